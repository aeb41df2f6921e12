/*
 * Mutable channel record, built from Firestore documents or from saved preferences and passed
 * between screens in a Parcel. writeToParcel and CREATOR must keep the same field order: seven
 * strings written with writeString, then the two maps, the bitmap and the enabled flag written
 * with writeValue. writeValue records each value's type, so nulls and maps come back as they went
 * in.
 */
package com.dalberio.livetv.repository.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * One TV or radio channel as the lists, the play screen and the service read it. type is null for
 * radio channels; bitmap is the logo once loaded.
 */
public class Channel implements Parcelable {
    public String id;
    public String name;
    public String description;
    public String logoUrl;
    public String url;
    public String type;
    public String webSite;
    public Map<String, String> socialNetworks;
    public Map<String, String> frequencies;
    public Bitmap bitmap;
    /**
     * Boxed, so it can be null. It is null for documents without the field and for channels read
     * back from preferences.
     */
    public Boolean enabled;

    public Channel(String id, String name, String description, String logoUrl, String url, String type, String webSite, Map<String, String> socialNetworks, Map<String, String> frequencies, Bitmap bitmap, Boolean enabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.logoUrl = logoUrl;
        this.url = url;
        this.type = type;
        this.webSite = webSite;
        this.socialNetworks = socialNetworks;
        this.frequencies = frequencies;
        this.bitmap = bitmap;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(logoUrl);
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(webSite);
        // writeValue tags each value with its type, so both null and non-null maps come back
        // intact.
        parcel.writeValue(socialNetworks);
        parcel.writeValue(frequencies);
        // The bitmap is written as a Parcelable value, so the loaded logo travels inside the
        // parcel with the channel.
        parcel.writeValue(bitmap);
        parcel.writeValue(enabled);
    }

    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        @SuppressWarnings("unchecked")
        public Channel createFromParcel(Parcel parcel) {
            // The class loader lets readValue rebuild the map, Bitmap and Boolean values. Each
            // value is read in the order it was written.
            ClassLoader loader = Channel.class.getClassLoader();
            // The argument order must match writeToParcel exactly. Reordering either side swaps
            // fields without any error.
            return new Channel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    (Map<String, String>) parcel.readValue(loader), (Map<String, String>) parcel.readValue(loader),
                    (Bitmap) parcel.readValue(loader), (Boolean) parcel.readValue(loader));
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
