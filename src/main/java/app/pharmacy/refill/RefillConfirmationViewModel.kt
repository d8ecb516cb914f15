package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import extensions.combineWithLatest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.pharmacy.UserRepository
import app.preferences.PreferenceStore
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.interop.createUnsafeLazy

/**
 * Turns the relays below into the events the screen sends in and the derived streams it observes.
 * Both objects are built on first access.
 */
class RefillConfirmationViewModel(
    val preferences: PreferenceStore,
    val userSession: UserRepository,
    val refillRepository: RepositoryObservables,
    val pharmacyStore: RequestRefillSteps.PharmacyStore
): ViewModel() {

    /**
     * Deferred because the relays it wraps are declared further down. Building it during
     * construction would read them before they are set.
     */
    val events: RequestEvents by createUnsafeLazy {
        RequestEvents(
            requestRefillConfirmationData,
            secondaryButtonClicked,
            myPrescriptionClicked,
            setupAutopayBannerClicked
        )
    }

    /**
     * Deferred for the same reason as events. The review flag is read once here, when uiState is
     * first built, not on each subscription.
     */
    val uiState: RequestUiState by createUnsafeLazy {

        // The review prompt is offered unless the stored flag is already true
        val hasAskedForReviewBefore: Maybe<Unit> =
            if (preferences.sharedPreferences
                    .takeIf { it.contains("hasAskedForReviewFromRefill") }
                    ?.getBoolean("hasAskedForReviewFromRefill", false) != true
            ) Maybe.just(Unit) else Maybe.empty()

        // The flag is written only when the Maybe succeeds. Later builds then read true and get an
        // empty Maybe, so the prompt is offered once.
        val closeObservable = hasAskedForReviewBefore.doOnSuccess {
            preferences.sharedPreferences.edit().putBoolean("hasAskedForReviewFromRefill", true).apply()
        }

        // Values holding null are dropped before the result is mapped to a Boolean.
        val isRefillSuccess = refillRepository.appReviewSubject
            .filter { it.getOrNull() != null }
            .flatMap { Observable.just(it.getOrNull() == true) }
            .replay(1)
            .autoConnect(2)

        val requestConfirmationData = requestRefillConfirmationData.observable

        val drxAccountType = requestConfirmationData.map { it.accountType }

        // Emits only for family-member accounts. A null first name becomes "".
        val drxAccounts = drxAccountType
            .filter { it is DRxAccountType.FamilyMemberAccount }
            .map { (it as DRxAccountType.FamilyMemberAccount).firstName.orEmpty() }

        val closeRequested = secondaryButtonClicked.observable
            .combineWithLatest(drxAccountType) { _, _ -> }

        // Primary and other account types are dropped. prescriptionAccount below keeps every type.
        val selectedAccount = secondaryButtonClicked.observable
            .withLatestFrom(drxAccountType, BiFunction { _: Unit, type: DRxAccountType -> type })
            .filter { it is DRxAccountType.FamilyMemberAccount }

        val prescriptionAccount = myPrescriptionClicked.observable
            .withLatestFrom(drxAccountType, BiFunction { _: Unit, type: DRxAccountType -> type })

        // This flag and isHighPriority are never both true. After a failure both are false; after
        // a success exactly one is true, depending on store eligibility.
        val isSmartPickupEnabled = isRefillSuccess.map { it && pharmacyStore.isEligibleSmarterPickup }

        val isHighPriority = isRefillSuccess.map { it && !pharmacyStore.isEligibleSmarterPickup }

        RequestUiState(
            requestConfirmationData,
            closeRequested,
            prescriptionAccount,
            selectedAccount,
            closeObservable,
            drxAccounts.firstElement(),
            isSmartPickupEnabled,
            isHighPriority,
            setupAutopayBannerClicked.observable,
            userSession.getStoredUserObservable().map { it.getOrNull()?.isPaymentEnabled == true })
    }

    /**
     * Starts as null, so no confirmation data is emitted until a value is set.
     */
    val requestRefillConfirmationData = MutableInputField<RefillConfirmationData>(null)
    val secondaryButtonClicked = EventRelay<Unit>()
    val myPrescriptionClicked = EventRelay<Unit>()
    val setupAutopayBannerClicked = EventRelay<Unit>()

    class RequestEvents(
        val requestRefillConfirmationData: EventSource<RefillConfirmationData>,
        val secondaryButtonClicked: EventSource<Unit>,
        val myPrescriptionClicked: EventSource<Unit>,
        val setupAutopayBannerClicked: EventSource<Unit>
    )

    class RequestUiState(
        val requestRefillConfirmationData: Observable<RefillConfirmationData>,
        val closeRequested: Observable<Unit>,
        val accountTypes: Observable<DRxAccountType>,
        val selectedAccount: Observable<DRxAccountType>,
        val initialReviewPrompt: Maybe<Unit>,
        val storeNumber: Maybe<String>,
        val isSmartPickupEnabled: Observable<Boolean>,
        val isHighPriority: Observable<Boolean>,
        val navigateToSetupAutopay: Observable<Unit>,
        /** The account already pays automatically: the registered banner shows. */
        val autopayBannerVisibility: Observable<Boolean>
    )
}
