/*
 * Holds a relay for activity navigation data, and the init block sets up lazy state and output
 * holders around it.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData

class ActivityArgsViewModel : ViewModel() {
	val activityArgsSubject = EventRelay<NavData>()

	init {
		createUnsafeLazy { ActivityArgsState(activityArgsSubject) }

		createUnsafeLazy {
			// Each item becomes true only if it is a NavDestination.
			activityArgsSubject.observable.map(IsNavDataPredicate)

			ActivityArgsOutputs()
		}
	}

	class ActivityArgsState(activityArgs: EventRelay<NavData>)

	class ActivityArgsOutputs
}
