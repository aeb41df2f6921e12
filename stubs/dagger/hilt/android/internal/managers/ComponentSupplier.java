// Stand-in for Hilt's ComponentSupplier: makes the application component when it is first asked for.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}
