/*
 * Folds item-selection events into a running list of strings and passes header clicks on as a
 * back-navigation signal. Callers push events through inputs and subscribe to outputs, and both
 * are built over the same private fields.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable
import app.interop.createUnsafeLazy
import io.reactivex.functions.BiFunction

/**
 * A [ViewModel] which turns selected items into a [List] of [String] items.
 *
 * This [ViewModel] supports inputting a selected item and returning the list.
 */
internal class SelectionViewModel : ViewModel() {

    data class Inputs(
        val itemSelected: EventSource<Pair<String, Boolean>>,
        val headerClicked: EventSource<Unit>
    )

    /**
     * Kept lazy so it reads the fields declared below only after construction has initialised
     * them.
     */
    val inputs by createUnsafeLazy { Inputs(itemSelected, headerClicked) }

    private val itemSelected: MutableInputField<Pair<String, Boolean>> = MutableInputField(null)
    private val headerClicked: EventRelay<Unit> = EventRelay()

    data class Outputs(
        val selections: Observable<List<String>>,
        val navigateBack: Observable<Unit>
    )

    val outputs by createUnsafeLazy {
        // scan starts from an empty list, so subscribers first receive [] and then one updated
        // list per selection event.
        @Suppress("UNCHECKED_CAST")
        val selections = itemSelected.observable
            .scan(listOf<String>(), ListZipper(SelectionToggle, 0) as BiFunction<List<String>, Pair<String, Boolean>, List<String>>)

        Outputs(selections, headerClicked.observable)
    }
}
