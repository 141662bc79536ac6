/*
 * Robolectric tests for MyFCMMessagingService. The first checks that the manifest routes the
 * messaging event to it, then feeds a message with a notification part and inspects what is
 * posted: channel, title, text, icon and the activity opened on tap. The second shows that a
 * data-only message posts nothing.
 */
package com.ni.myCrama

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFCMMessagingServiceTest {
    private val service = Robolectric.setupService(MyFCMMessagingService::class.java)
    private val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))

    @Test
    fun postsThePushNotificationThatOpensMainActivity() {
        // Resolving the messaging event action within this package proves the service is declared
        // to receive it.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.packageName)
        assertEquals(MyFCMMessagingService::class.java.name, service.packageManager.resolveService(event, 0)!!.serviceInfo.name)

        // The constructor takes sender, data map and an optional notification holding title and
        // body.
        service.onMessageReceived(RemoteMessage("sender", mapOf("post" to "1"), RemoteMessage.Notification("Hello", "A new post")))
        val posted = notifications.allNotifications.single()
        assertEquals(service.getString(R.string.default_notification_channel_id), posted.channelId)
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("A new post", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.mipmap.ic_launcher, posted.smallIcon.resId)
        // The shadow exposes the intent wrapped in the PendingIntent, so a tap must open
        // MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun postsNothingWithoutANotification() {
        // With a null notification part, the data map alone must not produce a notification.
        service.onMessageReceived(RemoteMessage("sender", mapOf("post" to "1"), null))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
