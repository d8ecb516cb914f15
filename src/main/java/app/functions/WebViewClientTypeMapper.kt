package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

internal data object WebViewClientTypeMapper : (WebViewData) -> Any? by { it.clientType }
