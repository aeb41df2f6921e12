package app.radio;

/**
 * RadioFragmentBase.inject() casts the fragment component to this type to inject a PlayScreenFragment.
 */
public interface PlayScreenListener {
   void injectPlayScreenFragment(PlayScreenFragment fragment);
}
