package viewmodel

import android.location.Location
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.Option
import app.mapping.presentValues
import app.preferences.PreferenceStore
import app.productlist.model.StoreListItem
import app.session.SessionManager
import app.tracking.TrackingActions
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository
import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.app.network.models.StoreDetailsRequest
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Locale

/**
 * The find-in-store screen: the stores near a place (the shopper's location, or an address that the places service
 * finds for a typed search) with the product's stock at each, nearest first; the switch keeps only the stores that
 * have it in stock.
 */
class FindInStoreViewModel(
    private val productCode: String,
    private val sduiRepo: SduiRepo,
    private val placesRepository: PlacesRepository,
    private val preferences: PreferenceStore,
) : ViewModel() {

    class Inputs(
        val searchQueries: EventRelay<String>,
        val searchTriggers: EventRelay<Any>,
        val actions: EventRelay<Boolean>,
        val continueOrDismissLocationErrors: EventRelay<Option<Location>>,
        val dismissKeyboard: EventRelay<Unit>,
    )

    class Outputs(
        val searchResults: Observable<List<StoreListItem.Stores>>,
        val isShowInStock: Observable<Boolean>,
        val isLoading: Observable<Boolean>,
        val saveAsMyStoreClicked: Observable<Unit>,
        val locationPermissionRequests: Observable<Unit>,
        val searchErrors: Observable<Unit>,
        val cameraTargets: Observable<LatLong>,
        val storeSelected: Observable<String>,
        val markerSelections: Observable<TrackingActions>,
        val searchSuggestions: Observable<TrackingActions>,
        val keyboardDismissed: Observable<Unit>,
        val locationDialogRequests: Observable<Unit>,
    )

    val inputs = Inputs(EventRelay(), EventRelay(), EventRelay(), EventRelay(), EventRelay())

    /** A store search's answer: the stores, or null when the place or the stores could not be had. */
    private class Answer(val stores: List<StoreListItem.Stores>?)

    val outputs: Outputs by lazy {
        val locations = inputs.continueOrDismissLocationErrors.observable
        // A location with no value: the screen has no permission; a shopper who refused it before is sent to the
        // settings, the others are asked again.
        val noLocation = locations.filter { it is Option.None }
        val denied = noLocation.filter { preferences.sharedPreferences.getBoolean("hasDeniedLocationPermission", false) }
        val notAsked = noLocation.filter { !preferences.sharedPreferences.getBoolean("hasDeniedLocationPermission", false) }
        val query = inputs.searchQueries.observable.startWith("")
        val typedSearches = inputs.searchTriggers.observable.withLatestFrom(query) { _, text -> text.trim() }
            .filter { it.isNotEmpty() }
        val points: Observable<Option<LatLong>> = Observable.merge(
            locations.presentValues().map { Option.Some(LatLong(it.latitude, it.longitude)) },
            typedSearches.switchMap { text -> rxSingle { geocode(text) }.toObservable().subscribeOn(Schedulers.io()) },
        ).share()
        val inStock = inputs.actions.observable.startWith(false).distinctUntilChanged()
        val searches = Observables.combineLatest(points, inStock)
        val answers = searches.switchMap { (point, onlyInStock) ->
            val at = (point as? Option.Some)?.value
            if (at == null) Observable.just(Answer(null))
            else rxSingle { Answer(stores(at, onlyInStock)) }.toObservable().subscribeOn(Schedulers.io())
        }.share()
        Outputs(
            searchResults = answers.map { it.stores.orEmpty() },
            isShowInStock = inStock,
            isLoading = Observable.merge(searches.map { true }, answers.map { false }),
            saveAsMyStoreClicked = Observable.never(),
            locationPermissionRequests = notAsked.map { },
            searchErrors = answers.filter { it.stores.isNullOrEmpty() }.map { },
            cameraTargets = points.presentValues(),
            storeSelected = Observable.never(),
            markerSelections = Observable.never(),
            searchSuggestions = Observable.never(),
            keyboardDismissed = Observable.merge(inputs.dismissKeyboard.observable, typedSearches.map { }),
            locationDialogRequests = denied.map { },
        )
    }

    /** The point of the first place that the places service suggests for the text, if any. */
    private suspend fun geocode(text: String): Option<LatLong> = try {
        val suggestions = placesRepository.fetchPlaceSuggestions(text)
        val placeId = (suggestions as? Response.Success)?.data?.predictions?.firstOrNull()?.placeId
        val details = placeId?.let { placesRepository.fetchPlaceDetails(it) }
        val location = (details as? Response.Success)?.data?.result?.geometry?.location
        if (location?.lat != null && location.lng != null) Option.Some(LatLong(location.lat, location.lng)) else Option.None
    } catch (e: Exception) {
        Option.None
    }

    /** The stores near the point with the product's stock at each, or null when the service fails. */
    private suspend fun stores(at: LatLong, onlyInStock: Boolean): List<StoreListItem.Stores>? = try {
        val response = sduiRepo.api.service.getStoreDetails(
            SessionManager.getBearerHeader(sduiRepo.storeIdHelper),
            Locale.getDefault().language,
            StoreDetailsRequest(at.latitude, at.longitude, productCode, null, onlyInStock),
        )
        response.storeInventory.map { StoreListItem.Stores(it, emptyList(), it.store.storeId.toIntOrNull() ?: 0) }
    } catch (e: Exception) {
        null
    }
}
