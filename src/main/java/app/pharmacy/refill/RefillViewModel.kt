/*
 * Builds the reactive screen state shown after a prescription refill request. Callers push the
 * confirmation data and button clicks into the relays at the bottom. clickSources hands those
 * inputs out, and uiState derives from them the step list, navigation events, review prompt, error
 * text and banner. The derived streams also combine stored-user, session-tracking and
 * payments-enabled observables taken from the injected repositories.
 */
package app.pharmacy.refill

import address.ObservableDataProvider
import app.actions.BannerState
import app.combiners.LatestFromCombiner
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.OptionalMapper
import app.mapping.mapWithLatestFrom
import app.mapping.presentValues
import app.pharmacy.UserRepository
import app.preferences.PreferenceStore
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class RefillViewModel(
    val sessionStore: PreferenceStore,
    val refillRepository: UserRepository,
    val pharmacyStore: RequestRefillSteps.PharmacyStore,
    val pharmacyNameProvider: (Int) -> String,
    val accountRepository: RepositoryObservables,
    val sessionTracker: ObservableDataProvider
) : androidx.lifecycle.ViewModel() {

    class ClickSources(
        val refillConfirmation: EventSource<RefillConfirmationData>,
        val manageClicks: EventSource<Unit>,
        val secondaryClicks: EventSource<Unit>,
        val automaticPaymentClicks: EventSource<Unit>
    )

    /**
     * The block reads relays that are declared further down, so it has to stay deferred until
     * after construction has finished.
     */
    val clickSources: Lazy<ClickSources> = createUnsafeLazy {
        ClickSources(
            refillConfirmation = requestSuccessfulData,
            manageClicks = myPrescriptionClicked,
            secondaryClicks = secondaryButtonClicked,
            automaticPaymentClicks = setupAutopayBannerClicked
        )
    }

    class UiState(
        val refillSteps: Observable<List<RequestRefillSteps>>,
        val pharmacyStoreAction: Observable<RequestRefillSteps.PharmacyStore>,
        val accountType: Observable<DRxAccountType>,
        val secondaryAccountType: Observable<DRxAccountType>,
        val reviewPrompt: Maybe<Unit>,
        val errorMessage: Maybe<String>,
        val setupAutopayNavigation: Observable<Unit>,
        val bannerState: Observable<BannerState>
    )

    val uiState: Lazy<UiState> = createUnsafeLazy {

        /**
         * This is null when the key was never written and the stored flag otherwise, so a missing
         * key and a stored false both lead to the prompt.
         */
        val hasAskedForReviewFromRefill =
            if (sessionStore.sharedPreferences.contains("hasAskedForReviewFromRefill")) {
                sessionStore.sharedPreferences.getBoolean("hasAskedForReviewFromRefill", false)
            } else null

        // The review prompt is offered only until it has been asked for once
        val askForReviewMaybe = if (hasAskedForReviewFromRefill != true) {
            Maybe.just(Unit)
        } else {
            Maybe.empty()
        }
        val reviewPrompt = askForReviewMaybe.doOnSuccess(
            ReviewPromptCallback(this@RefillViewModel)
        )

        /**
         * Each new confirmation value produces one banner state.
         */
        val bannerState = requestSuccessfulData.observable.map(BannerStateMapper)

        val userChanges = refillRepository.user2.replay(1).autoConnect(2)

        val accountType = requestSuccessfulData.observable.map(RefillConfirmationData::accountType)

        /**
         * The cast relies on ErrorMessageFilter letting only FamilyMemberAccount values through;
         * any other type reaching the map would throw. A null firstName becomes an empty string.
         * Only the first such message is exposed, through firstElement below.
         */
        val errorMessages = accountType.filter(ErrorMessageFilter).map { (it as DRxAccountType.FamilyMemberAccount).firstName.orEmpty() }

        /**
         * Whatever the selector yields, each emission is replaced by the pharmacyStore passed to
         * the constructor.
         */
        val pharmacyStoreAction =
            mapWithLatestFrom(secondaryButtonClicked.observable, accountType, PharmacyStoreActionSelector).map { pharmacyStore }

        /**
         * Because withLatestFrom is used, clicks made before any confirmation data has arrived are
         * dropped, not buffered.
         */
        val secondaryAccountType = secondaryButtonClicked.observable
            .withLatestFrom(accountType, LatestFromCombiner())
            .filter(SecondaryAccountTypeFilter)

        val mainAccountType = myPrescriptionClicked.observable
            .withLatestFrom(accountType, LatestFromCombiner())

        userChanges.map(ProfileMatchPredicate(this@RefillViewModel))
        userChanges.map(PatientEnrollmentCheck(this@RefillViewModel))

        /**
         * One shared upstream subscription starts with the first subscriber, and the last stored
         * user is replayed to any later one.
         */
        val storedUser = refillRepository.getStoredUserObservable().presentValues().replay(1).autoConnect(1)

        /**
         * The block re-runs whenever the stored user or the account type changes. switchMapSingle
         * drops a lookup still in flight when a newer pair arrives. refCount keeps the shared
         * result alive only while something is subscribed.
         */
        val loadedData = Observables.combineLatest(storedUser, accountType).switchMapSingle(
            StoredUserAccountMapper(this@RefillViewModel)
        ).map(OptionalMapper(LoadResultMapper)).presentValues().replay(1).refCount()

        val loadedSteps = loadedData.map(PatientPrescriptionMapper(this@RefillViewModel))

        /**
         * Session updates pass only after isPaymentsEnabled has emitted at least once; earlier
         * ones are lost.
         */
        val user = sessionTracker.trackableObservable.withLatestFrom(accountRepository.isPaymentsEnabled)
            .filter(TrackedDataFilter)
            .map(UserMapper)
            .replay(1).refCount()

        val accountAndUser = Observables.combineLatest(accountType, user).withLatestFrom(accountRepository.isPaymentsEnabled)
            .filter(AccountUserFilter)
            .map(AccountUserMapper)
            .replay(1).refCount()

        /**
         * Both step pipelines hand the latest payments flag to their filters, so the flag decides
         * which pipeline's output reaches the merge below.
         */
        val requestSteps = Observables.combineLatest(requestSuccessfulData.observable.withLatestFrom(accountRepository.isPaymentsEnabled)
                .filter(RequestDataFilter), loadedSteps).map(RefillConfirmationItemsBuilder(this@RefillViewModel))

        val combinedSteps = (Observables.combineLatest(requestSuccessfulData.observable.withLatestFrom(user, accountAndUser), loadedSteps)).withLatestFrom(accountRepository.isPaymentsEnabled)
            .filter(CombinedDataFilter)
            .map(CombinedStepsMapper(this@RefillViewModel))

        /**
         * This local name shadows the requestSuccessfulData field. From here on inside this block,
         * the name means the merged step lists.
         */
        val requestSuccessfulData = Observable.merge(requestSteps, combinedSteps)

        UiState(
            refillSteps = requestSuccessfulData,
            pharmacyStoreAction = pharmacyStoreAction,
            accountType = mainAccountType,
            secondaryAccountType = secondaryAccountType,
            reviewPrompt = reviewPrompt,
            errorMessage = errorMessages.firstElement(),
            setupAutopayNavigation = setupAutopayBannerClicked.observable,
            bannerState = bannerState
        )
    }

    /**
     * Created with null, so streams built on it wait for the first confirmation value to be set.
     */
    val requestSuccessfulData = MutableInputField<RefillConfirmationData>(null)
    val secondaryButtonClicked = EventRelay<Unit>()
    val myPrescriptionClicked = EventRelay<Unit>()
    val setupAutopayBannerClicked = EventRelay<Unit>()
}
