// Stand-in for androidx.fragment.app.FragmentTransaction: fragment operations, run on commit (at once).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Object[]> replacements = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        replacements.add(new Object[] {containerViewId, fragment});
        return this;
    }

    public int commit() {
        // Applies at once; the library's commit runs later on the main thread.
        for (Object[] replacement : replacements) {
            manager.replace((Integer) replacement[0], (Fragment) replacement[1]);
        }
        return -1;
    }
}
