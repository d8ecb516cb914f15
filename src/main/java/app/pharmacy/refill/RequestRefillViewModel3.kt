package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Observable
import app.mapping.presentValues
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.pharmacy.UserRepository
import steps.PharmacyStoreCombiner
import app.interop.createUnsafeLazy

class RequestRefillViewModel3(
    val repository: UserRepository
) : ViewModel() {

    /**
     * Both lazies read the relays and fields declared further down, so they must not run before
     * construction has finished.
     */
    val callbacks = createUnsafeLazy {
        Callbacks(onGoToStepTwo, selectedPharmacyId, storeId, onAddPharmacy, continueToCompleteClicked)
    }

    val screenState = createUnsafeLazy {
        // Either selection source, starting with no selection
        val selectedStore = Observable.merge(selectedPharmacyId.observable, storeId.observable)
            .startWith(Option.None)

        // Errors are turned into values, so one failed fetch becomes a failure item instead of
        // ending every stream built on it.
        val storesResult = repository.getStoresNearby()
            .map(StoresResponseMapper())
            .onErrorReturn(StoresErrorMapper)
        // Only the first loaded store list goes on; later emissions from the repository are
        // ignored.
        val loadedStores = storesResult
            .filter(StoresLoadedFilter)
            .map(StoresLoadedMapper)
            .distinctUntilChanged()
            .take(1)
        val storesFailure = storesResult
            .filter(StoresFailedFilter)
            .map(StoresFailedMapper)

        // Shared between all screen outputs below
        val refillState = loadedStores
            .switchMapSingle(RefillStepsLoader(this))
            .distinctUntilChanged()
            .share()

        // switchMap drops the builder for an older pharmacy list once a new one arrives; the
        // builder sees None until a store is chosen.
        val refillSteps = refillState
            .map(PharmacyListSelector)
            .presentValues()
            .filter(PharmacyListFilter)
            .switchMap(RefillStepsBuilder(selectedStore))
            .map(RefillStepsMapper)
        val showProfileScreen = refillState
            .map(ProfileSelector)
            .presentValues()
            .filter(ProfileFilter)
            .map(ProfileScreenMapper)
        val showStoreScreen = refillState
            .filter(StoreScreenFilter)
            .map(StoreScreenMapper)

        // withLatestFrom drops step-two taps that come before refillSteps has emitted at least
        // once.
        ScreenState(
            pharmacyStore = onGoToStepTwo.observable.withLatestFrom(refillSteps, PharmacyStoreCombiner()),
            refillSteps = refillSteps,
            dismissEvents = selectedStore
                .filter(StoreSelectedFilter)
                .map(StoreSelectedMapper),
            addPharmacyEvents = Observable.merge(continueToCompleteClicked.observable, onAddPharmacy.observable)
                .map(ContinueEventMapper),
            continueEvents = Observable.merge(
                showStoreScreen,
                showProfileScreen
            ),
            storesFailure = storesFailure
        )
    }

    /**
     * These must exist before callbacks or screenState is first read, since both lazies capture
     * them.
     */
    val onGoToStepTwo = EventRelay<Unit>()
    val selectedPharmacyId = MutableInputField<Option<String>>(null)
    val storeId = MutableInputField<Option<String>>(null)
    val onAddPharmacy = EventRelay<Unit>()
    val continueToCompleteClicked = EventRelay<Unit>()

    class Callbacks(
        val onGoToStepTwo: EventSource<Unit>,
        val selectedPharmacyId: EventSource<Option<String>>,
        val storeId: EventSource<Option<String>>,
        val onAddPharmacy: EventSource<Unit>,
        val continueToCompleteClicked: EventSource<Unit>,
    )

    class ScreenState(
        val pharmacyStore: Observable<RequestRefillSteps.PharmacyStore>,
        val refillSteps: Observable<List<RequestRefillSteps>>,
        val dismissEvents: Observable<Unit>,
        val addPharmacyEvents: Observable<Unit>,
        val continueEvents: Observable<Unit>,
        storesFailure: Observable<*>
    )
}
