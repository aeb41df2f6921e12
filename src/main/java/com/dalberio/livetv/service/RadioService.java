/*
 * Runs a media browser service that plays the repository's current channel through a media session
 * and keeps a notification in step with playback. onCreate builds the session, routes its
 * transport controls to SessionCallback, and gives PlaybackStateListener to the player adapter;
 * media-button intents arriving through onStartCommand go to the same session. SessionCallback
 * turns the current Channel into metadata on prepare and hands it to the adapter on play.
 * PlaybackStateListener pushes each reported state into the session and starts, refreshes or stops
 * the foreground notification. The fields are shared by both inner classes, and the repository
 * must be set before any session callback runs.
 */
package com.dalberio.livetv.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import kotlin.jvm.internal.Intrinsics;

import media.MediaPlayerAdapter;
import media.focus.AudioFocusController;
import playback.BaseMediaService;
import media.focus.PlaybackCallback;
import media.notification.MediaNotification;

import app.repository.ChannelRepository;

import com.dalberio.livetv.repository.entity.Channel;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class RadioService extends BaseMediaService {

    public MediaNotification notificationManager;
    public MediaSessionCompat mediaSession;
    public AudioFocusController playerAdapter;
    /**
     * True once the service has been started and put in the foreground for playback; cleared when
     * playback stops, so the next playing state starts it again.
     */
    public boolean foregroundStarted;

    /**
     * Supplies the current channel and the context used to find the cached logo; read through
     * getRepository, which throws while this is null.
     */
    public ChannelRepository channelRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        final MediaSessionCompat mediaSession2 = new MediaSessionCompat(getBaseContext(), "RadioService");

        mediaSession2.setFlags(3);

        // Advertises the supported actions before any state arrives from the player; later states
        // come from PlaybackStateListener.
        PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder().setActions(517L).build();

        mediaSession2.setPlaybackState(playbackState);

        // With no handler, callbacks run on the thread that set them, here the main thread running
        // onCreate.
        mediaSession2.setCallback(new SessionCallback(), null);

        MediaSessionCompat.Token token = mediaSession2.getSessionToken();

        // Publishing the token lets connected browser clients build controllers for this session.
        setSessionToken(token);
        mediaSession = mediaSession2;

        notificationManager = new MediaNotification(this);
        // The listener is an inner class, so it reaches this service's session, notification
        // helper and flag directly.
        playerAdapter = new MediaPlayerAdapter(this, new PlaybackStateListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A missing notification helper is reported as an uninitialized property and ends teardown
        // before the player and session are released.
        if (notificationManager==null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaNotificationManager");
            throw null;
        }
        notificationManager.onDestroy();
        // Gives up audio focus and stops playback before the session is released.
        if (playerAdapter!=null) playerAdapter.releaseFocusAndStop();
        if (mediaSession!=null) mediaSession.release();

        Log.d("RadioService", "onDestroy: MediaPlayerAdapter stopped, and MediaSession released");
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        MediaSessionCompat mediaSession2 = mediaSession;
        // Routes any media-button event carried by the start intent to the session callback.
        MediaButtonReceiver.handleIntent(mediaSession2, startIntent);
        return super.onStartCommand(startIntent, flags, startId);
    }


    /**
     * Keeps the metadata and channel from the last preparation, so onPlay can tell whether the
     * repository's current channel has changed since then.
     */
    public final class SessionCallback extends MediaSessionCompat.Callback {
        public MediaMetadataCompat currentMetadata;
        public Channel currentChannel;

        @Override
        public void onPause() {
            Log.e("RadioService", "onPause: ");
            // Pausing only releases audio focus through the adapter; the session stays active.
            if (playerAdapter!=null) playerAdapter.abandonFocus();
        }

        @Override
        public void onPlay() {
            // Prepare again when the current channel has changed since the last preparation
            Channel channel = getRepository().getCurrentChannel();
            // Example: if the last prepared channel has url A and the repository now returns url
            // B, or nothing was prepared yet, onPrepare rebuilds the metadata; the same url skips
            // it. A null current channel compares as a null url, so it also triggers a new
            // preparation.
            if (currentChannel==null || (currentChannel!=null && !Intrinsics.areEqual(currentChannel.url, channel!=null? channel.url: null))) onPrepare();
            if (playerAdapter!=null) {
                // Throws when the last preparation found no current channel, because metadata is
                // only built for a non-null channel.
                Intrinsics.checkNotNull(currentMetadata);
                playerAdapter.setMetadata(currentMetadata);
            }
            Log.d("RadioService", "onPlayFromMediaId: MediaSession active");
        }

        @Override
        public void onPrepare() {
            Log.e("RadioService", "onPrepare: ");
            ChannelRepository repository = getRepository();
            Channel channel = repository.getCurrentChannel();
            MediaMetadataCompat mediaMetadataCompat = null;
            // With no current channel the metadata stays null and the session's metadata is
            // cleared below.
            if (channel != null) {
                String subtitle = null;
                Map<String, String> map = channel.frequencies;
                // The Douala frequency wins; otherwise the first key in the map's iteration order
                // is used, e.g. {X=98.5} gives "X 98.5". An empty map gives an empty string, and a
                // null map leaves the subtitle null.
                if (map != null) {
                    if (map.containsKey("Douala")) {
                        subtitle = "Douala "+ map.get("Douala");
                    } else if (!map.isEmpty()) {
                        String first = map.keySet().iterator().next();
                        subtitle = first+ " "+ map.get(first);
                    } else {
                        subtitle = "";
                    }
                }

                MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", channel.name);
                metadataBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", subtitle);
                metadataBuilder.putString("android.media.metadata.DISPLAY_DESCRIPTION", channel.description);
                metadataBuilder.putString("android.media.metadata.TITLE", channel.name);
                // The subtitle is also stored as the artist, so players that show only title and
                // artist still show the frequency.
                metadataBuilder.putString("android.media.metadata.ARTIST", subtitle);

                // The logo is read from a fixed file in app storage; a missing or unreadable file
                // leaves the bitmap null, and the icon is then stored as null.
                File path = new File(repository.context.getFilesDir(), "current_radio_channel_logo.png");
                Context context = repository.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(path, "file");
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(path.getPath());
                } catch (Exception e) {
                }
                Log.e("Repository", "getBitmapLogo: " + (bitmap == null ? null : Integer.valueOf(bitmap.getByteCount())));

                metadataBuilder.putBitmap("android.media.metadata.DISPLAY_ICON", bitmap);

                // The stream address travels inside the metadata, which is what onPlay hands to
                // the adapter.
                metadataBuilder.putString("android.media.metadata.MEDIA_URI", channel.url);

                mediaMetadataCompat = metadataBuilder.build();
            }

            this.currentMetadata = mediaMetadataCompat;
            // onPlay compares this channel's url with the repository's to decide whether to
            // prepare again.
            this.currentChannel = getRepository().getCurrentChannel();
            MediaSessionCompat mediaSessionCompat = mediaSession;
            if (mediaSessionCompat!=null) {
                mediaSessionCompat.setMetadata(currentMetadata);
            }

            Boolean active = null;
            MediaSessionCompat mediaSessionCompat3 = mediaSession;
            if (mediaSessionCompat3!=null) {
                active = mediaSessionCompat3.isActive();
            }
            // Throws if there is no session, since active then stays null.
            Intrinsics.checkNotNull(active);
            // Activating the session lets it receive media buttons and be seen by controllers.
            if (!active) {
                MediaSessionCompat mediaSessionCompat4 = mediaSession;
                if (mediaSessionCompat4!=null) {
                    mediaSessionCompat4.setActive(true);
                }
            }
        }

        @Override
        public void onStop() {
            Log.e("RadioService", "onStop: ");
            if (playerAdapter!=null) playerAdapter.releaseFocusAndStop();
            MediaSessionCompat mediaSessionCompat = mediaSession;
            if (mediaSessionCompat!=null) {
                // Unlike pause, stop also deactivates the session.
                mediaSessionCompat.setActive(false);
            }
        }
    }


    /**
     * Mirrors each playback state into the session and drives the service's foreground lifecycle
     * and notification from it.
     */
    public final class PlaybackStateListener extends PlaybackCallback {
        public final class ServiceHolder {

        }

        /**
         * Holds no state; it is only checked for null before each branch.
         */
        public final ServiceHolder holder = new ServiceHolder();

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            if (mediaSession!=null) {
                mediaSession.setPlaybackState(state);
            }
            // Codes other than 1, 2 and 3 only update the session's state.
            int playbackStateCode = state.getState();
            // Code 1 leaves the foreground and removes the notification, stops the service, and
            // clears the flag so a later code 3 starts it again.
            if (playbackStateCode == 1) {
                Objects.requireNonNull(holder);
                service().stopForeground(true);
                service().stopSelf();
                service().foregroundStarted = false;
            } else if (playbackStateCode == 2) {
                Objects.requireNonNull(holder);
                service().stopForeground(false);
                MediaNotification mediaNotification = service().notificationManager;
                if (mediaNotification!=null) {
                    AudioFocusController mediaPlayerAdapter = playerAdapter;
                    MediaMetadataCompat metadata = mediaPlayerAdapter!=null? mediaPlayerAdapter.getMetadata(): null;
                    // Throws when the adapter is missing or holds no metadata.
                    Intrinsics.checkNotNull(metadata);
                    MediaSessionCompat.Token token = service().getSessionToken();
                    Intrinsics.checkNotNull(token);
                    Notification buildNotification = mediaNotification.buildNotification(metadata, state, token);
                    MediaNotification mediaNotification2 = service().notificationManager;
                    if (mediaNotification2!=null) {
                        mediaNotification2.notificationManager.notify(2, buildNotification);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mMediaNotificationManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMediaNotificationManager");
                throw null;
            } else if (playbackStateCode == 3) {
                Objects.requireNonNull(holder);
                MediaNotification mediaNotification3 = service().notificationManager;
                if (mediaNotification3!=null) {
                    AudioFocusController mediaPlayerAdapter2 = playerAdapter;
                    MediaMetadataCompat metadata2 = mediaPlayerAdapter2!=null? mediaPlayerAdapter2.getMetadata(): null;
                    Intrinsics.checkNotNull(metadata2);
                    MediaSessionCompat.Token token2 = service().getSessionToken();
                    Intrinsics.checkNotNull(token2);
                    Notification buildNotification2 = mediaNotification3.buildNotification(metadata2, state, token2);
                    RadioService service2 = service();
                    // Only the first playing state starts the service explicitly, from API 26 as a
                    // foreground-service start, so it keeps running after clients unbind.
                    if (!service2.foregroundStarted) {
                        Intent intent = new Intent(service(), RadioService.class);
                        if (Build.VERSION.SDK_INT >= 26) {
                            service2.startForegroundService(intent);
                        } else {
                            service2.startService(intent);
                        }
                        // Later playing states skip the start and only refresh the foreground
                        // notification.
                        service().foregroundStarted = true;
                    }
                    // Calling startForeground in the same pass satisfies the foreground-service
                    // start issued just above.
                    service().startForeground(2, buildNotification2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMediaNotificationManager");
                throw null;
            }
        }
        /**
         * Gives the branches the enclosing service instance.
         */
        private RadioService service() { return RadioService.this; }
    }


    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client may connect; the root holds no items.
        return new BrowserRoot("empty_root_id", null);
    }

    @Override
    public void onLoadChildren(String parentMediaId, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        Intrinsics.checkNotNullParameter(parentMediaId, "parentMediaId");
        Intrinsics.areEqual("empty_root_id", parentMediaId);
        // Answers every parent id with a null result.
        result.sendResult(null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Closing the app's task stops the service, which then runs onDestroy to release the
        // player and session.
        stopSelf();
    }

    /**
     * Returns the repository or throws an uninitialized-property exception, so callers never
     * receive null.
     */
    public final ChannelRepository getRepository() {
        ChannelRepository repository = this.channelRepository;
        if (repository !=null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRepository");
        throw null;
    }
}
