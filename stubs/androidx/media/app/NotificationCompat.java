// Stand-in for androidx.media's NotificationCompat: MediaStyle over the framework Notification.MediaStyle.
package androidx.media.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public class NotificationCompat {
    public static class MediaStyle extends androidx.core.app.NotificationCompat.Style {
        private MediaSessionCompat.Token token;
        private int[] compactActions;

        public MediaStyle setMediaSession(MediaSessionCompat.Token token) {
            this.token = token;
            return this;
        }

        public MediaStyle setShowActionsInCompactView(int... actions) {
            compactActions = actions;
            return this;
        }

        /** Used by the style only before Android 5. */
        public MediaStyle setCancelButtonIntent(PendingIntent intent) {
            return this;
        }

        @Override
        public Notification.Style toFrameworkStyle() {
            Notification.MediaStyle style = new Notification.MediaStyle();
            // When no media session was set, this stub throws while reading the token; androidx
            // leaves the session out of the style instead.
            style.setMediaSession((MediaSession.Token) token.u);
            style.setShowActionsInCompactView(compactActions);
            return style;
        }
    }
}
