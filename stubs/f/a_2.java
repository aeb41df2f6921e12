// Stand-in for androidx.appcompat's ActionBar (obfuscated f.a_2), over the framework action bar.
package f;

import android.app.ActionBar;

public class a_2 {
    final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void q(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled. */
    public void n(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    /** setTitle. */
    public void s(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** show. */
    public void u() {
        actionBar.show();
    }

    /** hide. */
    public void f() {
        actionBar.hide();
    }
}
