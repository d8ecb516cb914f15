/*
 * Combines the scheduler provider's loading events with two input fields to produce spinner
 * visibility and loading background visibility streams. LoadingState exposes the input fields as
 * EventSource views. The output streams are built once, on the first call to outputs().
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable

class LoadingViewModel(schedulers: SchedulerProvider) : ViewModel() {
	val showSpinnerSubject = MutableInputField<Boolean>(null)
	val showLoadingBackgroundSubject = MutableInputField<Boolean>(null)

	val loadingState: Lazy<LoadingState> = createUnsafeLazy { LoadingState(showSpinnerSubject, showLoadingBackgroundSubject) }

	val loadingOutputs: Lazy<LoadingOutputs> = createUnsafeLazy {
		// combineLatest emits nothing until both the loading events and the matching input field
		// have emitted once; after that, each new value from either side goes through the combiner
		// again.
		LoadingOutputs(
			showSpinner = Observable.combineLatest(schedulers.loadingEvents, showSpinnerSubject.observable, SpinnerVisibilityCombiner()),
			showLoadingBackground = Observable.combineLatest(schedulers.loadingEvents, showLoadingBackgroundSubject.observable, LoadingBackgroundCombiner())
		)
	}

	fun outputs(): LoadingOutputs = loadingOutputs.value

	class LoadingState(
		enableSpinner: MutableInputField<Boolean>,
		enableLoadingBackground: MutableInputField<Boolean>
	) {
		val spinnerEnabled: EventSource<Boolean> = enableSpinner
		val loadingBackgroundEnabled: EventSource<Boolean> = enableLoadingBackground
	}

	class LoadingOutputs(
		val showSpinner: Observable<Boolean>,
		val showLoadingBackground: Observable<Boolean>
	)
}
