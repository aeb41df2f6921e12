// Stand-in for androidx.core's ContextCompat (obfuscated a0.a_2): drawables and device-protected storage from the framework Context.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final Object a = new Object();

    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static final class d_2 {
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
