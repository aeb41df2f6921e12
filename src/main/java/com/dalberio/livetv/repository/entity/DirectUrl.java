package com.dalberio.livetv.repository.entity;

/**
 * The playable stream address an rts_hls channel's url resolves to.
 */
public class DirectUrl {
    private final String url;

    public DirectUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
