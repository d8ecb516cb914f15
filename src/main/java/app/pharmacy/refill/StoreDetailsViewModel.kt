package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.StoreRepository
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import common.EventInput
import common.Input
import app.di5.Option as Optional
import common.StateInput
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import location.PharmacyLocationRepository
import model.Store
import app.mapping.mapNotNull
import reactive.takeIfPresent
import app.productlist.model.StoreHours
import usecase.PharmacyAutoPayRepository
import usecase.PrescriptionListLoader
import usecase.TransferPrescriptionUseCase
import usecase.UserAccountSource

class StoreDetailsViewModel(
    getPharmacyLocationById: PharmacyLocationRepository,
    storeDetailsInputData: StoreDetailsInputData,
    private val textFormatter: (String) -> String,
    storeRepository: StoreRepository,
    rxSchedulers: UserAccountSource,
    pharmacyAutoPayRepository: PharmacyAutoPayRepository,
    prescriptionListLoader: PrescriptionListLoader,
    transferPrescriptionUseCase: TransferPrescriptionUseCase
) : ViewModel() {

    /**
     * Built lazily because the inputs it wraps are declared further down. An eager initializer
     * here would run before those properties are assigned and would capture nulls.
     */
    private val actionsLazy = lazy {
        Actions(
            accountType,
            directionsClicked,
            removeThisStoreClicked,
            onRemoveStoreDialogAction,
            setupAutomaticPaymentClicked,
            automaticPaymentToggleClicked,
            turnOffAutomaticPaymentsDialogClicked,
            prescriptionContactDetailsClicked,
            transferPrescriptionsClicked
        )
    }

    val actions: Actions get() = actionsLazy.value

    class Actions(
        val accountType: Input<Optional<DRxAccountType>>,
        val getDirectionsClicked: Input<Unit>,
        val removeThisStoreClicked: Input<Unit>,
        val onRemoveStoreDialogAction: Input<Unit>,
        val setupAutomaticPaymentClicked: Input<Unit>,
        val automaticPaymentToggleClicked: Input<Boolean>,
        val turnOffAutomaticPaymentsDialogClicked: Input<Boolean>,
        val prescriptionContactDetailsClicked: Input<Unit>,
        val transferPrescriptionsClicked: Input<Unit>
    )

    /**
     * Lazy for the same reason. It also reads storeSubject and the click inputs declared below.
     * The stream graph is built on the first read of screenState, after construction.
     */
    private val screenStateLazy = lazy {
        /**
         * toInt() throws NumberFormatException if the store id is not numeric. removeStore and
         * setAutomaticPayment still receive the original string id.
         */
        val numericStoreId = storeDetailsInputData.getStoreId().toInt()
        // Every loaded store is also pushed into storeSubject for the click handlers.
        val stores =
            getPharmacyLocationById.getPharmacyLocation(numericStoreId).toObservable()
                .takeIfPresent()
                .replay(1).autoConnect(7)
                .doOnNext { storeSubject.onNext(it) }

        val storeAddress = stores
            .map { it.addressAsCustomerFacingText }

        /**
         * withLatestFrom drops any directions click that arrives before storeSubject has emitted a
         * store.
         */
        val storeName = directionsClicked.observable
            .withLatestFrom(storeSubject.hide()) { _, store -> store.addressAsCustomerFacingText }

        val pharmacyHours = stores
            .map { it.getPharmacyHours() }

        val phoneNumbers = stores
            .map { it.phoneNumber }

        val storePhone = phoneNumbers
            .map { textFormatter(it) }

        val storeCoordinates = stores.map { Pair(it.location.latitude.toString(), it.location.longitude.toString()) }

        val storeHours = pharmacyHours
            .map { hours -> hours.map { StoreHours.Item(it) } }

        /**
         * Emits a single Unit on subscription when the input data is removable. Otherwise it
         * completes without emitting.
         */
        val removeStoreCompleted = Observable.just(storeDetailsInputData)
            .filter { it.isRemovable }
            .map { Unit }

        val showRemoveStoreDialog = removeThisStoreClicked.observable

        val removeStoreResult =
            onRemoveStoreDialogAction.observable.switchMapSingle() { _: Unit ->
                getPharmacyLocationById.removeStore(storeDetailsInputData.getStoreId())
            }.publish().autoConnect(2)

        /**
         * A true removal result yields the removed store's id. A false one goes to storeClosed
         * below, so each result reaches exactly one of the two.
         */
        val storeId = removeStoreResult
            .filter { it }
            .map { storeDetailsInputData.getStoreId() }

        val storeClosed = removeStoreResult
            .filter { !it }
            .map { Unit }

        /**
         * Only the first present account type is used. If the input completes without one, the
         * Maybe completes empty.
         */
        val accountTypeName = accountType.observable
            .takeIfPresent()
            .map { Optional.Some(it.name) }
            .takeIfPresent()
            .firstElement()

        val storeWithUser = stores.withLatestFrom(storeRepository.currentUser)
            .map { (store, _) -> store.isAutoPayEnabled }

        val automaticPaymentEnabled = storeWithUser.withLatestFrom(accountType.observable.takeIfPresent(), transferPrescriptionUseCase.observe())
            .map { (storeSupportsAutoPay, _, featureEnabled) -> storeSupportsAutoPay && featureEnabled }

        val userAccounts = rxSchedulers.observe()
        val currentUser = storeRepository.currentUser
        /**
         * Pairs whose first value is false are dropped, so no account is emitted while that flag
         * is false.
         */
        val user = userAccounts.withLatestFrom(currentUser)
            .filter { (isActive, _) -> isActive }
            .map { (_, account) -> account }

        // Account type together with the user, kept only while that user is still the current one.
        val drxAccount = (Observables.combineLatest(accountType.observable.takeIfPresent(), user)).withLatestFrom(currentUser)
            .filter { (accountAndUser, latestUser) -> accountAndUser.second == latestUser }
            .map { (accountAndUser, _) -> accountAndUser }
            .replay(1).autoConnect(3)

        /**
         * Stores without auto pay enabled produce nothing. For the others, this emits the current
         * user's auto pay state.
         */
        val automaticPaymentToggled = Observables.combineLatest(stores, drxAccount)
            .filter { (store, _) -> store.isAutoPayEnabled }
            .map { (_, accountAndUser) -> accountAndUser.second.isAutoPayActive }

        /**
         * Emits only for users with a pharmacy account.
         */
        val isAutomaticPaymentActive = user
            .filter { it.hasPharmacyAccount }
            .map { it.isAutoPayActive }

        /**
         * The complement of the stream above. It only ever emits true, never false, for users
         * without a pharmacy account.
         */
        val isDirectionsEnabled = user
            .filter { !it.hasPharmacyAccount }
            .map { true }

        val automaticPaymentStatus = Observables.combineLatest(drxAccount, user)
            .map { (_, latestUser) -> latestUser.isAutoPayActive }

        /**
         * Only a toggle switched on opens the prescription transfer. A toggle switched off goes
         * through the update request below instead.
         */
        val showPrescriptionTransfer = automaticPaymentToggleClicked.observable
            .filter { it }

        /**
         * A toggle switched off and either answer from the turn-off dialog become the enabled
         * value passed to setAutomaticPayment.
         */
        val automaticPaymentToggles = Observable.merge(
                automaticPaymentToggleClicked.observable.filter { !it },
                turnOffAutomaticPaymentsDialogClicked.observable
            ).publish().autoConnect(1).withLatestFrom(drxAccount)

        val automaticPaymentUpdates = automaticPaymentToggles
            .switchMap { (enabled, accountAndUser) ->
                pharmacyAutoPayRepository.setAutomaticPayment(
                    accountAndUser.second,
                    storeDetailsInputData.getStoreId(),
                    enabled
                )
            }
            .publish().autoConnect(2)

        /**
         * Each update result carries a value or an error. Successful results feed the payment
         * state.
         */
        val updatedPaymentState = automaticPaymentUpdates
            .mapNotNull { it.value }
            .map { it.isAutoPayActive }

        val paymentUpdateErrors = automaticPaymentUpdates
            .mapNotNull { it.error }

        val showDirections = paymentUpdateErrors
            .filter { it.isRecoverable }
            .map { Unit }

        /**
         * Only the updated state is passed on. The status value is discarded.
         */
        val isPrescriptionContactShown = updatedPaymentState.withLatestFrom(automaticPaymentStatus)
            .map { (updated, _) -> updated }
            .publish().autoConnect(2)

        /**
         * The toggle value follows whichever emits last: the account-derived status or the result
         * of an update request.
         */
        val automaticPaymentToggleValue = Observable.merge(automaticPaymentStatus, isPrescriptionContactShown)

        val showPaymentsDialog = paymentUpdateErrors
            .filter { !it.isRecoverable }
            .map { Unit }

        val showAutomaticPaymentSetup = setupAutomaticPaymentClicked.observable
            .map { Unit }

        val showContactDetailsDialog = prescriptionContactDetailsClicked.observable

        val showTransferPrescriptions = transferPrescriptionsClicked.observable

        ScreenState(
            accountType = accountTypeName,
            storeName = storeName,
            store = stores,
            storeAddress = storeAddress,
            storePhone = storePhone,
            storeHours = storeHours,
            storeCoordinates = storeCoordinates,
            showRemoveStoreDialog = showRemoveStoreDialog,
            removeStoreCompleted = removeStoreCompleted,
            storeId = storeId,
            storeClosed = storeClosed,
            automaticPaymentEnabled = automaticPaymentEnabled,
            automaticPaymentToggled = automaticPaymentToggled,
            showAutomaticPaymentSetup = showAutomaticPaymentSetup,
            isAutomaticPaymentActive = isAutomaticPaymentActive,
            canTransferPrescriptions = automaticPaymentToggleValue,
            showPrescriptionTransfer = showPrescriptionTransfer,
            showPaymentsDialog = showPaymentsDialog,
            isPrescriptionContactShown = isPrescriptionContactShown,
            showDirections = showDirections,
            isDirectionsEnabled = isDirectionsEnabled,
            showContactDetailsDialog = showContactDetailsDialog,
            showTransferPrescriptions = showTransferPrescriptions
        )
    }

    val screenState: ScreenState get() = screenStateLazy.value

    class ScreenState(
        val accountType: Maybe<String>,
        val storeName: Observable<String>,
        val store: Observable<Store>,
        val storeAddress: Observable<String>,
        val storePhone: Observable<String>,
        val storeHours: Observable<List<StoreHours.Item>>,
        val storeCoordinates: Observable<Pair<String, String>>,
        val showRemoveStoreDialog: Observable<Unit>,
        val removeStoreCompleted: Observable<Unit>,
        val storeId: Observable<String>,
        val storeClosed: Observable<Unit>,
        val automaticPaymentEnabled: Observable<Boolean>,
        val automaticPaymentToggled: Observable<Boolean>,
        val showAutomaticPaymentSetup: Observable<Unit>,
        val isAutomaticPaymentActive: Observable<Boolean>,
        val canTransferPrescriptions: Observable<Boolean>,
        val showPrescriptionTransfer: Observable<Boolean>,
        val showPaymentsDialog: Observable<Unit>,
        val isPrescriptionContactShown: Observable<Boolean>,
        val showDirections: Observable<Unit>,
        val isDirectionsEnabled: Observable<Boolean>,
        val showContactDetailsDialog: Observable<Unit>,
        val showTransferPrescriptions: Observable<Unit>
    )

    private val accountType: StateInput<Optional<DRxAccountType>> =
        StateInput<Optional<DRxAccountType>>(null)

    val directionsClicked = EventInput<Unit>()

    private val storeSubject = io.reactivex.subjects.BehaviorSubject.create<Store>()

    val removeThisStoreClicked = EventInput<Unit>()

    val onRemoveStoreDialogAction = EventInput<Unit>()

    val setupAutomaticPaymentClicked = EventInput<Unit>()

    private val automaticPaymentToggleClicked = EventInput<Boolean>()

    private val turnOffAutomaticPaymentsDialogClicked = EventInput<Boolean>()

    private val prescriptionContactDetailsClicked = EventInput<Unit>()

    private val transferPrescriptionsClicked = EventInput<Unit>()
}
