package app.productlist

import app.mapping.InvokeFunction
import app.mapping.presentValues
import app.tracking.TrackingActions
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.rxkotlin.a_2.a
import kotlin.jvm.internal.f0_2

/**
 * Wires the view model's input streams into StoreSearchOutputs. Each invoke call builds a new set
 * of chains.
 */
class ViewStateFactory(private val viewModel: StoreSearchViewModel, private val query: String) :
    Function0<Any> {
    override fun invoke(): Any {
        val safeLocationClick =
            viewModel.currentLocationClick.asObservable.presentValues()
        val geoCodeLookupLatLong =
            i0_2(safeLocationClick, LocationToLatLong).J().f0()
        // Reads the raw currentLocationClick stream rather than safeLocationClick, so the denied
        // check sees every click.
        val deniedCurrentLocation = i0_2(
            t_2(viewModel.currentLocationClick.asObservable, HasDeniedLocationLambda(viewModel)),
            NoOpResultConsumer
        )
        val noUserSearch =
            i0_2(viewModel.searchText.asObservable, IsEmptyStringPredicate)
        val safeSearchClick =
            f0_2.F(viewModel.keyboardSearchClick.asObservable, viewModel.searchText.asObservable)
                .J().f0()
        // storesAndStatus feeds geoCodeLookups, searchLocationNotFound, storesApiDown and the
        // analytics errors.
        val storesAndStatus = safeSearchClick.P(ProductIdMapper(viewModel))
            .J().f0()
        val storeInfo =
            Observable.F(
                i0_2(viewModel.currentLocationClick.asObservable.presentValues(), LocationDisplayFormatter),
                i0_2(safeSearchClick, MapSearchResultToStoreInfo)
            )
        val combinedPopupSearch = Observable.k(
            storeInfo,
            viewModel.showInStockToggle.asObservable.M(false),
            a.d
        ).w(LabelGeoCodeStoreInfoReducer).d(TrackingActions::class.java)

        // The location label comes only from the direct geocode lookup. Locations resolved from a
        // store search do not update it.
        val locationLatLong = i0_2(geoCodeLookupLatLong, LatLongToLocationLabel)
        // Either the direct geocode lookup or the location resolved from a store search
        val geoCodeLookups = Observable.F(
            geoCodeLookupLatLong,
            i0_2(storesAndStatus, InvokeFunction(StoresResultToLocation)).presentValues().presentValues()
        )
        val searchLocationNotFound = i0_2(
            t_2(
                i0_2(storesAndStatus, InvokeFunction(StoresResultToLocationError)).presentValues(),
                IsLocationNotFound
            ),
            ToLocationNotFoundEvent
        )
        val storesApiDown = i0_2(
            i0_2(storesAndStatus, InvokeFunction(StoresResultToApiError)).presentValues(),
            ToApiDownEvent
        )

        val showInStock = viewModel.showInStockToggle.asObservable
        val nearbyLocations = Observable.k(
            geoCodeLookups,
            showInStock.M(false),
            a.d
        ).J().f0()
        val repositoryState = viewModel.storeRepository.observeStores().J().f0()

        val searchResult = nearbyLocations.w(ProductSearchResultMapper(viewModel, query))
            .J().f0()
        val combinedSearch = i0_2(
            Observable.k(
                i0_2(searchResult, InvokeFunction(SearchResultToStores)).presentValues(),
                repositoryState,
                a.d
            ),
            StoresWithRepositoryToList
        )
        // API-down errors from the store lookup and from the product search reach the view as one
        // stream.
        val showApiDownError = Observable.F(
            storesApiDown,
            i0_2(
                i0_2(searchResult, InvokeFunction(SearchResultToApiError)).presentValues(),
                ToSearchApiDownEvent
            )
        )
        // Analytics errors are taken from both the store lookup and the product search results.
        val analyticErrorCombined = Observable.F(storesAndStatus, searchResult)
        val analyticsError = i0_2(
            i0_2(analyticErrorCombined, InvokeFunction(ErrorToAnalytics)).presentValues(),
            ToAnalyticsErrorEvent
        ).d(TrackingActions::class.java)
        // This check and noStoresInStock read the same inputs and differ only in the predicate.
        val noStoresFound = i0_2(
            t_2(f0_2.F(combinedSearch, showInStock), IsStoreListEmpty),
            ToNoStoresFoundEvent
        )
        val noStoresInStock = i0_2(
            t_2(f0_2.F(combinedSearch, showInStock), IsInStockListEmpty),
            ToNoStoresInStockEvent
        )
        // An empty store list is shown with the same error as a location the search could not
        // find.
        val showLocationNotFoundError = Observable.F(noStoresFound, searchLocationNotFound)
        val storeSelection =
            i0_2(viewModel.storeSelection.asObservable, StoreSelectionMapper(viewModel))
        val storeSelectionAnalytics =
            i0_2(viewModel.storeSelection.asObservable, StoreSelectionToAnalytics)
                .d(TrackingActions::class.java)
        // Arguments are positional and must follow the StoreSearchOutputs constructor order.
        // noStoresFound reaches the view only through showLocationNotFoundError.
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
