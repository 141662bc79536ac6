/*
 * Shows the page named by the sngine_demo string in a WebView with JavaScript enabled and a
 * JavaScriptInterface bound as "Android". The interface and the download listener are attached
 * before loadUrl, since an interface added later only appears after the next page load.
 */
package com.ni.myCrama

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.core.app.ActivityCompat

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val webView: WebView = findViewById(R.id.msw_view)!!
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        // A download URL is not fetched here; the WebView instead loads what
        // getBase64StringFromBlobUrl builds from it.
        webView.setDownloadListener { url, _, _, _, _ ->
            webView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url))
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), RequestCodes.REQUEST_CODE_REQUIRED_PERMISSIONS
            )
        }
        webView.loadUrl(getString(R.string.sngine_demo))
    }
}
