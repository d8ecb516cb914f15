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
import app.mapping.toOptional
import app.network.ApiResponse
import app.interop.createUnsafeLazy

class RequestRefillStepOneViewModel(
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
            .map { (it as? ApiResponse.Success)?.data.toOptional() }
            .onErrorReturn { Option.None }
        // Only the first loaded store list goes on; later emissions from the repository are
        // ignored.
        val loadedStores = storesResult
            .presentValues()
            .distinctUntilChanged()
            .take(1)
            .share()
        val storesFailure = storesResult
            .filter { it is Option.None }
            .map { Unit }

        // switchMap drops the builder for an older pharmacy list once a new one arrives; the
        // builder sees None until a store is chosen.
        val refillSteps = loadedStores
            .filter { it.isNotEmpty() }
            .switchMap { patients -> selectedStore.map { patients to it } }
            .map { PharmacyStoreStepsBuilder(it) as List<RequestRefillSteps> }
            .replay(1).autoConnect()
        // An account with no pharmacy yet completes its profile first.
        val showProfileScreen = loadedStores
            .filter { it.isEmpty() }
            .map { Unit }

        // withLatestFrom drops step-two taps that come before refillSteps has emitted at least
        // once.
        ScreenState(
            pharmacyStore = onGoToStepTwo.observable.withLatestFrom(refillSteps) { _, steps ->
                steps.filterIsInstance<RequestRefillSteps.PharmacyStore>().filter { it.isSelected }
            }.flatMapIterable { it },
            refillSteps = refillSteps,
            dismissEvents = selectedStore
                .filter { it is Option.Some }
                .map { Unit },
            addPharmacyEvents = Observable.merge(continueToCompleteClicked.observable, onAddPharmacy.observable),
            continueEvents = showProfileScreen,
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
        val storesFailure: Observable<*>
    )
}
