package com.dalberio.livetv.ui.tv;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ChannelRepository;

import com.dalberio.livetv.repository.entity.DirectUrl;
import com.dalberio.livetv.repository.entity.Resource;

/**
 * The TV screen's state: the direct stream URL of the rts_hls channel being opened.
 */
public class TvViewModel extends ViewModel {
    public final ChannelRepository repository;
    public final MutableLiveData<Resource<DirectUrl>> rtsDirectUrl = new MutableLiveData<>();

    public TvViewModel(ChannelRepository repository) {
        this.repository = repository;
    }
}
