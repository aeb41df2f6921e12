/*
 * Builds the radio service's media notification from the session's metadata and playback state.
 * The constructor gets the NotificationManager, creates the play, pause and stop actions once and
 * clears every notification of the app. buildNotification then creates the channel if needed,
 * fills in title, text, icon and actions, and links the media session through the media style.
 * Building does not post the notification; onDestroy cancels the one with id 2.
 */
package media.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.dalberio.livetv.cameroon.R
import com.dalberio.livetv.service.RadioService
import com.dalberio.livetv.ui.radio.RadioActivity

/**
 * Builds the playback notification of the radio service.
 */
class MediaNotification ( @JvmField val service : RadioService ) {

    /**
     * Kept as fields so each buildNotification call reuses the same actions.
     */
    @JvmField var notificationManager: NotificationManager
    @JvmField var playAction: NotificationCompat.Action
    @JvmField var pauseAction: NotificationCompat.Action
    @JvmField var stopAction : NotificationCompat.Action

    init {
        this.notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        this.playAction = NotificationCompat.Action(
            R.drawable.ic_baseline_play_arrow_24,
            service.getString(R.string.play),
            MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY)
        )
        // Pause sends ACTION_PLAY_PAUSE, a toggle, while play sends ACTION_PLAY.
        this.pauseAction = NotificationCompat.Action(
            R.drawable.ic_baseline_pause_24,
            service.getString(R.string.pause),
            MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY_PAUSE)
        )
        this.stopAction=NotificationCompat.Action(
            R.drawable.ic_baseline_stop_24,
            service.getString(R.string.stop),
            MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                PlaybackStateCompat.ACTION_STOP
            )
        )
        // Each construction cancels every notification this app has posted.
        notificationManager.cancelAll()
    }

    /**
     * Builds the notification for the current media and playback state.
     *
     * @param metadata Media metadata to publish.
     * @param state Player state to publish.
     * @param sessionToken Media session to publish.
     */
    fun buildNotification(
            metadata: MediaMetadataCompat,
            state: PlaybackStateCompat,
            sessionToken: MediaSessionCompat.Token?
    ): Notification {
        // Only STATE_PLAYING counts as playing; buffering or paused states get the play action.
        val isPlaying = (state.state ==PlaybackStateCompat.STATE_PLAYING)
        val description = metadata.description

        // Create notification channels if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val existingChannel =
                notificationManager.getNotificationChannel("com.example.livetv.radio")

            // An existing channel is reused untouched, so the name, importance and vibration below
            // apply only when the channel is first created.
            val loggingHint = if (existingChannel == null) {
                val channelName = service.getString(R.string.radio_channel)
                val channelDescription = service.getString(R.string.radio_channel_description)
                val importance = NotificationManager.IMPORTANCE_LOW

                val notificationChannel = NotificationChannel(
                    "com.example.livetv.radio",
                    channelName,
                    importance
                )

                notificationChannel.description=(channelDescription)
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern=longArrayOf(0)

                notificationManager.createNotificationChannel(notificationChannel)
                "createChannel: New channel created"
            } else {
                "createChannel: Existing channel reused"
            }

            Log.d(TAG, loggingHint)
        }


        // Uses the same channel id as above; before Android O the id is ignored.
        val builder = NotificationCompat.Builder(service, "com.example.livetv.radio")
        builder.setContentTitle(description.title)
        builder.setContentText(description.subtitle)
        builder.setLargeIcon(description.iconBitmap)

        builder
            .setShowWhen(false)

        // When clicked, open the radio screen, reusing it if it is already on top
        val launchIntent = Intent(service, RadioActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // A fixed request code with the flags below makes each build update or replace the same
        // pending intent instead of adding another.
        val requestCode = 501;

        // FLAG_IMMUTABLE exists from API 23, so older versions cancel and replace the earlier
        // pending intent instead of updating it.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_CANCEL_CURRENT


        builder.setContentIntent(PendingIntent.getActivity(service, requestCode, launchIntent, flags))

        val stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(
            service,
                PlaybackStateCompat.ACTION_STOP)

        // Swiping the notification away sends ACTION_STOP through MediaButtonReceiver.
        builder.setDeleteIntent(stopIntent)
        // On Android O and later the channel's low importance governs instead of this priority.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setColor(ContextCompat.getColor(service, R.color.grey_night_dark))



        // Exactly one of play or pause goes first, so the stop action is always at index 1.
        builder.addAction(
            if(isPlaying) pauseAction else playAction
        )
        builder.addAction(stopAction);

        // Compact view shows actions 0 and 1, the play-or-pause action and stop, in the order they
        // were added; the cancel button also sends ACTION_STOP.
        val mediaStyle = MediaStyle()
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(0,1)
            .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(
                service,
                PlaybackStateCompat.ACTION_STOP
            ))

        builder.setStyle(mediaStyle)

        return builder.build()
    }

    /**
     * Removes the playback notification when the service ends.
     */
    fun onDestroy() {
        // Cancels only the notification with id 2, unlike the constructor, which cancels them all.
        notificationManager.cancel(2)
    }

    companion object {
        private const val TAG = "MediaNotification"
    }
}
