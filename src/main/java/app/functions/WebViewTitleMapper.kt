package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

/** Returns the title's string resource alone. */
internal data object WebViewTitleMapper : (WebViewData) -> Int by { it.title }
