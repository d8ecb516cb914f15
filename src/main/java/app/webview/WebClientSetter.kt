/*
 * Picks the web view's client for a checkout step: registration gets a client that reports
 * completion, while every other step, null included, gets a plain WebViewClient.
 */
package app.webview

import android.webkit.WebViewClient
import app.deeplink.PcoStep
import app.webview2.CheckoutCompletionWebViewClient
import com.allelin.shoppersdrugmart.app.ui.webview.WebViewFragment

/***
 * Setup the correct client based on the event type
 */
class WebClientSetter(private val fragment: WebViewFragment) : (PcoStep?) -> Unit {
    override fun invoke(eventType: PcoStep?) {
        when (eventType) {
            // The registration signal is emitted before back navigation starts; with no attached
            // activity, only the signal is sent.
            PcoStep.REGISTRATION -> fragment.binding.webView.webViewClient = CheckoutCompletionWebViewClient(
                onCompleted = {
                    fragment.viewModel.state.registrationCompletedSignal.emit(Unit)
                    fragment.activity?.onBackPressed()
                }
            )
            else -> fragment.binding.webView.webViewClient = WebViewClient()
        }
    }
}
