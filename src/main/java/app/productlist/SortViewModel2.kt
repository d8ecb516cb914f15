/*
 * Sort screen view model exposing relays for screen analytics and sort clicks plus a sort list
 * field as outputs, and deriving input streams from those same objects. Both bundles are built
 * lazily on first access and share the relays, so values pushed through outputs surface in inputs.
 */
package app.productlist

import app.interop.createUnsafeLazy as unsafeLazy
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.MutableInputField
import app.productlist.model.SortListItem
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.model.app.Sort
import io.reactivex.Observable

class SortViewModel2 : ViewModel() {

    val screenAnalytics: EventRelay<Unit> = EventRelay()


    val clickSort: EventRelay<SortListItem> = EventRelay()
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
        // A click becomes an apply event only after screenAnalytics has emitted at least once,
        // since withLatestFrom drops earlier clicks.
        val applySortEvents = clickSort.source.withLatestFrom(
            screenAnalytics.source.mapTo<TrackingState>(),
            SortRequestCombiner<SortListItem, TrackingState, Any>()
        )

        // Relies on the sorts field emitting only non-null lists; a null would throw here.
        val sortItems = sorts.source.map { list -> list!!.map { it.toSortItem() } }
        val selectedSortIds = clickSort.source.map(SortItemExtractor)
        SortInputs(applySortEvents, sortItems, selectedSortIds)
    }
    val inputs: SortInputs get() = inputsLazy.value

    class SortOutputs(
        val clickSort: EventRelay<SortListItem>,
        val updateSorts: MutableInputField<List<Sort>>,
        val getScreenAnalytics: EventRelay<Unit>

    )

    class SortInputs(
        val applySortEvents: Observable<Any>,
        val sortItems: Observable<List<SortListItem>>,
        val selectedSortIds: Observable<String>
    )
}
