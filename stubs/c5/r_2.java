// Stand-in for ExoPlayer's DefaultDataSource: its Factory holds the HTTP data source factory.
package c5;

import android.content.Context;

public final class r_2 {
    public static final class a_2 {
        public final s_2.b_2 b;

        public a_2(Context context, s_2.b_2 httpFactory) {
            b = httpFactory;
        }
    }
}
