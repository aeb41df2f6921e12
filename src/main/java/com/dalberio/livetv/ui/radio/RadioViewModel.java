/*
 * Holds the radio channel list as LiveData. loadChannels first publishes Loading, then starts the
 * Firestore query and hands both outcomes to a RadioDocumentListener that is given this view
 * model.
 */
package com.dalberio.livetv.ui.radio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.radio.RadioDocumentListener;
import app.repository.ChannelRepository;

import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.Resource;

import java.util.List;

/**
 * The radio channel list: Loading, then what RadioDocumentListener makes of the query.
 */
public class RadioViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<Channel>>> channels = new MutableLiveData<>();
    public final ChannelRepository repository;

    public RadioViewModel(ChannelRepository repository) {
        this.repository = repository;
    }

    public void loadChannels() {
        // setValue must be called on the main thread. Loading is set before the query starts, so
        // observers show progress first.
        channels.setValue(new Resource.Loading<>(null));
        RadioDocumentListener listener = new RadioDocumentListener(this);
        // The same listener object receives both success and failure, and each call starts a new
        // query.
        repository.getRadioChannels().addOnSuccessListener(listener).addOnFailureListener(listener);
    }
}
