/*
 * Robolectric tests that build MainActivity and reach its WebView, the "Android"
 * JavaScriptInterface and the notification manager through shadows. Downloads are driven by
 * calling saveFile directly with the base64 of four fixed bytes. Results are read from the single
 * posted notification: its title tells success or failure and its text carries the saved path.
 * Notification permission is granted partway through, so earlier calls show the behaviour without
 * it.
 */
package com.ni.myCrama

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Environment
import android.util.Base64
import android.webkit.WebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new test-class instance per test method, so each test gets a freshly set-up
     * activity and WebView.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView: WebView = activity.findViewById(R.id.msw_view)!!
    private val shadowWebView = shadowOf(webView)
    private val android = shadowWebView.getJavascriptInterface("Android") as JavaScriptInterface
    private val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
    /**
     * These bytes are what every saved file must contain; base64 is the encoded form saveFile
     * receives.
     */
    private val data = byteArrayOf(37, 80, 68, 70)
    private val base64 = Base64.encodeToString(data, Base64.DEFAULT)

    @Test
    fun startsTheSiteInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApp && MainApp.INSTANCE === app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(activity.getString(R.string.sngine_demo), shadowWebView.lastLoadedUrl)
        assertTrue(shadowWebView.getJavascriptInterface("Android") is JavaScriptInterface)
    }

    @Test
    fun savesABlobDownloadToDownloads() {
        // Simulates the WebView starting a blob download; the listener must load the script built
        // for that same URL.
        shadowWebView.downloadListener.onDownloadStart("blob:http://localhost/1", "", "", "application/pdf", 4L)
        assertEquals(JavaScriptInterface.getBase64StringFromBlobUrl("blob:http://localhost/1"), shadowWebView.lastLoadedUrl)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // report.pdf must be saved as report_, eight digits, an underscore, six digits, then .pdf.
        assertSaved("report.pdf", "report_\\d{8}_\\d{6}\\.pdf")
    }

    @Test
    fun downloadNamesFailuresAndPermission() {
        // The permission request made in onCreate during setup must carry the app's request code.
        assertEquals(RequestCodes.REQUEST_CODE_REQUIRED_PERMISSIONS, shadowOf(activity).lastRequestedPermission.requestCode)
        // Without the permission, saving is expected to post no notification at all.
        android.saveFile(base64, "quiet.pdf")
        assertTrue(notifications.allNotifications.isEmpty())

        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A name with no extension gets the timestamp appended at its end.
        assertSaved("notes", "notes_\\d{8}_\\d{6}")
        // A name with a directory part must fail rather than create a subfolder.
        android.saveFile(base64, "missing/report.pdf")
        assertEquals("Download Failed", extra(Notification.EXTRA_TITLE))
        android.saveFile(base64, "../escape.pdf")
        assertEquals("Download Failed", extra(Notification.EXTRA_TITLE))
        // The traversal attempt must leave nothing beginning with escape in external storage.
        assertTrue(Environment.getExternalStorageDirectory().list()!!.none { it.startsWith("escape") })
    }

    /**
     * Saves under the given name, then checks success, that the file sits directly in public
     * Downloads, that its name matches pattern and that its bytes equal data.
     */
    private fun assertSaved(name: String, pattern: String) {
        android.saveFile(base64, name)
        assertEquals("Download Complete", extra(Notification.EXTRA_TITLE))
        val file = File(extra(Notification.EXTRA_TEXT).removePrefix("File downloaded to: "))
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.parentFile)
        assertTrue(file.name, file.name.matches(Regex(pattern)))
        assertArrayEquals(data, file.readBytes())
    }

    /**
     * single() fails on any count but one, so repeated saves pass only if each notification
     * replaces the previous one.
     */
    private fun extra(key: String) = notifications.allNotifications.single().extras.getCharSequence(key).toString()
}
