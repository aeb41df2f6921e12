package app.image.transition;

/**
 * An animation from the previous image to a newly loaded one.
 */
public interface ImageTransition {
}
