/*
 * Turns store locator clicks pushed into a relay into WebViewData for the store locator action,
 * which the action resolver supplies. The lazily built state exposes the relay as an EventSource,
 * and the output stream is built on the first read of outputs.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable

class StoreLocatorViewModel(
	actionResolver: ActionResolver
) : ViewModel() {
	val webViewSubject = EventRelay<Unit>()

	val state: Lazy<StoreLocatorState> = createUnsafeLazy { StoreLocatorState(webViewSubject) }

	val outputs: Lazy<StoreLocatorOutputs> = createUnsafeLazy {
		val webViewClicks = webViewSubject.observable
		val openStoreLocatorAction = OpenStoreLocatorAction(actionResolver)
		// Each click calls the resolver again, and no result is kept between clicks.
		val webViewOutputs = webViewClicks.map(openStoreLocatorAction)

		StoreLocatorOutputs(
			webViewEvents = webViewOutputs
		)
	}

	class StoreLocatorState(onStoreLocatorClick: EventRelay<Unit>) {
		val storeLocatorClicks: EventSource<Unit> = onStoreLocatorClick
	}

	class StoreLocatorOutputs(val webViewEvents: Observable<WebViewData>)
}
