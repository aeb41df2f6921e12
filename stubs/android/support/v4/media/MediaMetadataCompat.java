// Stand-in for the support library's MediaMetadataCompat: metadata values kept in a Bundle, with the key types.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class MediaMetadataCompat {
    /** METADATA_KEYS_TYPE: 0 long, 1 text, 2 bitmap. */
    public static final ArrayMap<String, Integer> w = new ArrayMap<>();

    static {
        // Only three keys have a type here, so fromMediaMetadata copies every other key as text;
        // the real class types many more keys.
        w.put("android.media.metadata.MEDIA_ID", 1);
        w.put("android.media.metadata.DURATION", 0);
        w.put("android.media.metadata.DISPLAY_ICON", 2);
    }

    final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public static MediaMetadataCompat fromMediaMetadata(Object metadataObj) {
        if (metadataObj == null) {
            return null;
        }
        MediaMetadata metadata = (MediaMetadata) metadataObj;
        Builder builder = new Builder();
        for (String key : metadata.keySet()) {
            Integer type = w.get(key);
            if (type != null && type == 0) {
                builder.bundle.putLong(key, metadata.getLong(key));
            } else if (type != null && type == 2) {
                builder.putBitmap(key, metadata.getBitmap(key));
            } else {
                builder.bundle.putCharSequence(key, metadata.getText(key));
            }
        }
        return builder.build();
    }

    public String getString(String key) {
        CharSequence text = bundle.getCharSequence(key);
        return text == null ? null : text.toString();
    }

    public MediaDescriptionCompat getDescription() {
        // Only the display or plain title, display subtitle and display icon are read; the real
        // class also falls back to artist, album and art keys.
        CharSequence title = bundle.getCharSequence("android.media.metadata.DISPLAY_TITLE");
        if (title == null) {
            title = bundle.getCharSequence("android.media.metadata.TITLE");
        }
        return new MediaDescriptionCompat(title,
                bundle.getCharSequence("android.media.metadata.DISPLAY_SUBTITLE"),
                (Bitmap) bundle.getParcelable("android.media.metadata.DISPLAY_ICON"));
    }

    public static final class Builder {
        final Bundle bundle = new Bundle();

        public Builder putString(String key, String value) {
            bundle.putCharSequence(key, value);
            return this;
        }

        public Builder putBitmap(String key, Bitmap value) {
            bundle.putParcelable(key, value);
            return this;
        }

        public MediaMetadataCompat build() {
            return new MediaMetadataCompat(bundle);
        }
    }
}
