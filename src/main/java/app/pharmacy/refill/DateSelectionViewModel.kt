/*
 * Links date selection and header taps: views push events into the Inputs relays, and Outputs
 * expose the same relays as streams, turning a date index into a PrescriptionDateFilter and a
 * header tap into back navigation.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import pharmacy.autopay.PrescriptionDateFilter
import io.reactivex.Observable
import app.interop.createUnsafeLazy

internal class DateSelectionViewModel : ViewModel() {
    private val dateSelectedSubject = EventRelay<Int>()
    private val headerClickedSubject = EventRelay<Unit>()

    /**
     * Both lazy holders wrap the same two relays, so an event sent through inputs reaches the
     * matching subscribers of outputs.
     */
    val inputs: Inputs by createUnsafeLazy {
        Inputs(
            dateSelectedSubject,
            headerClickedSubject
        )
    }

    val outputs: Outputs by createUnsafeLazy {
        Outputs(
            dateSelectedSubject.observable.map { IndexToEnumMapper(it) },
            headerClickedSubject.observable
        )
    }

    data class Inputs(
        val dateSelected: EventSource<Int>,
        val headerClicked: EventSource<Unit>
    )

    data class Outputs(
        val dateOption: Observable<PrescriptionDateFilter>,
        val navigateBack: Observable<Unit>
    )
}
