package com.ni.myCrama

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val webView: WebView = findViewById(R.id.msw_view)!!
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JavaScriptInterface(this), "Android")
        webView.loadUrl(getString(R.string.sngine_demo))
    }
}
