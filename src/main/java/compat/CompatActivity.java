package compat;

/**
 * The compat activity the app's activities are built on.
 */
public class CompatActivity extends f.i_2 {
}
