// Stand-in for Firebase Cloud Messaging's RemoteMessage, which Maven Central does not serve:
// the members that the app calls, holding what its constructor is given.
package com.google.firebase.messaging

class RemoteMessage(val from: String?, val data: Map<String, String>, val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
