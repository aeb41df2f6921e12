/*
 * View model for the splash screen; it only keeps the repository passed to its constructor.
 */
package com.dalberio.livetv.ui.splash;

import androidx.lifecycle.ViewModel;

import app.repository.ChannelRepository;

public class SplashViewModel extends ViewModel {
    private final ChannelRepository repository;

    public SplashViewModel(ChannelRepository repository) {
        this.repository = repository;
    }
}
