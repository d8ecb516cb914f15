package app.productlist

import app.interop.createUnsafeLazy as unsafeLazy
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.MutableInputField
import app.productlist.model.SortListItem
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.model.app.Sort

class SortViewModel2 : ViewModel() {

    val screenAnalytics: EventRelay<Unit> = EventRelay()


    val clickSort: EventRelay<SortListItem> = EventRelay()
    /**
     * Starts as null until sorts are supplied.
     */
    private val sorts = MutableInputField<List<Sort>>(null)

    private val outputsLazy = unsafeLazy {
        SortOutputs(
            clickSort,
            sorts,
            screenAnalytics
        )
    }
    val outputs: SortOutputs get() = outputsLazy.value

    private val inputsLazy = unsafeLazy {
        clickSort.source.withLatestFrom(
            screenAnalytics.source.mapTo<TrackingState>(),
            SortRequestCombiner<SortListItem, TrackingState, Any>()
        )

        // The !! throws if sorts emits its initial null, so a list must be set before this stream
        // emits.
        sorts.source.map { list -> list!!.map { it.toSortItem() } }
        clickSort.source.map(SortItemExtractor)
        SortInputs()
    }
    val inputs: SortInputs get() = inputsLazy.value

    /**
     * The constructor parameters are not declared as val, so the relays and field are not kept as
     * properties.
     */
    class SortOutputs(
        clickSort: EventRelay<SortListItem>,
        updateSorts: MutableInputField<List<Sort>>,
        getScreenAnalytics: EventRelay<Unit>

    )

    class SortInputs
}
