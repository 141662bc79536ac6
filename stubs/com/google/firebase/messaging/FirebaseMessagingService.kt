// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which Maven Central does not serve:
// a plain Service whose onMessageReceived does nothing.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}
