// Stand-in for ExoPlayer's ExoPlayer interface and its Builder.
package e3;

import android.content.Context;

public interface s_2 extends d1_2 {
    /** Builder. */
    final class b_2 {
        public final Context a;
        /** Media source factory supplier. */
        public v_2 d;
        /** buildCalled. */
        public boolean q;

        public b_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
