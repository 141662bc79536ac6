/*
 * Erases every key in the private "AppSession" preferences, through MainApp's stored application
 * context.
 */
package com.index.marketplace

import android.content.Context
import com.ni.myCrama.MainApp

object AppSession {
    fun clearSharedPref() {
        MainApp.appContext!!.getSharedPreferences("AppSession", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
