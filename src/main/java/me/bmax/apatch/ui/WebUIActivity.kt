/*
 * Opens one module's web page full-screen in a WebView, loading
 * Device.modules/<id>/webroot/index.html with JavaScript and file access turned on so the page can
 * use its local files.
 */
package me.bmax.apatch.ui

import android.net.Uri
import android.os.Bundle
import android.webkit.*
import androidx.activity.ComponentActivity
import java.io.File
import me.bmax.apatch.util.*

/** Shows a module's web UI: its webroot/index.html. */
class WebUIActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remote debugging follows the enable_web_debugging preference, which is off when unset.
        WebView.setWebContentsDebuggingEnabled(prefs().getBoolean("enable_web_debugging", false))
        setContentView(WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            webViewClient = WebViewClient()
            loadUrl(Uri.fromFile(File(Device.modules, "${intent.getStringExtra("id")}/webroot/index.html")).toString())
        })
    }
}
