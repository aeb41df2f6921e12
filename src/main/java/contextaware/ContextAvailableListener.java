package contextaware;

import android.content.Context;

/**
 * Told when an activity's context becomes available, at the start of its onCreate.
 */
public interface ContextAvailableListener {
  void onContextAvailable(Context context);
}
