// Stand-in for ExoPlayer's ExoPlayerImpl: a playback state machine that opens the media URI (http(s) or file) on a worker thread, reports to its listeners on the main looper, and plays no sound.
package e3;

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

public final class f0_2 extends f_2 implements s_2 {
    /** StreamVolumeManager. */
    public final q1_2 B;
    private final Looper applicationLooper;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<d1_2.d_2> listeners = new CopyOnWriteArraySet<>();
    private final boolean crossProtocolRedirects;
    public q0_2 mediaItem;
    public boolean playWhenReady;
    public boolean prepared;
    public boolean released;
    public int state = 1;
    public float volume = 1.0f;
    private int loadId;

    public f0_2(s_2.b_2 builder, d1_2 wrappingPlayer) {
        B = new q1_2(builder.a);
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        crossProtocolRedirects = builder.d != null && builder.d.a.a.b.e;
    }

    /** verifyApplicationThread. */
    public void w0() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** setPlayWhenReady. */
    public void p0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlayWhenReady. */
    public boolean k() {
        return playWhenReady;
    }

    @Override
    public boolean p() {
        return state == 3 && playWhenReady;
    }

    /** addListener. */
    public void z(d1_2.d_2 listener) {
        listeners.add(listener);
    }

    /** removeListener. */
    public void I(d1_2.d_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public void W(q0_2 mediaItem) {
        this.mediaItem = mediaItem;
        if (prepared && !released) {
            load();
        }
    }

    /** prepare: from idle or ended, opens the media item; with none the playlist is empty and playback has ended. */
    public void i() {
        if (released) {
            return;
        }
        prepared = true;
        if (state == 1 || state == 4) {
            load();
        }
    }

    /** setVolume, clamped to 0..1. */
    public void r0(float volume) {
        this.volume = Math.max(0.0f, Math.min(1.0f, volume));
    }

    /** release: no callback follows. */
    public void k0() {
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
            final a1_2 error = open(uri, crossProtocolRedirects);
            mainHandler.post(() -> {
                if (released || id != loadId) {
                    return;
                }
                if (error == null) {
                    setState(3);
                    return;
                }
                state = 1;
                for (d1_2.d_2 listener : listeners) {
                    listener.Q(error);
                    listener.a0(error);
                }
                for (d1_2.d_2 listener : listeners) {
                    listener.X(1);
                }
            });
        }, "ExoPlayer:Loader").start();
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (d1_2.d_2 listener : listeners) {
            listener.X(newState);
        }
    }

    /** Opens the URI as the data source would; null when it is readable, else the error with its code. */
    private static a1_2 open(String uriString, boolean crossProtocolRedirects) {
        Uri uri = Uri.parse(uriString);
        String scheme = uri.getScheme();
        try {
            if (scheme == null || "file".equals(scheme)) {
                String path = uri.getPath();
                if (path == null || path.isEmpty()) {
                    return new a1_2("Bad URI: " + uriString, null, 2000);
                }
                File file = new File(path);
                if (!file.isFile()) {
                    return new a1_2("File not found: " + path, null, 2005);
                }
                new FileInputStream(file).close();
                return null;
            }
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                return new a1_2("Unsupported URI: " + uriString, null, 2000);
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
                    return new a1_2("Response code: " + status, null, 2004);
                }
                if (status >= 300) {
                    return new a1_2("Redirect not followed: " + status, null, 2001);
                }
                return null;
            }
        } catch (MalformedURLException e) {
            return new a1_2(e.getMessage(), e, 2000);
        } catch (SocketTimeoutException e) {
            return new a1_2(e.getMessage(), e, 2002);
        } catch (IOException e) {
            return new a1_2(e.getMessage(), e, 2001);
        }
    }
}
