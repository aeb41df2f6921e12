package com.dalberio.livetv.repository.entity;

/**
 * The state of a request: Loading (with data known so far), Success with its data, or Error.
 */
public abstract class Resource<T> {
    public T data;
    public ResourceError error;

    Resource(T data, ResourceError error) {
        this.data = data;
        this.error = error;
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data, null);
        }
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(ResourceError error) {
            super(null, error);
        }
    }
}
