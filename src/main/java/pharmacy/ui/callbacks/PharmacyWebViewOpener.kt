/*
 * Opens the URL from WebViewData in a Custom Tab styled for the pharmacy screen. Before that, it
 * dispatches PaymentRowAction to the fragment's store through dispatchState.
 */
package pharmacy.ui.callbacks

import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.actions.PaymentRowAction
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyWebViewOpener(private val fragment: PharmacyFragment) : Function1<WebViewData, Unit> {

    override fun invoke(data: WebViewData) {
        val url = data.url
        // The dispatch comes before the tab is built, so the store has already received it even if
        // launching the URL throws.
        fragment.store.dispatchState(PaymentRowAction)
        val builder = CustomTabsIntent.Builder()
        builder.apply {
            // The toolbar color comes from a color resource. The page title is shown, and the URL
            // bar stays visible while the page scrolls.
            setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.SDM_Red))
                    .build()
            )
            setShowTitle(true)
            setUrlBarHidingEnabled(false)
            setExitAnimations(fragment.requireContext(), R.anim.fade_in_quick, R.anim.slide_out_down)
            // Start animations play as the tab opens and exit animations as it closes; each call
            // takes an enter resource and an exit resource.
            setStartAnimations(fragment.requireContext(), R.anim.slide_in_up, R.anim.fade_quick)
        }
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(fragment.requireContext(), Uri.parse(url))
    }
}
