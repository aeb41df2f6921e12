/*
 * Facade the view models use. Channel queries go straight to FirebaseHelper. The direct-URL lookup
 * becomes a single-value flow that runs RemoteDataSource on the injected dispatcher. The current
 * radio channel is saved field by field in PreferencesHelper, with its bitmap written as a PNG in
 * app storage. setCurrentChannel and getCurrentChannel share those preference keys, and the stored
 * stream URL decides whether a channel counts as saved.
 */
package app.repository;

import android.content.Context;
import android.graphics.Bitmap;

import app.data.RemoteDataSource;
import app.firebase.FirebaseHelper;
import app.prefs.PreferencesHelper;

import com.dalberio.livetv.repository.entity.Channel;
import com.dalberio.livetv.repository.entity.DirectUrl;
import com.dalberio.livetv.repository.entity.Resource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's data: channel lists from Firebase, direct stream URLs from the network, and the current
 * radio channel kept in the preferences with its logo in a file.
 */
public class ChannelRepository {
    public final Context context;
    public final PreferencesHelper preferences;
    private final RemoteDataSource remoteDataSource;
    private final FirebaseHelper firebaseHelper;
    private final CoroutineDispatcher dispatcher;

    public ChannelRepository(Context context, RemoteDataSource remoteDataSource, FirebaseHelper firebaseHelper, PreferencesHelper preferences, CoroutineDispatcher dispatcher) {
        this.context = context;
        this.remoteDataSource = remoteDataSource;
        this.firebaseHelper = firebaseHelper;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    public Task<QuerySnapshot> getTvChannels() {
        return firebaseHelper.getTvChannels();
    }

    public Task<QuerySnapshot> getRadioChannels() {
        return firebaseHelper.getRadioChannels();
    }

    /** One result, computed on the dispatcher when the flow is collected. */
    public Flow<Resource<DirectUrl>> getRtsDirectUrl(String url) {
        // Each collection runs the request again, so two collectors make two network calls.
        return FlowKt.flowOn(FlowKt.asFlow(() -> remoteDataSource.getRtsDirectUrl(url)), dispatcher);
    }

    public void setCurrentChannel(Channel channel) {
        preferences.setCurrentRadioChannelName(channel.name);
        preferences.setCurrentRadioChannelDescription(channel.description);
        preferences.setCurrentRadioChannelLogo(channel.logoUrl);
        preferences.setCurrentRadioChannelStreamUrl(channel.url);
        preferences.setCurrentRadioChannelWebSite(channel.webSite);
        // Null maps become empty ones before storing, so the preferences never receive null for
        // these two fields.
        preferences.setCurrentRadioChannelSocialNetworks(channel.socialNetworks != null ? channel.socialNetworks : new HashMap<>());
        preferences.setCurrentRadioChannelFrequencies(channel.frequencies != null ? channel.frequencies : new HashMap<>());
        // The file has a fixed name in the app's private files directory, so each new current
        // channel overwrites the previous logo.
        File file = new File(context.getFilesDir(), "current_radio_channel_logo.png");
        // Without a bitmap the old file is deleted, so the file never keeps the logo of a channel
        // chosen earlier.
        if (channel.bitmap == null) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG the quality value of 100 is ignored, because the format is lossless.
            channel.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write, including a failure while closing the stream, deletes the partial
            // file instead of leaving a truncated image.
            file.delete();
        }
    }

    /** The stored current radio channel, or null when none was chosen; its logo stays in the file. */
    public Channel getCurrentChannel() {
        String url = preferences.getCurrentRadioChannelStreamUrl();
        // Only the stream URL is checked. Without it no channel counts as stored, even if other
        // fields were written.
        if (url == null) {
            return null;
        }
        // id, type, bitmap and enabled are not saved, so they come back null.
        return new Channel(null, preferences.getCurrentRadioChannelName(), preferences.getCurrentRadioChannelDescription(),
                preferences.getCurrentRadioChannelLogo(), url, null, preferences.getCurrentRadioChannelWebSite(),
                preferences.getCurrentRadioChannelSocialNetworks(), preferences.getCurrentRadioChannelFrequencies(), null, null);
    }
}
