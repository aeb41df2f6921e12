// Stand-in for androidx ContextCompat (obfuscated a0.a_2); d_2 is its API 24 helper.
package a0;

import android.content.Context;

public class a_2 {
    public static class d_2 {
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
