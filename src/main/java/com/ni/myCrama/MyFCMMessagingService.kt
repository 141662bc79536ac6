/*
 * Receives Firebase Cloud Messaging messages and logs their sender and data payload. When a
 * message has a notification part, it shows that part as a system notification that opens
 * MainActivity. The static sendNotification in the companion does the display work: it builds a
 * PendingIntent with a back stack, creates the channel on Android O and later, then posts the
 * notification under a single fixed id. Messages that carry only data are logged and nothing else
 * happens.
 */
package com.ni.myCrama

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

class MyFCMMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "####onMessageReceived.from -> ${remoteMessage.from}")
        Log.d(TAG, "####onMessageReceived.data -> ${remoteMessage.data}")
        // A null notification, meaning a data-only message, skips display entirely.
        remoteMessage.notification?.let {
            sendNotification(applicationContext, it)
        }
    }
    companion object {
        private const val TAG = "MessagingService"
        const val FOR_CHAT = "FOR_CHAT"
        const val FOR_ANNOUNCEMENT = "FOR_ANNOUNCEMENT"
        const val PUSH_NOTIFICATION = "PUSH_NOTIFICATION"

        /**
         * Each read makes a new Random, so the result ranges from 100 to 900099; for example,
         * nextInt returning 0 gives 100.
         */
        val randomRequestCode: Int
            get() = Random().nextInt(900000) + 100
        /**
         * JvmStatic lets Java callers invoke sendNotification on the class directly instead of
         * through Companion.
         */
        @JvmStatic
        fun sendNotification(context: Context, notification: RemoteMessage.Notification) {
            val intent = Intent(context, MainActivity::class.java)
            // From Android 12 (S), a PendingIntent must declare its mutability, and creating one
            // without a mutability flag throws. FLAG_UPDATE_CURRENT refreshes the existing
            // intent's extras instead of creating another one.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The synthetic back stack comes from MainActivity's declared parent, so Back
            // navigates up through it. Request code 0 makes every call reuse the same
            // PendingIntent.
            val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(0, pendingIntentFlags)
            }
            // If the PendingIntent is null, the method returns silently and posts no notification.
            if (pendingIntent == null) {
                return
            }
            val notificationTitle:String? = notification.title
            val notificationBody:String? = notification.body

            val resources = context.resources
            val notificationChannelId: String = resources.getString(R.string.default_notification_channel_id)
            val notificationChannelName: String = resources.getString(R.string.default_notification_channel_name)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id must match the channel created below. On Android O and later, the
            // channel's sound and vibration settings override the builder's setSound and
            // setDefaults.
            val notificationBuilder =
                NotificationCompat.Builder(context, notificationChannelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_VIBRATE)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists leaves its lights, vibration and importance as they were first set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, importance)
                notificationChannel.description = "channel description"
                notificationChannel.setShowBadge(true)
                notificationChannel.canShowBadge()
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                // The values are alternating millisecond durations: off 100, on 200, off 300, on
                // 400, off 500.
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // Fixed id: each new notification replaces the previous one
            val id = 77246
            notificationManager.notify(id, notificationBuilder.build())
            println("####sendChatNotification")
        }

    }
}
