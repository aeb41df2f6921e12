package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views a binding needs below its root.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * The first view with id among root's descendants (root itself is not checked), or null when
     * root is not a ViewGroup or holds no such view.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
