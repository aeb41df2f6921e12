package com.dalberio.livetv.ui.main;

import android.content.Intent;

import app.base.BaseActivity;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.ui.radio.RadioActivity;
import com.dalberio.livetv.ui.tv.TvActivity;

/**
 * The main screen: one button opens the TV screen, the other the radio screen.
 */
public final class MainActivity extends BaseActivity {
    @Override
    public void setUp() {
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_button).setOnClickListener(view -> startActivity(new Intent(this, TvActivity.class)));
        findViewById(R.id.radio_button).setOnClickListener(view -> startActivity(new Intent(this, RadioActivity.class)));
    }
}
