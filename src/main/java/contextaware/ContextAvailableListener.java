package contextaware;

import android.content.Context;

/** Told by ComponentActivity when its context is ready, at the start of onCreate. */
public interface ContextAvailableListener {
  void onContextAvailable(Context context);
}
