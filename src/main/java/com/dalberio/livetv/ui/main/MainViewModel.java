/*
 * View model for the main screen that only holds the repository it was given.
 */
package com.dalberio.livetv.ui.main;

import androidx.lifecycle.ViewModel;

import app.repository.ChannelRepository;

public class MainViewModel extends ViewModel {
    private final ChannelRepository repository;

    public MainViewModel(ChannelRepository repository) {
        this.repository = repository;
    }
}
