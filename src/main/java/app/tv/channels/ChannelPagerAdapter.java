/*
 * Serves a single AllChannelsFragment page to a ViewPager2. The fragment is created once with the
 * adapter and returned for position 0, and getItemCount's fixed 1 must match the array's length.
 */
package app.tv.channels;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import channels.AllChannelsFragment;

public final class ChannelPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments = {new AllChannelsFragment()};

    public ChannelPagerAdapter(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
