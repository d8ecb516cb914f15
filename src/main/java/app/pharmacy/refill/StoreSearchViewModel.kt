/*
 * Turns pharmacy store-search screen events into reactive outputs for customer verification. The
 * view pushes clicks, search text, search data and the chosen store into the relays and fields
 * declared below, then reads the streams built in outputs. A search query becomes either a place
 * lookup or a store number, search data becomes a store list paired with the current selection,
 * and Continue with a store selected runs store then customer verification. Each verification
 * response fans out into one output stream per outcome flag.
 */
package app.pharmacy.refill

import android.location.Location
import androidx.lifecycle.ViewModel
import app.common.PlacesService
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.mapping.toOptional
import app.mapping.presentValues
import app.pharmacy.UserRepository
import app.preferences.PreferenceStore
import app.rx.TupleCombiner
import app.obnovex.PharmacyVerificationStepTwoStore
import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreByLatLong
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData
import pharmacy.model.DRxStore
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

class StoreSearchViewModel(
	val repository: PlacesService,
	val locationProvider: UserRepository,
	val eventLogger: PreferenceStore
) : ViewModel() {

	/**
	 * Lazy because the relays are declared further down; an eager initializer would read them
	 * before they are set.
	 */
	val inputs: UiInputs by lazy {
		UiInputs(
			currentLocationClicked,
			continueClicked,
			keyboardSearchClicked,
			searchText,
			searchData,
			selectedStore,
			fallbackClicked
		)
	}

	/**
	 * Callers must read outputs.value; the lazy block also defers wiring until the relays below
	 * exist and builds the graph once, so every subscriber shares it.
	 */
	val outputs: Lazy<UiOutputs> = lazy {
		// No store is selected until the user picks one
		val selectedStore = selectedStore.values.startWith(Option.None)

		// Continue without a selected store starts a search, just like the keyboard action
		val buttonSearch = continueClicked.values.withLatestFrom(selectedStore)
			.filter { it.second is Option.None }
		// Inside this block the local selectedStore, which starts with None, shadows the field of
		// the same name.
		val keyboardSearch = keyboardSearchClicked.values
		val searchClicked = Observable.merge(buttonSearch, keyboardSearch)
		// A null search text becomes an empty query, which the blank filters below then drop.
		val searchQuery = searchClicked.withLatestFrom(searchText.values)
			.map { it.second.orEmpty() }

		// replay(1) gives later subscribers the last coordinates, and refCount shares one upstream
		// between location and currentLocationSelected.
		val currentLocation = currentLocationClicked.values.presentValues()
			.map { it.latitude to it.longitude }
			.replay(1).refCount()
		val currentLocationUnavailable = currentLocationClicked.values
			.filter { it is Option.None }
			.map { Unit }
		val currentLocationSelected = currentLocation.map { Unit }

		// switchMap drops an older place lookup once a newer query arrives; the replay is shared
		// by location and locationSearchFailed.
		val googleLocation = (searchQuery
				.filter { it.isNotBlank() }
				.switchMap { repository.searchLocation(it) }).replay().refCount()

		// Both sources end up as the same search data: a current-location tap and a resolved place
		// coordinate each become a StoreByLatLong.
		val location = Observable.merge(
			currentLocation,
			googleLocation.map { it.place?.coordinate.toOptional() }.presentValues()
		).map { (latitude, longitude) ->
			StoreByLatLong(LatLong(latitude, longitude)) as VerificationStepTwoStoreSearchData
		}

		// A query made of digits only is taken as a store number
		val storeId = searchQuery
			.filter { query -> query.isNotBlank() && query.all { it.isDigit() } }
			.map { ParseStoreId(it) as VerificationStepTwoStoreSearchData }

		// True only for text that is non-null and not just whitespace, so "  " keeps search
		// disabled.
		val searchEnabled = searchText.values.map { !it.isNullOrBlank() }

		// flatMap keeps every store search emitting, and switchMap re-pairs the newest list with
		// each selection change before StoreListMapper builds the displayed list.
		val stores = ((searchData.values.flatMap { StoreSearchMapper(this@StoreSearchViewModel)(it) as Observable<List<DRxStore>> }).replay().refCount()
				.switchMap { storeList -> selectedStore.map { selected -> storeList to selected } }
				.map(StoreListMapper)).replay().refCount()

		// Only Continue with a store selected gets here, and a click is dropped until stores has
		// emitted once; only the selection is passed on. autoConnect(1) connects on the first
		// subscriber, and later subscribers miss earlier responses.
		val verifyResponse = ((continueClicked.values.withLatestFrom(selectedStore).filter { it.second !is Option.None }).withLatestFrom(stores)
				.map { (click, storeList) -> storeList to click.second }
				.map { it.second }
				.switchMap { locationProvider.verifyStore(it) }).switchMapSingle() { locationProvider.verifyCustomer(it) }
			.publish().autoConnect(1)

		// Customers needing in-store checks are verified again with the latest user info, account
		// info and selected store; only successful results emit.
		val isInStoreVerified = (verifyResponse
				.filter { it.requiresInStoreVerification }
				.map { it.customer }
				.withLatestFrom(
					locationProvider.userInfo().presentValues(),
					locationProvider.accountInfo().presentValues(),
					selectedStore.presentValues(),
					TupleCombiner()
				)).switchMapSingle() { locationProvider.verifyInStore(it) }
			.filter { it.isVerified }
			.map { Unit }
		val isAlreadyVerified = verifyResponse
			.filter { it.isAlreadyVerified }
			.map { Unit }

		// The selected store string must be a decimal integer, since toInt throws otherwise.
		val verificationResult = (verifyResponse
				.filter { it.isVerified }
				.map { it.customer }).withLatestFrom(selectedStore.presentValues()).map { (customer, storeNumber) -> customer to PrescriptionLookupInfo(storeNumber.toInt()) }

		// Fails when the lookup returns an error or a place without coordinates.
		val locationSearchFailed = Observable.merge(
			googleLocation.map { it.error.toOptional() }.presentValues()
				.map { Unit },
			googleLocation.map { it.place.toOptional() }.presentValues()
				.filter { it.coordinate == null }
				.map { Unit }
		)

		// A response flagged both locked and too-many-attempts emits twice.
		val accountLocked = Observable.merge(
			verifyResponse.filter { it.isLocked },
			verifyResponse.filter { it.isTooManyAttempts }
		).map { Unit }

		// Fallback is offered after some verification outcomes or when the user asks for it.
		val fallbackRequested = Observable.merge(
			verifyResponse.filter { it.isFallbackRequired }.map { Unit },
			verifyResponse.filter { it.isUnsupported }.map { Unit },
			verifyResponse.filter { it.isFailed }.map { Unit },
			fallbackClicked.values
		)

		// Arguments are positional and must follow the parameter order of UiOutputs;
		// searchSubmitted merges coordinates and store numbers, so a digits-only query like "1234"
		// emits through both routes.
		UiOutputs(
			Observable.merge(location, storeId),
			locationSearchFailed,
			searchEnabled,
			stores,
			currentLocationSelected,
			accountLocked,
			verifyResponse.filter { it.isNotFound }.map { Unit },
			verifyResponse.filter { it.isMismatch }.map { Unit },
			verifyResponse.filter { it.isUnderage }.map { Unit },
			fallbackRequested,
			verifyResponse.filter { it.isDuplicate }.map { Unit },
			verifyResponse.filter { it.isPending }.map { Unit },
			verifyResponse.filter { it.isStoreUnavailable }.map { Unit },
			verifyResponse.filter { it.isServiceError }.map { Unit },
			verifyResponse.filter { it.isNetworkError }.map { Unit },
			verificationResult,
			Observable.merge(isInStoreVerified, isAlreadyVerified),
			currentLocationUnavailable
		)
	}

	val currentLocationClicked = EventRelay<Option<Location>>()
	val continueClicked = EventRelay<Unit>()
	val keyboardSearchClicked = EventRelay<Unit>()
	/**
	 * Starts empty; nothing is typed until the view sets text.
	 */
	val searchText = MutableInputField<String>(null)
	val searchData = EventRelay<VerificationStepTwoStoreSearchData>()
	val selectedStore = MutableInputField<Option<String>>(null)
	val fallbackClicked = EventRelay<Unit>()

	/**
	 * Exposes each relay to the view only under the EventSource type.
	 */
	class UiInputs(
		currentLocationClicked: EventRelay<Option<Location>>,
		continueClicked: EventRelay<Unit>,
		keyboardSearchClicked: EventRelay<Unit>,
		searchText: MutableInputField<String>,
		searchData: EventRelay<VerificationStepTwoStoreSearchData>,
		selectedStore: MutableInputField<Option<String>>,
		fallbackClicked: EventRelay<Unit>
	) {
		val currentLocationClicked: EventSource<Option<Location>> = currentLocationClicked
		val continueClicked: EventSource<Unit> = continueClicked
		val keyboardSearchClicked: EventSource<Unit> = keyboardSearchClicked
		val searchText: EventSource<String> = searchText
		val searchData: EventSource<VerificationStepTwoStoreSearchData> = searchData
		val selectedStore: EventSource<Option<String>> = selectedStore
		val fallbackClicked: EventSource<Unit> = fallbackClicked
	}

	/**
	 * Every Unit stream here is a one-shot signal for the view to react to.
	 */
	class UiOutputs(
		val searchSubmitted: Observable<VerificationStepTwoStoreSearchData>,
		val locationSearchFailed: Observable<Unit>,
		val searchEnabled: Observable<Boolean>,
		val stores: Observable<List<PharmacyVerificationStepTwoStore>>,
		val currentLocationSelected: Observable<Unit>,
		val accountLocked: Observable<Unit>,
		val customerNotFound: Observable<Unit>,
		val detailsMismatch: Observable<Unit>,
		val customerUnderage: Observable<Unit>,
		val fallbackRequested: Observable<Unit>,
		val duplicateCustomer: Observable<Unit>,
		val verificationPending: Observable<Unit>,
		val storeUnavailable: Observable<Unit>,
		val serviceError: Observable<Unit>,
		val networkError: Observable<Unit>,
		val verificationResult: Observable<Pair<VerifyCustomer, PrescriptionLookupInfo>>,
		val customerVerified: Observable<Unit>,
		val currentLocationUnavailable: Observable<Unit>
	)

}
