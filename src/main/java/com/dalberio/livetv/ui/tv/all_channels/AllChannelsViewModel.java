/*
 * get publishes Loading, then queries the TV channel collection, maps each document field by field
 * into a Channel and publishes the full list at once. A failed query publishes Error with the
 * exception's message. Each call to get starts a new query and repeats these states for observers.
 */
package com.dalberio.livetv.ui.tv.all_channels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ChannelRepository;

import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.Resource;
import com.dalberio.livetv.repository.entity.ResourceError;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The TV channel list: Loading, then Success with the channels in document order, or Error.
 */
public class AllChannelsViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<Channel>>> data = new MutableLiveData<>();
    private final ChannelRepository repository;

    public AllChannelsViewModel(ChannelRepository repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public void get() {
        data.setValue(new Resource.Loading<>(null));
        repository.getTvChannels().addOnSuccessListener(snapshot -> {
            ArrayList<Channel> channels = new ArrayList<>();
            // Iterating the QuerySnapshot visits each returned document. The document id becomes
            // the channel id, and fields missing from a document come back null.
            for (DocumentSnapshot document : snapshot) {
                // The keys are Firestore field names: logo fills logoUrl and stream_url fills url.
                // The bitmap starts null here.
                channels.add(new Channel(document.getId(), document.get("name", String.class), document.get("description", String.class),
                        document.get("logo", String.class), document.get("stream_url", String.class), document.get("type", String.class),
                        document.get("web_site", String.class),
                        (Map<String, String>) document.get(FieldPath.of("social_networks"), DocumentSnapshot.ServerTimestampBehavior.NONE),
                        (Map<String, String>) document.get(FieldPath.of("frequencies"), DocumentSnapshot.ServerTimestampBehavior.NONE),
                        null, document.get("enabled", Boolean.class)));
            }
            // The list is published only after every document is mapped, so observers never see a
            // partial list.
            data.setValue(new Resource.Success<>(channels));
        }).addOnFailureListener(e -> data.setValue(new Resource.Error<>(new ResourceError(e))));
    }
}
