// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose action bar is the framework's over a Toolbar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import f.a_2;

public class AppCompatActivity extends FragmentActivity {
    /** getSupportActionBar: null while the activity has no action bar. */
    public a_2 B() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }

    /** setSupportActionBar. */
    public void D(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
