// Stand-in for javax.inject.Provider: hands out an instance of T on each get().
package xc;

public interface a_2<T> {
    T get();
}
