/*
 * Keeps the current facet for a filter screen. Facet replacements and clicks on facet values are
 * merged into one event stream and folded by FacetUpdateReducer into an optional facet. That facet
 * is shared between the item list and facet outputs. Screen analytics requests map to tracking
 * state independently.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.tracking.TrackingState as AnalyticsData
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.presentValues
import app.productlist.model.FilterListItem
import app.productlist.model.SubfilterFacetValueItem
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FacetViewModel : ViewModel() {

    class FacetInputs(
        val clickFacetValue: EventSource<SubfilterFacetValueItem>,
        val updateFacet: EventSource<Facet>,
        val requestScreenAnalytics: EventSource<Unit>
    )

    class FacetOutputs(
        val filterItems: Observable<List<FilterListItem>>,
        val facet: Observable<Facet>,
        val analytics: Observable<AnalyticsData>
    )

    private val facetUpdates = EventRelay<Facet>()
    private val facetClicks = EventRelay<SubfilterFacetValueItem>()
    private val screenAnalytics = EventRelay<Unit>()

    val inputs: FacetInputs by createUnsafeLazy {
        FacetInputs(
            clickFacetValue = facetClicks,
            updateFacet = facetUpdates,
            requestScreenAnalytics = screenAnalytics
        )
    }

    val outputs: FacetOutputs by createUnsafeLazy {
        // the facet option starts as None and is only emitted once it holds a value

        val curFacetOption: Observable<Facet> = Observable.merge(
            facetUpdates.source.map(FacetMapper),
            facetClicks.source.map(ItemToViewModelMapper)
        )
            .scan<Option<Facet>>(Option.None, BiFunction { opt: Option<Facet>, event: BaseEventHolder -> FacetUpdateReducer(opt, event) })
            .presentValues()
            .replay()
            // connects once both outputs below are subscribed
            .autoConnect(2)

        // items and the facet output are the two subscribers autoConnect waits for. Until both
        // subscribe nothing is folded, and replay then hands each later subscriber every earlier
        // facet.
        val items = curFacetOption
            .map { FacetSummaryMapper(it) as List<FilterListItem> }

        // Each analytics request yields one tracking value mapped by FacetMap, independent of the
        // facet state.
        val analytics = screenAnalytics
            .source
            .map(FacetMap)
            .cast(AnalyticsData::class.java)


        // serialize makes calls into the facet output's subscriber arrive one at a time.
        FacetOutputs(items, curFacetOption.serialize(), analytics)
    }
}
