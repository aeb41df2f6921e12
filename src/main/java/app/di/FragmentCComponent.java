package app.di;

import app.base.FragmentInjector;
import app.radio.PlayScreenListener;
import channels.AllChannelsFragment;
import viewmodel.FragmentEntryPoint;

/**
 * One fragment's component: injects the fragment and gives its view-model factory.
 */
public abstract class FragmentCComponent implements FragmentInjector, PlayScreenListener,
    FragmentEntryPoint {
  public abstract void injectAllChannelsFragment(AllChannelsFragment fragment);
}
