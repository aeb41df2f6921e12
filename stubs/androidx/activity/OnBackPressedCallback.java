// Stand-in for androidx.activity.OnBackPressedCallback: a back handler, used while its flag a (enabled) is true.
package androidx.activity;

public abstract class OnBackPressedCallback {
    public boolean a;

    public OnBackPressedCallback(boolean enabled) {
        a = enabled;
    }

    /** handleOnBackPressed. */
    public abstract void a();
}
