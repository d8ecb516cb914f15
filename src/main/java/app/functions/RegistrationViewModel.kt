/*
 * Turns web view navigation data into three derived streams, a PcoStep, an Int and a String, all
 * read from one shared, cast copy of that data. Completed registrations push Unit into the session
 * view model's search relay. Close-modal events are paired with the latest PcoStep, then filtered
 * and forwarded. State and outputs are built lazily through delegated properties, on first read.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.checkout.flow.SessionViewModel
import app.deeplink.PcoStep
import app.di5.EventRelay
import app.di5.EventSource
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class RegistrationViewModel(
	val registrationData: SessionViewModel
) : ViewModel() {
	val webViewSubject = EventRelay<NavData>()
	val registrationCompletedSubject = EventRelay<Unit>()
	val closeModalSubject = EventRelay<Unit>()

	val state: RegistrationState by createUnsafeLazy {
		RegistrationState(
			webViewData = webViewSubject,
			onRegistrationCompleted = registrationCompletedSubject,
			closeModal = closeModalSubject
		)
	}

	/**
	 * The shared web view stream connects on its first subscriber and stays connected. Data that
	 * is not WebViewData makes the cast fail, which ends the stream with an error.
	 */
	val output: RegistrationOutputs by createUnsafeLazy {
		// Shared so the three mappings below read the same web view data
		val navEvents = webViewSubject.observable
			.map(NavDataToWebViewData)
			.publish().autoConnect()

		val navActions = navEvents.map(WebViewClientTypeMapper)
		val integerNavActions = navEvents.map(WebViewTitleMapper)
		val stringNavActions = navEvents.map(WebViewUrlMapper)
		val registrationCompletedEvents = registrationCompletedSubject.observable
			.map(EmitUnitAction(this))
		// withLatestFrom drops a close that arrives before any PcoStep has been produced, and
		// later closes use the most recent step.
		val closeModalEvents = closeModalSubject.observable
			.withLatestFrom(navActions, BiFunction { _: Unit, step: PcoStep -> step })
			.filter(CloseModalFilter)
			.map(ForwardEvent(this))

		RegistrationOutputs(
			navEvents = navActions,
			integerEvents = integerNavActions,
			stringEvents = stringNavActions,
			refreshCompletedObservable = registrationCompletedEvents,
			refreshPCOCard = closeModalEvents
		)
	}

	class RegistrationState(
		webViewData: EventRelay<NavData>,
		onRegistrationCompleted: EventRelay<Unit>,
		closeModal: EventRelay<Unit>
	) {
		val webViewDataSignal: EventSource<NavData> = webViewData
		val registrationCompletedSignal: EventSource<Unit> = onRegistrationCompleted
	}

	class RegistrationOutputs(
		val navEvents: Observable<PcoStep>,
		val integerEvents: Observable<Int>,
		val stringEvents: Observable<String>,
		val refreshCompletedObservable: Observable<Unit>,
		val refreshPCOCard: Observable<Unit>
	)
}
