// Stand-in for Glide's Resource (obfuscated s1): holds a loaded value.
package s1;

public interface Source<T> {
    T get();
}
