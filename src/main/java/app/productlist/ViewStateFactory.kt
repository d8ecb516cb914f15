/*
 * Turns a StoreSearchViewModel's input streams and a fixed query into the StoreSearchOutputs
 * bundle, returned as Any. Location clicks and keyboard searches, which are paired with the latest
 * search text, become geocode and store lookups. Those lookups merge with the in-stock toggle to
 * drive product searches. The product results combine with the repository's stores into the
 * visible list, and errors and empty results split off into separate event streams. Streams read
 * by several consumers are shared with replay(1).refCount(), so each upstream runs once and late
 * subscribers get its latest value.
 */
package app.productlist

import app.mapping.InvokeFunction
import app.mapping.presentValues
import app.tracking.TrackingActions
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class ViewStateFactory(private val viewModel: StoreSearchViewModel, private val query: String) :
    Function0<Any> {
    override fun invoke(): Any {
        val safeLocationClick =
            viewModel.currentLocationClick.asObservable.presentValues()
        val geoCodeLookupLatLong =
            safeLocationClick.map(LocationToLatLong).replay(1).refCount()
        val deniedCurrentLocation = (viewModel.currentLocationClick.asObservable.filter(HasDeniedLocationLambda(viewModel))).map(
            NoOpResultConsumer
        )
        val noUserSearch =
            viewModel.searchText.asObservable.map(IsEmptyStringPredicate)
        val safeSearchClick =
            viewModel.keyboardSearchClick.asObservable.withLatestFrom(viewModel.searchText.asObservable)
                .replay(1).refCount()
        // switchMap drops a pending lookup when a new search arrives, so only the latest search's
        // result reaches the five streams derived from it.
        val storesAndStatus = safeSearchClick.switchMap(ProductIdMapper(viewModel))
            .replay(1).refCount()
        val storeInfo =
            Observable.merge(
                viewModel.currentLocationClick.asObservable.presentValues().map(LocationDisplayFormatter),
                safeSearchClick.map(MapSearchResultToStoreInfo)
            )
        val combinedPopupSearch = Observables.combineLatest(
            storeInfo,
            viewModel.showInStockToggle.asObservable.startWith(false)
        ).flatMap(LabelGeoCodeStoreInfoReducer).cast(TrackingActions::class.java)

        val locationLatLong = geoCodeLookupLatLong.map(LatLongToLocationLabel)
        // Either the direct geocode lookup or the location resolved from a store search
        val geoCodeLookups = Observable.merge(
            geoCodeLookupLatLong,
            storesAndStatus.map(InvokeFunction(StoresResultToLocation)).presentValues().presentValues()
        )
        val searchLocationNotFound = ((storesAndStatus.map(InvokeFunction(StoresResultToLocationError)).presentValues()).filter(
                IsLocationNotFound
            )).map(
            ToLocationNotFoundEvent
        )
        val storesApiDown = (storesAndStatus.map(InvokeFunction(StoresResultToApiError)).presentValues()).map(
            ToApiDownEvent
        )

        val showInStock = viewModel.showInStockToggle.asObservable
        val nearbyLocations = Observables.combineLatest(
            geoCodeLookups,
            showInStock.startWith(false)
        ).replay(1).refCount()
        val repositoryState = viewModel.storeRepository.observeStores().replay(1).refCount()

        // flatMap keeps earlier searches running, so results from overlapping searches can all
        // arrive.
        val searchResult = nearbyLocations.flatMap(ProductSearchResultMapper(viewModel, query))
            .replay(1).refCount()
        // Re-emits the list whenever either the search result or the repository stores change,
        // once both have emitted.
        val combinedSearch = (Observables.combineLatest(
                searchResult.map(InvokeFunction(SearchResultToStores)).presentValues(),
                repositoryState
            )).map(
            StoresWithRepositoryToList
        )
        val showApiDownError = Observable.merge(
            storesApiDown,
            (searchResult.map(InvokeFunction(SearchResultToApiError)).presentValues()).map(
                ToSearchApiDownEvent
            )
        )
        // Failures from both the store lookup and the product search feed one analytics stream.
        val analyticErrorCombined = Observable.merge(storesAndStatus, searchResult)
        val analyticsError = (analyticErrorCombined.map(InvokeFunction(ErrorToAnalytics)).presentValues()).map(
            ToAnalyticsErrorEvent
        ).cast(TrackingActions::class.java)
        // The toggle stream here has no startWith, so these empty-list checks emit nothing until
        // the toggle has emitted once.
        val noStoresFound = (combinedSearch.withLatestFrom(showInStock).filter(IsStoreListEmpty)).map(
            ToNoStoresFoundEvent
        )
        val noStoresInStock = (combinedSearch.withLatestFrom(showInStock).filter(IsInStockListEmpty)).map(
            ToNoStoresInStockEvent
        )
        // Reports location-not-found both for an empty store list and for a search whose location
        // could not be resolved.
        val showLocationNotFoundError = Observable.merge(noStoresFound, searchLocationNotFound)
        val storeSelection =
            viewModel.storeSelection.asObservable.map(StoreSelectionMapper(viewModel))
        val storeSelectionAnalytics =
            viewModel.storeSelection.asObservable.map(StoreSelectionToAnalytics)
                .cast(TrackingActions::class.java)
        // Arguments are positional, so their order must match the StoreSearchOutputs constructor.
        return StoreSearchViewModel.StoreSearchOutputs(
            viewModel.showInStockToggle.asObservable,
            combinedSearch,
            noUserSearch,
            showLocationNotFoundError,
            storeSelection,
            locationLatLong,
            noStoresInStock,
            showApiDownError,
            deniedCurrentLocation,
            storeSelectionAnalytics,
            analyticsError,
            combinedPopupSearch
        )
    }
}
