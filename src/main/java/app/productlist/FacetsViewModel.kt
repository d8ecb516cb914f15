/*
 * Holds the facet-filter screen's state as RxJava streams built from private relays, which the
 * view reaches through the actions object. Facet list updates, chosen-value edits and clear clicks
 * merge into one running facet list. Display values are derived from that list, and Apply
 * publishes its latest value. Applied non-empty lists are paired with a fixed shop analytics
 * payload to emit filter and tracking actions, and a screen-analytics request emits that same
 * payload. Actions and state are each built on first access and share the same relays.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.tracking.TrackingState as AnalyticsData
import app.analytics.SnowplowScreenPdpState
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy
import app.productlist.model.FacetItem
import app.productlist.model.FacetAdapterItem as FacetValue
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.withLatestFrom

class FacetsViewModel(
    facets: List<Facet>,
) : ViewModel() {
    class FacetsState(
        val facets: Observable<List<Facet>>,
        val facetValues: Observable<List<FacetValue>>,
        val selectedFacet: Observable<Facet>,
        val productListing: Observable<AnalyticsData>,
        val filterState: Observable<TrackingActions>,
        val analytics: Observable<TrackingActions>,
    )

    class FacetActions(
        val clickApply: EventSource<Unit>,
        val clickClear: EventSource<Unit>,
        val clickFacet: EventSource<FacetItem>,
        val updateChosenValues: MutableInputField<Facet>,
        val requestScreenAnalytics: EventSource<Unit>,
    )

    private val clickApply = EventRelay<Unit>()
    private val clickClear = EventRelay<Unit>()
    private val clickFacet = EventRelay<FacetItem>()
    private val facetsInput = EventRelay<List<Facet>>()
    private val chosenValues = MutableInputField<Facet>(null)
    private val screenAnalytics = EventRelay<Unit>()

    val actions: Lazy<FacetActions> = createUnsafeLazy {
        FacetActions(
            clickApply,
            clickClear,
            clickFacet,
            chosenValues,
            screenAnalytics
        )
    }

    val state: Lazy<FacetsState> = createUnsafeLazy {

        // The constructor's facets are emitted first, so the running list has a starting value
        // before any relay event arrives.
        val facetsChanges = facetsInput.observable.startWith(facets).map(WrapFacets)

        val chosenValuesChanges = chosenValues.observable.map(FacetSelectionMapper)

        val clearChanges = clickClear.observable.map(UnitToResultMapper)

        // Connects once both the facet values and the applied facets are subscribed
        val currentFacets: Observable<List<Facet>> = Observable.merge(
            facetsChanges, chosenValuesChanges, clearChanges
        ).scan(emptyList<Facet>(), BiFunction { facets: List<Facet>, update: BaseStateHolder -> FacetListUpdater(facets, update) })
            .filter(FacetsNotEmptyPredicate)
            .replay(1)
            .autoConnect(2)

        val facetValues = currentFacets.map { FacetFlattener(it) as List<FacetValue> }

        val selectedFacet = clickFacet.observable.map { it.facet }

        // A click that comes before currentFacets has emitted anything is dropped by
        // withLatestFrom, because there is no latest list to pair it with.
        val selectedFacets = clickApply.observable.withLatestFrom(
            currentFacets,
            BiFunction<Unit, List<Facet>, List<Facet>> { _, latestFacets -> latestFacets }
        )

        val shop = Observable.just("shop")
        val shopMapper: (String) -> SnowplowScreenPdpState = { screenSection ->
            SnowplowScreenPdpState(screenSection, null)
        }
        // Emits one payload, built from the constant section "shop" with a null second argument,
        // and then completes.
        val analytics = shop.map(shopMapper).map { AnalyticsData(it) }

        val productListing = screenAnalytics.observable.withLatestFrom(
            analytics,
            BiFunction<Unit, AnalyticsData, AnalyticsData> { _, data -> data }
        )

        // Drops applies whose latest facet list is empty, so neither filterState nor analytics
        // fires for them.
        val appliedFacets = selectedFacets.withLatestFrom(analytics).filter { (filter, _) ->
            if (filter.isEmpty()) return@filter false
            true
        }

        val filterState = appliedFacets.map(ApplyFilterEventMapper)

        val trackingActions = appliedFacets.map(FacetFilterContextMapper).cast(TrackingActions::class.java)

        // The facets field carries the list published on Apply, not every change to the running
        // list.
        FacetsState(
            selectedFacets,
            facetValues,
            selectedFacet,
            productListing,
            filterState = filterState,
            analytics = trackingActions
        )
    }
}
