package app.youtube.listeners;

import bb.e_2;

public interface YouTubePlayerInitListener {

    void onInitSuccess(e_2 initializedYouTubePlayer);
}
