// Stand-in for Glide's RequestListener (obfuscated i2.f_2): told when a load fails or succeeds.
package i2;

public interface f_2 {
    void onLoadFailed(Exception e, Object model);

    void onResourceReady(Object resource, Object model);
}
