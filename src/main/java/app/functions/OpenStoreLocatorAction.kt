/*
 * Maps each input, which it ignores, to the WebViewData that the action resolver returns for the
 * store locator action type.
 */
package app.functions

import app.webview.ActionResolver
import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class OpenStoreLocatorAction(
	private val navigator: ActionResolver
) : Function1<Unit, WebViewData> {

	override fun invoke(it: Unit): WebViewData {

		return navigator.resolve(ActionType.STORE_LOCATOR)
	}
}
