// Stand-in for Hilt's ActivityComponentBuilder: binds the activity, then builds the activity component.
package ic;

import android.app.Activity;

public interface a_2 {
    a_2 activity(Activity activity);

    Object build();
}
