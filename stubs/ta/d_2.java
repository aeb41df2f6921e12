// Stand-in for the OM SDK's application context holder.
package ta;

import android.content.Context;

public final class d_2 {
    public static final d_2 b = new d_2();
    public Context a;
}
