// Stand-in for Hilt's ActivityRetainedLifecycle (no member is called).
package gc;

public interface a_2 {
}
