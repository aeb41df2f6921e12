package com.dalberio.livetv.repository.entity;

/**
 * A native-ad row in a channel list.
 */
public class AdItem {
    public String placementId;

    public AdItem(String placementId) {
        this.placementId = placementId;
    }
}
