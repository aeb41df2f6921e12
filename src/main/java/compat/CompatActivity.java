package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The compat activity the app's activities are built on.
 */
public class CompatActivity extends AppCompatActivity {
}
