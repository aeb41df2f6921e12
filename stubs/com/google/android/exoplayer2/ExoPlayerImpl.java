// Stand-in for ExoPlayer's ExoPlayerImpl: a playback state machine that opens the media URI (http(s) or file) on a worker thread, reports to its listeners on the main looper, and plays no sound.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public final StreamVolumeManager streamVolumeManager;
    private final Looper applicationLooper;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private final boolean crossProtocolRedirects;
    public MediaItem mediaItem;
    public boolean playWhenReady;
    public boolean prepared;
    public boolean released;
    public int state = 1;
    public float volume = 1.0f;
    private int loadId;

    public ExoPlayerImpl(ExoPlayer.Builder builder, Player wrappingPlayer) {
        streamVolumeManager = new StreamVolumeManager(builder.context);
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        crossProtocolRedirects = builder.mediaSourceFactorySupplier != null && builder.mediaSourceFactorySupplier.a.dataSourceFactory.baseDataSourceFactory.allowCrossProtocolRedirects;
    }

    /**
     * Only callers that invoke this check the thread; no method of this class calls it, unlike
     * ExoPlayer, which checks on each public call.
     */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * No listener is told, unlike ExoPlayer, which reports onPlayWhenReadyChanged and, when it
     * changes, onIsPlayingChanged.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        // Playback suppression is not considered, unlike ExoPlayer's isPlaying.
        return state == 3 && playWhenReady;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        if (prepared && !released) {
            load();
        }
    }

    /** From idle or ended, opens the media item; with none the playlist is empty and playback has ended. */
    public void prepare() {
        if (released) {
            return;
        }
        prepared = true;
        if (state == 1 || state == 4) {
            load();
        }
    }

    /** Clamped to 0..1. */
    public void setVolume(float volume) {
        // Listeners are not told, unlike ExoPlayer, which reports onVolumeChanged.
        this.volume = Math.max(0.0f, Math.min(1.0f, volume));
    }

    /** No callback follows. */
    public void release() {
        released = true;
        loadId++;
        listeners.clear();
        state = 1;
    }

    private void load() {
        if (mediaItem == null) {
            setState(4);
            return;
        }
        final int id = ++loadId;
        final String uri = mediaItem.uri;
        setState(2);
        new Thread(() -> {
            final PlaybackException error = open(uri, crossProtocolRedirects);
            mainHandler.post(() -> {
                if (released || id != loadId) {
                    return;
                }
                if (error == null) {
                    // Ready means only that the URI opened; nothing is decoded or played, so the
                    // state never moves on to ended, unlike ExoPlayer, which reaches it at the end
                    // of the media.
                    setState(3);
                    return;
                }
                state = 1;
                for (Player.Listener listener : listeners) {
                    listener.onPlayerErrorChanged(error);
                    listener.onPlayerError(error);
                }
                for (Player.Listener listener : listeners) {
                    listener.onPlaybackStateChanged(1);
                }
            });
        }, "ExoPlayer:Loader").start();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(newState);
        }
    }

    /** Opens the URI as the data source would; null when it is readable, else the error with its code. */
    private static PlaybackException open(String uriString, boolean crossProtocolRedirects) {
        Uri uri = Uri.parse(uriString);
        String scheme = uri.getScheme();
        try {
            if (scheme == null || "file".equals(scheme)) {
                String path = uri.getPath();
                if (path == null || path.isEmpty()) {
                    return new PlaybackException("Bad URI: " + uriString, null, 2000);
                }
                File file = new File(path);
                if (!file.isFile()) {
                    return new PlaybackException("File not found: " + path, null, 2005);
                }
                new FileInputStream(file).close();
                return null;
            }
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                return new PlaybackException("Unsupported URI: " + uriString, null, 2000);
            }
            URL url = new URL(uriString);
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                connection.setInstanceFollowRedirects(!crossProtocolRedirects);
                int status = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (crossProtocolRedirects && status >= 300 && status < 400 && location != null && redirects < 20) {
                    url = new URL(url, location);
                    continue;
                }
                if (status >= 400) {
                    return new PlaybackException("Response code: " + status, null, 2004);
                }
                if (status >= 300) {
                    return new PlaybackException("Redirect not followed: " + status, null, 2001);
                }
                return null;
            }
        } catch (MalformedURLException e) {
            return new PlaybackException(e.getMessage(), e, 2000);
        } catch (SocketTimeoutException e) {
            return new PlaybackException(e.getMessage(), e, 2002);
        } catch (IOException e) {
            return new PlaybackException(e.getMessage(), e, 2001);
        }
    }
}
