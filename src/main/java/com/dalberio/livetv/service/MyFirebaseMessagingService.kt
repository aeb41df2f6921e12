/*
 * Shows each incoming Firebase Cloud Messaging message as a system notification. On Android O and
 * later, it first makes sure that the notification channel the builder targets exists, creating it
 * with high importance only if the manager does not have it yet. It then builds a notification
 * from the message's notification title and body and posts it.
 */
package com.dalberio.livetv.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalberio.livetv.cameroon.R

class MyFirebaseMessagingService: FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This id must match the one given to the builder below; otherwise, on O and later,
            // notifications would target a channel that was never created.
            val channel = manager.getNotificationChannel("com.dalberio.livetv.info")
            val message: String = if (channel == null) {
                val id = getString(R.string.default_notification_channel_id)
                val name =
                    getString(R.string.default_notification_channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val newChannel =
                    NotificationChannel("com.dalberio.livetv.info", id, importance)
                newChannel.setDescription(name)
                manager.createNotificationChannel(newChannel)
                "createChannel: New channel created"
            } else {
                "createChannel: Existing channel reused"
            }
            // The log only records whether the channel was created or reused; nothing else depends
            // on that outcome.
            Log.d("MyFirebaseMessaging", message)
        }

        // A message without a notification payload leaves both title and body null, and a
        // notification is still posted with only the icon.
        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body

        val builder = NotificationCompat.Builder(this, "com.dalberio.livetv.info")
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setSmallIcon(R.mipmap.ic_launcher)

        val compatManager = NotificationManagerCompat.from(this)
        val notification = builder.build()

        // A null tag with the fixed id 3 means each new post replaces the previous one, so at most
        // one of these notifications is shown at a time.
        compatManager.notify(null, 3, notification)
    }
}
