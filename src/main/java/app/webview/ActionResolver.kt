package app.webview

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.environment.AppEnvironment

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

    private companion object {
        const val SITE = "https://www.retailer.example/"
    }
}
