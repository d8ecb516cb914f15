package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource as Input
import app.di5.MutableInputField
import app.di5.Option as Optional
import app.mapping.presentValues
import app.pharmacy.UserRepository
import app.productlist.model.StoreHoursEntry
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import pharmacy.model.DRxStore

/**
 * A prescription store's details (MyPrescriptionsStoreDetailsFragment): the store looked up by its
 * number, its hours, directions, call and transfer, its removal from the account, and the
 * automatic payments of the patient registered there. Rebuilt on [UserRepository] under the names
 * that the screen reads; the store's phone number shows through [textFormatter].
 */
class StoreDetailsViewModel(
    private val userRepository: UserRepository,
    private val storeDetailsInputData: StoreDetailsInputData,
    private val textFormatter: (String) -> String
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
            setupAutomaticPaymentClicked,
            automaticPaymentToggleClicked,
            callStoreClicked,
            transferPrescriptionsClicked
        )
    }

    val actions: Actions get() = actionsLazy.value

    class Actions(
        /** The screen's start, with the account (the customer's or a family member's) shown. */
        val screenLaunch: Input<Optional<DRxAccountType>>,
        /** Get directions. */
        val leftClicked: Input<Unit>,
        /** Remove this store. */
        val rightClicked: Input<Unit>,
        /** Set up automatic payments. */
        val retryClicked: Input<Unit>,
        /** The automatic payments' switch, with the state asked for. */
        val switchClicked: Input<Boolean>,
        val callStoreClicked: Input<Unit>,
        val transferPrescriptionClicked: Input<Unit>
    )

    /** The answers of the screen's dialogs. */
    val events: Events by lazy { Events(removeStoreConfirmed, automaticPaymentTurnOffConfirmed) }

    class Events(val removeStoreConfirmed: Input<Unit>, val enabledChanged: Input<Boolean>)

    /** What the screen does on its own: open a page (directions) or call the store. */
    sealed class ScreenEvent {
        data class OpenUrl(val url: String) : ScreenEvent()
        object CallStore : ScreenEvent()
    }

    /**
     * Lazy for the same reason. The stream graph is built on the first read of screenState, after
     * construction.
     */
    private val screenStateLazy = lazy {
        /**
         * toInt() throws NumberFormatException if the store id is not numeric. The removal and the
         * payment preference use the patient id.
         */
        val numericStoreId = storeDetailsInputData.storeId.toInt()
        // The store is looked up once the screen has launched, and every reader shares it.
        val stores = accountType.observable.take(1)
            .switchMap { userRepository.getStoreById(numericStoreId).toObservable() }
            .presentValues()
            .replay(1).autoConnect()

        val storeHours = stores.map<List<StoreHoursEntry>> { store ->
            store.regularHours.mapIndexed { index, hours ->
                StoreHoursEntry.StoreHours(index, StoreTime(hours.openingHour, hours.closingHour,
                    hours.dayOfWeek.lowercase().replaceFirstChar { it.uppercase() }, null))
            }
        }

        val shownAccount = accountType.observable.take(1)
        val showCaredPersonBanner = shownAccount.map { it.getOrNull() is DRxAccountType.FamilyMemberAccount }

        // The store leaves the account only on a confirmed removal; the button waits meanwhile.
        // The outcome comes on the main thread: the screen goes back on it without observeOn.
        val removal = removeStoreConfirmed.observable
            .switchMapSingle { userRepository.deletePatient(storeDetailsInputData.patientId) }
            .observeOn(AndroidSchedulers.mainThread())
            .share()
        val removeButtonEnabled = Observable.merge(removeStoreConfirmed.observable.map { false }, removal.map { !it })
            .startWith(true)
        val storeRemoved = removal.filter { it }.map { storeDetailsInputData.storeId }
        val removeRefused = removal.filter { !it }.map { Unit }
        val removeConfirmation = removeThisStoreClicked.observable
            .withLatestFrom(stores) { _, store -> store.storeName }

        // The patient registered at this store, and whether they pay automatically and have a card.
        val user = userRepository.getStoredUserObservable().presentValues()
        val paymentState = Observables.combineLatest(stores, user) { store, account ->
            val patient = account.patients.firstOrNull { it.id == storeDetailsInputData.patientId }
            PaymentState(store.isEligiblePayment, account.cardInfo != null, patient?.paymentEnabled == true)
        }.replay(1).autoConnect()

        // Turning payments on needs a card: without one, the set-up opens. Turning them off asks first.
        val switchOn = automaticPaymentToggleClicked.observable.filter { it }
            .withLatestFrom(paymentState) { _, state -> state.hasCard }
            .share()
        val setupFromSwitch = switchOn.filter { !it }.map { Unit }
        val askTurnOff = automaticPaymentToggleClicked.observable.filter { !it }
        val paymentChange = Observable.merge(switchOn.filter { it }.map { true }, automaticPaymentTurnOffConfirmed.observable)
            .switchMap { enabled ->
                userRepository.patchPatientById(storeDetailsInputData.patientId, PatchOperation.Replace(enabled, "/paymentPreference"))
                    .map { enabled to (it is app.model.Result.Success) }
                    .onErrorReturnItem(enabled to false)
            }
            .share()
        val paymentOn = Observable.merge(
            paymentState.map { it.paymentEnabled },
            paymentChange.map { (enabled, taken) -> if (taken) enabled else !enabled }
        )

        ScreenState(
            screenTitleObservable = stores.map { it.storeName },
            showCaredPersonBannerObservable = showCaredPersonBanner,
            hideLoadingScreenObservable = stores.map { true },
            populateVisibleInformationObservable = stores,
            updateStoreImageObservable = stores.map { StoreImageUrlFormatter(this)(it.storeId) },
            updateHoursListObservable = storeHours,
            configureRemoveButtonObservable = removeButtonEnabled,
            // A lone store can't be removed.
            configureRemoveButtonVisibilityObservable = Observable.just(storeDetailsInputData.isMoreThanOneStore),
            showRemoveStoreConfirmationObservable = storeRemoved,
            showRemoveStoreConfirmationDialogObservable = removeConfirmation,
            showRemoveErrorDialogObservable = removeRefused,
            showEditAutomaticPaymentsVisibilityObservable = paymentState.map { it.eligible && !it.hasCard },
            updateAutomaticPaymentsGroupVisibilityObservable = paymentState.map { it.eligible && it.hasCard },
            callbackSetupAutomaticPaymentsNavigationObservable = setupFromSwitch,
            updateAutomaticPaymentSwitchObservable = paymentOn,
            updateAutomaticPaymentSwitchAlignmentObservable = paymentOn,
            redirectToAutomaticPaymentFlowObservable = setupAutomaticPaymentClicked.observable,
            updateAutomaticPaymentErrorObservable = paymentState.map { !it.eligible },
            actionObservable = askTurnOff,
            autoPaymentsErrorObservable = paymentChange.filter { (enabled, taken) -> enabled && !taken }.map { Unit },
            showAutoRemoveErrorDialogObservable = paymentChange.filter { (enabled, taken) -> !enabled && !taken }.map { Unit },
            autoPaymentUpdatedObservable = paymentChange.filter { (_, taken) -> taken }.map { (enabled, _) -> enabled },
            transferPrescriptionObservable = transferPrescriptionsClicked.observable,
            screenEventObservable = Observable.merge(
                directionsClicked.observable.withLatestFrom(stores) { _, store ->
                    // The deep-link handler opens https links in the phone's browser or maps app (a geo: link it ignores).
                    ScreenEvent.OpenUrl("https://www.google.com/maps/dir/?api=1&destination=${store.latitude},${store.longitude}")
                },
                callStoreClicked.observable.map { ScreenEvent.CallStore }
            )
        )
    }

    val screenState: ScreenState get() = screenStateLazy.value

    /** The phone number as the screen shows it. */
    fun formatPhone(phoneNumber: String): String = textFormatter(phoneNumber)

    private data class PaymentState(val eligible: Boolean, val hasCard: Boolean, val paymentEnabled: Boolean)

    class ScreenState(
        val screenTitleObservable: Observable<String>,
        val showCaredPersonBannerObservable: Observable<Boolean>,
        val hideLoadingScreenObservable: Observable<Boolean>,
        val populateVisibleInformationObservable: Observable<DRxStore>,
        val updateStoreImageObservable: Observable<String>,
        val updateHoursListObservable: Observable<List<StoreHoursEntry>>,
        val configureRemoveButtonObservable: Observable<Boolean>,
        val configureRemoveButtonVisibilityObservable: Observable<Boolean>,
        val showRemoveStoreConfirmationObservable: Observable<String>,
        val showRemoveStoreConfirmationDialogObservable: Observable<String>,
        val showRemoveErrorDialogObservable: Observable<Unit>,
        val showEditAutomaticPaymentsVisibilityObservable: Observable<Boolean>,
        val updateAutomaticPaymentsGroupVisibilityObservable: Observable<Boolean>,
        val callbackSetupAutomaticPaymentsNavigationObservable: Observable<Unit>,
        val updateAutomaticPaymentSwitchObservable: Observable<Boolean>,
        val updateAutomaticPaymentSwitchAlignmentObservable: Observable<Boolean>,
        val redirectToAutomaticPaymentFlowObservable: Observable<Unit>,
        val updateAutomaticPaymentErrorObservable: Observable<Boolean>,
        val actionObservable: Observable<Boolean>,
        val autoPaymentsErrorObservable: Observable<Unit>,
        val showAutoRemoveErrorDialogObservable: Observable<Unit>,
        /** The automatic payments that the pharmacy turned on (true) or off (false) on the switch. */
        val autoPaymentUpdatedObservable: Observable<Boolean>,
        val transferPrescriptionObservable: Observable<Unit>,
        val screenEventObservable: Observable<ScreenEvent>
    )

    private val accountType = MutableInputField<Optional<DRxAccountType>>(null)

    private val directionsClicked = EventRelay<Unit>()

    private val removeThisStoreClicked = EventRelay<Unit>()

    private val removeStoreConfirmed = EventRelay<Unit>()

    private val setupAutomaticPaymentClicked = EventRelay<Unit>()

    private val automaticPaymentToggleClicked = EventRelay<Boolean>()

    private val automaticPaymentTurnOffConfirmed = EventRelay<Boolean>()

    private val callStoreClicked = EventRelay<Unit>()

    private val transferPrescriptionsClicked = EventRelay<Unit>()
}
