package com.dalberio.livetv.repository.entity;

/**
 * Why a request failed; message is shown to the user.
 */
public class ResourceError {
    public String message;

    public ResourceError(String message) {
        this.message = message;
    }

    public ResourceError(Exception e) {
        this(e.getMessage());
    }
}
