// Stand-in for the OM SDK's view geometry state: the window manager and screen density.
package va;

import android.view.WindowManager;

public final class a_2 {
    public static WindowManager a;
    public static float c;
}
