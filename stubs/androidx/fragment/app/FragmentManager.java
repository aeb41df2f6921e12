// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one FragmentActivity, kept in step with its lifecycle.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId && old != fragment) {
                fragments.remove(old);
                old.moveToState(host, Fragment.INITIALIZING);
            }
        }
        // A fragment still held keeps its old container id without error; the library throws
        // IllegalStateException on a change of container id.
        if (!fragments.contains(fragment)) {
            fragment.containerId = containerId;
            fragments.add(fragment);
        }
        fragment.moveToState(host, hostState);
    }

    void dispatch(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(host, state);
        }
    }
}
