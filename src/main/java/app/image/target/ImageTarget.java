package app.image.target;

import android.graphics.drawable.Drawable;

import app.image.transition.ImageTransition;

/**
 * Receives the resource of an image load, or is told the load was cleared.
 */
public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource, ImageTransition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
