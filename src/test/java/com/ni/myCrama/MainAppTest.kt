/*
 * Robolectric tests for MainApp's static helpers: each seeds the "AppSession" preferences or calls
 * a helper, then reads the next activity start the application shadow recorded.
 */
package com.ni.myCrama

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = app.getSharedPreferences("AppSession", Context.MODE_PRIVATE)
    /**
     * Every restart must carry all three flags, so the new activity starts in a fresh task with
     * the old one cleared.
     */
    private val newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

    @Test
    fun signOutClearsTheSessionAndRestartsMainActivity() {
        session.edit().putString("token", "abc").commit()
        // Passing true must empty the session preferences before restarting.
        MainApp.resetApplication(true)
        assertTrue(session.all.isEmpty())
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun resetWithoutClearingKeepsTheSession() {
        session.edit().putString("token", "abc").commit()
        // Passing false must restart while leaving the stored token untouched.
        MainApp.resetApplication(false)
        assertEquals("abc", session.getString("token", null))
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun signedInOpensTheActivityAsANewTask() {
        MainApp.signedIn(Activity::class.java)
        assertStarted(Activity::class.java)
    }

    private fun assertStarted(clazz: Class<*>) {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(clazz.name, started.component!!.className)
        // Masking with the same flags ignores any extra flags the helper may add.
        assertEquals(newClearedTask, started.flags and newClearedTask)
    }
}
