/*
 * Gathers the distinct root views of the views tracked in the SessionRegistry singleton, keeping
 * only tracked views that are attached, shown and not under a view with alpha 0. The roots are
 * sorted by ascending Z and each is handed, with the delegate traversal and the result object, to
 * the callback. The callback must be a ViewRecorder. When there is no registry instance, no root
 * gets traversed.
 */
package viewability;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import ra.TrackedView;
import ta.SessionRegistry;
import va.JsonFactory;
import ya.ViewRecorder;

/**
 * A {@link ViewTraversal} implementation that traverses the root views of the {@link
 * ta.SessionRegistry}.
 */
public class RootViewOrderingDecorator implements ViewTraversal {
  public final ViewTraversal delegate;

  public RootViewOrderingDecorator(ViewTraversal delegate) {
    this.delegate = delegate;
  }

  @Override
  public JSONObject getEmptyInfo(View view){
    // Returns all-zero bounds, whatever view is passed.
    return JsonFactory.createBounds(0, 0, 0, 0);
  }

  @Override
  public void processViews(
      View root,
      JSONObject result,
      ViewTraversal.Callback callback,
      boolean impressions) {
    ArrayList<View> sortedRootViews = new ArrayList<>();
    SessionRegistry instance = SessionRegistry.instance;
    if (instance != null) {
      Collection<TrackedView> trackedViews = instance.getTrackedViews();
      IdentityHashMap<View, View> roots = new IdentityHashMap<>(trackedViews.size() * 2 + 3);
      for (TrackedView v : trackedViews) {
        View view = v.getView();
        // skip views that are detached, hidden or under a fully transparent ancestor
        if (view != null && view.isAttachedToWindow() && view.isShown() && !hasTransparentAncestor(view)) {
          View rootView = view.getRootView();
          // The identity map matches the same object only, so a root shared by several tracked
          // views is traversed once.
          if (rootView == null || roots.containsKey(rootView)){
            continue;
          }
          // add to identityHashMap to avoid duplication
          roots.put(rootView, rootView);

          // add to sorted list where roots are ordered by z ascending order
          float rootViewZ = rootView.getZ();
          int z = sortedRootViews.size();
          // Insertion sort using a strict comparison, so roots with equal Z keep the order in
          // which they were found; for example, Z values [0, 2] plus a new root at 1 stop at index
          // 1, giving [0, 1, 2].
          while (z > 0 && sortedRootViews.get(z - 1).getZ() > rootViewZ) {
            --z;
          }
          sortedRootViews.add(z, rootView);
        }
      }
    }
    for (View r : sortedRootViews) {
      ((ViewRecorder)callback).traverseRoot(r, delegate, result);
    }
  }

  private static boolean hasTransparentAncestor(View view){
    View v = view;
    // The walk starts at the view itself, so a view whose own alpha is 0 also counts. It ends when
    // it reaches a view with alpha 0 or a parent that is not a View.
    while (v != null && v.getAlpha() != 0){
      ViewParent parent = v.getParent();
      if (parent instanceof View){
        v = (View)parent;
      } else {
        v = null;
      }
    }
    return v != null;
  }
}
