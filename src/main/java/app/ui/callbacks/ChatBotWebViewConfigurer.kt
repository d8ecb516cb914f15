/*
 * Takes a URL string, enables JavaScript, script-opened windows and automatic image loading on the
 * chat bot WebView, bypasses its cache, and then loads the URL.
 */
package app.ui.callbacks

import android.webkit.WebSettings
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChatBotFragment
import kotlin.jvm.internal.Lambda

class ChatBotWebViewConfigurer(private val fragment: ChatBotFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        val url = param as String
        with(fragment.binding.webView) {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            // Media still needs a user gesture before it plays.
            settings.mediaPlaybackRequiresUserGesture = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl(url)
        }
    }
}
