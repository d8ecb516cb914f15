package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

/** Opens the given web view data in the pharmacy screen. */
internal class OpenWebViewLambda(private val fragment: PharmacyFragment) : (WebViewData) -> Unit {
    override operator fun invoke(webViewData: WebViewData) {
        // Passes the data straight through; nothing is checked here.
        fragment.openWebView(webViewData)
    }
}
