package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/**
 * Returns the title alone, typed Any? rather than its own type.
 */
internal data object WebViewTitleMapper : (WebViewData) -> Any? by { it.title }
