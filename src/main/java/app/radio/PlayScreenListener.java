package app.radio;

/**
 * Implemented by whoever must be handed a ready PlayScreenFragment.
 */
public interface PlayScreenListener {
   void onFragmentReady(PlayScreenFragment fragment);
}
