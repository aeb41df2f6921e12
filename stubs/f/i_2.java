// Stand-in for androidx.appcompat's AppCompatActivity (obfuscated f.i_2): a FragmentActivity whose action bar is the framework's over a Toolbar.
package f;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class i_2 extends FragmentActivity {
    private a_2 supportActionBar;

    /** getSupportActionBar: null while the activity has no action bar. */
    public a_2 B() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.actionBar != actionBar) {
            supportActionBar = new a_2(actionBar);
        }
        return supportActionBar;
    }

    /** setSupportActionBar. */
    public void D(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
