package com.ni.myCrama

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val view: WebView = activity.findViewById(R.id.msw_view)!!
    private val webView = shadowOf(view)

    @Test
    fun startsTheSiteInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApp && MainApp.INSTANCE === app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        assertTrue(view.settings.javaScriptEnabled)
        assertEquals(activity.getString(R.string.sngine_demo), webView.lastLoadedUrl)
        assertTrue(webView.getJavascriptInterface("Android") is JavaScriptInterface)
    }
}
