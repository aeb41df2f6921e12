// Stand-in for the support library's MediaDescriptionCompat: title, subtitle and icon of a media item.
package android.support.v4.media;

import android.graphics.Bitmap;

public final class MediaDescriptionCompat {
    private final CharSequence title;
    private final CharSequence subtitle;
    private final Bitmap iconBitmap;

    MediaDescriptionCompat(CharSequence title, CharSequence subtitle, Bitmap iconBitmap) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconBitmap = iconBitmap;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }
}
