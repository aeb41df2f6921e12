/*
 * Radio screen activity. setUp gets the RadioViewModel, observes its channel Resource and starts
 * the load. showChannels turns each Resource into a progress dialog, a channel grid or a toast.
 * Row clicks come back through onChannelClick, which saves the channel in the repository and
 * replaces the play screen with a new fragment told to start playing it.
 */
package com.dalberio.livetv.ui.radio;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.radio.ChannelAdapter;
import app.radio.ChannelSpanSizeLookup;
import app.radio.PlayScreenFragment;
import app.radio.RadioActivityBase;

import com.dalberio.livetv.cameroon.R;
import com.dalberio.livetv.repository.entity.AdItem;
import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.Resource;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio screen: the channel grid, with a native-ad row after every 6th channel; a chosen
 * channel becomes the current one and plays in the play screen below the grid.
 */
public final class RadioActivity extends RadioActivityBase implements ChannelAdapter.OnChannelClickListener {
    public FirebaseAnalytics firebaseAnalytics;
    public RadioViewModel viewModel;

    @Override
    public void setUp() {
        setContentView(R.layout.activity_radio);
        // The view model comes from the activity's ViewModelStore, so the same instance and its
        // LiveData survive configuration changes.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(RadioViewModel.class);
        viewModel.channels.observe(this, this::showChannels);
        viewModel.loadChannels();
    }

    public void showChannels(Resource<List<Channel>> resource) {
        // The dialog is dismissed first on every update, so it never outlasts the Loading state;
        // Loading simply shows it again.
        dismissProgressDialog();
        if (resource instanceof Resource.Loading) {
            showProgressDialog();
        } else if (resource instanceof Resource.Success && resource.data != null) {
            List<Channel> channels = resource.data;
            List<Object> items = new ArrayList<>();
            // One AdItem instance is reused for every ad row in the list.
            AdItem ad = new AdItem(getString(R.string.native_banner_ad_unit_id));
            for (int i = 0; i < channels.size(); i++) {
                items.add(channels.get(i));
                // An ad row follows each full group of six channels. With 14 channels, ads go
                // after the 6th and 12th, giving 16 items.
                if ((i + 1) % 6 == 0) {
                    items.add(ad);
                }
            }
            // A list shorter than six gets no ad from the loop, so one ad row is added at the end;
            // an empty list gives just that ad.
            if (channels.size() < 6) {
                items.add(ad);
            }
            ChannelAdapter adapter = new ChannelAdapter(items, isReviewModeEnabled());
            adapter.listener = this;
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new ChannelSpanSizeLookup(adapter));
            RecyclerView recyclerView = findViewById(R.id.rv_channels);
            recyclerView.setLayoutManager(layoutManager);
            // Every Success builds a new adapter and replaces the old one rather than updating it.
            recyclerView.setAdapter(adapter);
        } else if (resource instanceof Resource.Error && resource.error != null) {
            // An Error without an error object shows nothing.
            Toast.makeText(this, resource.error.message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onChannelClick(Channel channel) {
        // The channel is saved first, so the preferences and the logo file already hold it when
        // the new play screen starts.
        viewModel.repository.setCurrentChannel(channel);
        Bundle arguments = new Bundle();
        arguments.putParcelable("channel", channel);
        arguments.putBoolean("force_play", true);
        PlayScreenFragment fragment = new PlayScreenFragment();
        fragment.setArguments(arguments);
        // replace removes any play screen already in the container, so only one is shown. commit
        // runs asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.play_screen_container, fragment).commit();
    }
}
