package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/** Returns only the url. */
internal data object WebViewUrlMapper : (WebViewData) -> String by { it.url }
