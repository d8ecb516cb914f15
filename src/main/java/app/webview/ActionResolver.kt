package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.environment.AppEnvironment
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import pharmacy.ui.callbacks.ConsolidationToLearnMoreDirections

/**
 * Gives the web view page of an [ActionType]: its title and its address on the retailer's site in
 * the app's language (English or French), the path encoded by [uriEncoder].
 */
class ActionResolver(
    private val uriEncoder: (String) -> String,
    private val appEnvironment: AppEnvironment
) {
    fun resolve(type: ActionType): WebViewData {
        val language = if (appEnvironment.isEnglish) "en" else "fr"
        val path = type.path.split('/').joinToString("/") { uriEncoder(it) }
        return WebViewData(type.title, "$SITE$language/$path")
    }

    /** Opens the dialler on [phoneNumber] from [activity] (the contact-us screen's retail number). */
    fun resolve(activity: Activity, phoneNumber: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /** Opens the privacy policy's page from [fragment]. */
    fun openPrivacyPolicy(fragment: MainContentFragment) = fragment.openWebView(resolve(ActionType.PRIVACY_POLICY))

    /** Opens the pharmacy's terms and conditions from [fragment]. */
    fun openTerms(fragment: MainContentFragment) = fragment.openWebView(resolve(ActionType.DRX_TERMS))

    /** Opens the automatic refills' learn-more page from the pharmacy profile's first step. */
    fun openAutoRefillInfo(fragment: MainContentFragment) = fragment.navigate(ConsolidationToLearnMoreDirections(
        fragment.getString(R.string.pharmacy_account_learn_more_title), fragment.getString(R.string.pharmacy_account_learn_more_content)))

    private companion object {
        const val SITE = "https://www.retailer.example/"
    }
}
