/*
 * Reads the clientType PcoStep out of a WebViewData value.
 */
package app.functions

import app.deeplink.PcoStep
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

internal data object WebViewClientTypeMapper : (WebViewData) -> PcoStep by { it.clientType }
