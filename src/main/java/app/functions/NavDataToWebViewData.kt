/*
 * Casts navigation data to WebViewData; any other NavData subtype makes the cast throw
 * ClassCastException.
 */
package app.functions

import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

object NavDataToWebViewData : Function1<NavData, WebViewData> {
	override fun invoke(p1: NavData): WebViewData {
		return p1 as WebViewData
	}
}
