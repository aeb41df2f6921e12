// Stand-in for androidx.lifecycle.ViewModelStoreOwner: something that keeps view models (activity, fragment).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
