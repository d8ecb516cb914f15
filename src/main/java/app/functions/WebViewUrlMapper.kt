package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/**
 * Returns only the url, typed Any? rather than its own type.
 */
internal data object WebViewUrlMapper : (WebViewData) -> Any? by { it.url }
