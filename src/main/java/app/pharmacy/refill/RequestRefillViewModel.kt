package app.pharmacy.refill

import app.actions.AnalyticsEvent
import com.allelin.shoppersdrugmart.app.repo.ProfileRepository
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.pharmacy.ui.model.ReviewRefillViewData
import app.di5.ActionRelay
import app.di5.RelayInput
import app.di5.StateRelay
import app.mapping.presentValues
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.Observables
import app.pharmacy.RequestRefillUseCase
import address.AccountStore

/**
 * Relays stay private. Views push values through Inputs and read streams through Outputs, so both
 * sides share the same relay instances.
 */
class RequestRefillViewModel(
    val refillUseCase: RequestRefillUseCase,
    private val repository: ProfileRepository,
    val stringResolver: (Int) -> String,
    private val accountStore: AccountStore
) : androidx.lifecycle.ViewModel() {

    /**
     * Step-three data starts as null until the view supplies it, so every stream built from it
     * must accept a null value.
     */
    val stepThreeData = StateRelay<RequestRefillStepThreeData?>(null)
    private val submitRequestClicked = ActionRelay<Unit>()
    private val editButtonClicked = ActionRelay<Unit>()
    private val screenAnalytics = (Relay<Any>()).hide()
    private val screenAnalyticsEvents = ActionRelay<Unit>()

    /**
     * Inputs wraps the same relays the outputs graph reads, so a value pushed here reaches every
     * stream built in outputs.
     */
    val inputs: Lazy<Inputs> =
        lazy {
            Inputs(
                requestRefillStepThreeData = stepThreeData,
                submitRequestClicked = submitRequestClicked,
                editButtonClicked = editButtonClicked,
                screenAnalytics = screenAnalyticsEvents
            )
        }
    /**
     * The graph is built on the first read of outputs.value and reused after that. Kotlin's
     * default lazy is synchronized, so concurrent first reads still build one graph.
     */
    val outputs: Lazy<Outputs> = lazy {
        val stepThreeObservable = stepThreeData.observable
        val accountType = stepThreeObservable.map(
            AccountTypeMapper()::invoke
        )
        val analyticsEvents = screenAnalyticsEvents.observable.map(
            ScreenAnalyticsEventMapper()::invoke
        )

        // Account and profile streams are joined before the user is derived, so both sources feed
        // the user stream.
        val accountWithProfile =
            accountStore.observeAccount().withLatestFrom(repository.profileData)
        val user = (accountWithProfile.filter(UserProfileFilter()::invoke)).map(
            UserProfileMapper()::invoke
        ).replay(1).refCount()

        // The user stream feeds both this pair and userType below, so it is built once and shared.
        val accountTypeAndUser = Observables.combineLatest(accountType, user)
        val accountTypeWithProfile =
            accountTypeAndUser.withLatestFrom(repository.profileData)
        // userType draws on accountType, user and profile data. Steps below draw on userType plus
        // pharmacy, refill and step-three data.
        val userType = Observables.zip(
            (accountTypeWithProfile.filter(UserTypeFilter()::invoke)).map(
                UserTypeMapper()::invoke
            ).replay(1).refCount(),
            user
        )

        val pharmacyData = repository.pharmacyData
        val refillData = repository.refillData
        val userTypeWithData = userType.withLatestFrom(pharmacyData, refillData)

        val steps = userTypeWithData.withLatestFrom(stepThreeObservable).map(
            RequestRefillStepsBuilder(this)::invoke
        )

        // Refill requests and patient updates come from the same refill and step-three pair. These
        // are two separate submission paths, merged below.
        val refillRequests = refillData.withLatestFrom(stepThreeObservable).filter(
            RefillRequestFilter()::invoke
        )
        val loadedRefillRequests = refillRequests.switchMap(RefillRequestLoader(this)::invoke)
        val submittedRefillRequests = loadedRefillRequests.switchMapSingle(
            RefillRequestSubmitter(this)::invoke
        )
        val refillRequestResults = (submittedRefillRequests.map(
                RefillRequestResultMapper()::invoke
            )).switchMapSingle(
            RefillRequestResultHandler(this)::invoke
        )

        // This is the patient-update path. It runs alongside the refill-request path and shares
        // its inputs.
        val patientUpdates = refillData.withLatestFrom(stepThreeObservable).filter(
            PatientUpdateFilter()::invoke
        )
        val loadedPatientUpdates = patientUpdates.switchMap(PatientUpdateLoader(this)::invoke)
        val patientUpdateRequests = loadedPatientUpdates.switchMap(PatientUpdateRequestLoader(this)::invoke)
        val patientUpdateResults = (patientUpdateRequests.map(
                PatientUpdateResultMapper()::invoke
            )).switchMapSingle(
            PatientUpdateSubmitter(this)::invoke
        )

        // Both submission paths feed the result stream read by the outputs below.
        val submitResults = io.reactivex.Observable.merge(refillRequestResults, patientUpdateResults)
        // Results are driven by submit clicks, so nothing from either submission path reaches the
        // view until the user taps submit.
        val results = submitRequestClicked.observable
            .switchMap(SubmitResultsProvider(submitResults)::invoke).publish().autoConnect(1)

        // Each result is paired with step-three data through PairCombiner before filtering, so the
        // confirmation data can use both.
        val reviewRefillViewData = ((results.withLatestFrom(stepThreeObservable, PairCombiner())).filter(
                ConfirmationResultFilter()::invoke
            )).map(
            ConfirmationDataMapper()::invoke
        )

        // Progress state is derived from submit clicks, not from results.
        val progressState = submitRequestClicked.observable.map(
            LoadingStateMapper()::invoke
        )

        // This output and the four below all branch from the same results stream. Each filter
        // selects one kind of result.
        val navigateToOrderConfirmation = (results.filter(OrderConfirmationFilter()::invoke)).map(
            OrderConfirmationEventMapper()::invoke
        )

        val navigateToRequestWithLovedOneConfirmation = (results.filter(LovedOneConfirmationFilter()::invoke)).map(
            LovedOneConfirmationEventMapper()::invoke
        )

        val showError = (results.filter(ErrorResultFilter()::invoke)).map(
            ErrorResultEventMapper()::invoke
        )

        val showServiceError = (results.filter(ServiceErrorFilter()::invoke)).map(
            ServiceErrorEventMapper()::invoke
        )

        val showReviewRequired = (results.filter(ReviewResultFilter()::invoke)).map(
            IgnoreReviewAction()::invoke
        )

        val title = (stepThreeObservable.map(TitleMapper()::invoke)
                .presentValues()).firstElement()

        // navigateToRequestRefillStepOne forwards edit clicks with no mapping.
        Outputs(
            title = title,
            steps = steps,
            reviewRefillViewData = reviewRefillViewData,
            navigateToOrderConfirmation = navigateToOrderConfirmation,
            navigateToRequestWithLovedOneConfirmation = navigateToRequestWithLovedOneConfirmation,
            showError = showError,
            showServiceError = showServiceError,
            showReviewRequired = showReviewRequired,
            navigateToRequestRefillStepOne = editButtonClicked.observable,
            progressState = progressState,
            screenAnalyticsEvents = analyticsEvents
        )
    }

    /**
     * Each relay is exposed only as RelayInput, so callers get nothing beyond that input type.
     */
    class Inputs(
        requestRefillStepThreeData: StateRelay<RequestRefillStepThreeData?>,
        submitRequestClicked: ActionRelay<Unit>,
        editButtonClicked: ActionRelay<Unit>,
        screenAnalytics: ActionRelay<Unit>
    ) {
        val stepThreeData: RelayInput<RequestRefillStepThreeData?> = requestRefillStepThreeData
        val submitClicks: RelayInput<Unit> = submitRequestClicked
        val editClicks: RelayInput<Unit> = editButtonClicked
        val analyticsEvents: RelayInput<Unit> = screenAnalytics
    }

    /**
     * Streams are received as concrete types but stored as wider types, so callers depend only on
     * those types.
     */
    class Outputs(
        title: io.reactivex.Maybe<String>,
        steps: io.reactivex.Observable<List<RequestRefillSteps>>,
        reviewRefillViewData: io.reactivex.Observable<ReviewRefillViewData>,
        navigateToOrderConfirmation: io.reactivex.Observable<Unit>,
        navigateToRequestWithLovedOneConfirmation: io.reactivex.Observable<Unit>,
        showError: io.reactivex.Observable<Unit>,
        showServiceError: io.reactivex.Observable<Unit>,
        showReviewRequired: io.reactivex.Observable<Unit>,
        navigateToRequestRefillStepOne: io.reactivex.Observable<Unit>,
        progressState: io.reactivex.Observable<Boolean>,
        screenAnalyticsEvents: io.reactivex.Observable<AnalyticsEvent>
    ) {
        val title: io.reactivex.Maybe<String> = title
        val steps: io.reactivex.Observable<List<RequestRefillSteps>> = steps
        val reviewRefillViewData: io.reactivex.Observable<ReviewRefillViewData> = reviewRefillViewData
        val navigateToOrderConfirmation: io.reactivex.Observable<Unit> = navigateToOrderConfirmation
        val navigateToRequestWithLovedOneConfirmation: io.reactivex.Observable<Unit> =
            navigateToRequestWithLovedOneConfirmation
        val showError: io.reactivex.Observable<Unit> = showError
        val showServiceError: io.reactivex.Observable<Unit> = showServiceError
        val showReviewRequired: io.reactivex.Observable<Unit> = showReviewRequired
        val navigateToRequestRefillStepOne: io.reactivex.Observable<Unit> = navigateToRequestRefillStepOne
        val progressState: io.reactivex.Observable<Boolean> = progressState
        val screenAnalyticsEvents: io.reactivex.Observable<AnalyticsEvent> = screenAnalyticsEvents
    }
}
