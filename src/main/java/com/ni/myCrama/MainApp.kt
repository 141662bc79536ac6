/*
 * Stores the running Application in a static field during onCreate, so companion helpers can start
 * activities as a fresh task from any code.
 */
package com.ni.myCrama

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.index.marketplace.AppSession

class MainApp : Application() {

    public val ONESIGNAL_APP_ID: String = "YOUR_ONESIGNAL_APP_ID"

    public var currentActivity: Activity? = null

    companion object {
        /**
         * Null until onCreate runs; both helpers dereference it with !!, so earlier calls throw.
         */
        var INSTANCE: MainApp? = null
        val appContext: MainApp?
            get() = INSTANCE
        /**
         * When clearData is true, session preferences are wiped before MainActivity starts.
         */
        fun resetApplication(clearData: Boolean) {
            if (clearData) {
                AppSession.clearSharedPref()
            }
            val i = Intent(appContext, MainActivity::class.java)
            // NEW_TASK is required outside an Activity context; CLEAR_TASK then drops every screen
            // already in the task.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext!!.startActivity(i)
        }

        fun signedIn(clazz: Class<*>) {
            val i = Intent(appContext, clazz)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext!!.startActivity(i)
        }
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }
}
