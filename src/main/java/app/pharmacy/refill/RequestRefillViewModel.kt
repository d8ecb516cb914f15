package app.pharmacy.refill

import app.share.PairCombiner
import app.actions.AnalyticsEvent
import com.allelin.shoppersdrugmart.app.repo.ProfileRepository
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.allelin.shoppersdrugmart.pharmacy.ui.model.ReviewRefillViewData
import app.di5.ActionRelay
import app.di5.RelayInput
import app.di5.StateRelay
import app.mapping.filterPresent
import ik.Relay
import io.reactivex.rxkotlin.a_2.a
import app.pharmacy.RequestRefillUseCase
import address.AccountStore

/**
 * Relays stay private. Views push values through Inputs and read streams through Outputs, so both
 * sides share the same relay instances.
 */
class RequestRefillViewModel(
    private val refillUseCase: RequestRefillUseCase,
    private val repository: ProfileRepository,
    private val stringResolver: (Int) -> String,
    private val accountStore: AccountStore
) : androidx.lifecycle.l0_2() {

    /**
     * Step-three data starts as null until the view supplies it, so every stream built from it
     * must accept a null value.
     */
    private val stepThreeData = StateRelay<RequestRefillStepThreeData?>(null)
    private val submitRequestClicked = ActionRelay<Unit>()
    private val editButtonClicked = ActionRelay<Unit>()
    private val screenAnalytics = io.reactivex.internal.operators.observable.d0_2(Relay<Any>())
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
        val accountType = io.reactivex.internal.operators.observable.i0_2(
            stepThreeObservable,
            AccountTypeMapper()::invoke
        )
        val analyticsEvents = io.reactivex.internal.operators.observable.i0_2(
            screenAnalyticsEvents.observable,
            ScreenAnalyticsEventMapper()::invoke
        )

        // Account and profile streams are joined before the user is derived, so both sources feed
        // the user stream.
        val accountWithProfile =
            kotlin.jvm.internal.f0_2.F(accountStore.observeAccount(), repository.profileData)
        val user = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(accountWithProfile, UserProfileFilter()::invoke),
            UserProfileMapper()::invoke
        ).J().f0()

        // The user stream feeds both this pair and userType below, so it is built once and shared.
        val accountTypeAndUser = io.reactivex.p_2.k(accountType, user, a.d)
        val accountTypeWithProfile =
            kotlin.jvm.internal.f0_2.F(accountTypeAndUser, repository.profileData)
        // userType draws on accountType, user and profile data. Steps below draw on userType plus
        // pharmacy, refill and step-three data.
        val userType = io.reactivex.p_2.a0(
            io.reactivex.internal.operators.observable.i0_2(
                io.reactivex.internal.operators.observable.t_2(accountTypeWithProfile, UserTypeFilter()::invoke),
                UserTypeMapper()::invoke
            ).J().f0(),
            user,
            io.reactivex.rxkotlin.c_2.d
        )

        val pharmacyData = repository.pharmacyData
        val refillData = repository.refillData
        val userTypeWithData = kotlin.jvm.internal.f0_2.G(userType, pharmacyData, refillData)

        val steps = io.reactivex.internal.operators.observable.i0_2(
            kotlin.jvm.internal.f0_2.F(userTypeWithData, stepThreeObservable),
            RequestRefillStepsBuilder(this)::invoke
        )

        // Refill requests and patient updates come from the same refill and step-three pair. These
        // are two separate submission paths, merged below.
        val refillRequests = io.reactivex.internal.operators.observable.t_2(
            kotlin.jvm.internal.f0_2.F(refillData, stepThreeObservable),
            RefillRequestFilter()::invoke
        )
        val loadedRefillRequests = refillRequests.P(RefillRequestLoader(this)::invoke)
        val submittedRefillRequests = io.reactivex.internal.operators.mixed.c_2(
            loadedRefillRequests,
            RefillRequestSubmitter(this)::invoke
        )
        val refillRequestResults = io.reactivex.internal.operators.mixed.c_2(
            io.reactivex.internal.operators.observable.i0_2(
                submittedRefillRequests,
                RefillRequestResultMapper()::invoke
            ),
            RefillRequestResultHandler(this)::invoke
        )

        // This is the patient-update path. It runs alongside the refill-request path and shares
        // its inputs.
        val patientUpdates = io.reactivex.internal.operators.observable.t_2(
            kotlin.jvm.internal.f0_2.F(refillData, stepThreeObservable),
            PatientUpdateFilter()::invoke
        )
        val loadedPatientUpdates = patientUpdates.P(PatientUpdateLoader(this)::invoke)
        val patientUpdateRequests = loadedPatientUpdates.P(PatientUpdateRequestLoader(this)::invoke)
        val patientUpdateResults = io.reactivex.internal.operators.mixed.c_2(
            io.reactivex.internal.operators.observable.i0_2(
                patientUpdateRequests,
                PatientUpdateResultMapper()::invoke
            ),
            PatientUpdateSubmitter(this)::invoke
        )

        // Both submission paths feed the result stream read by the outputs below.
        val submitResults = io.reactivex.p_2.F(refillRequestResults, patientUpdateResults)
        // Results are driven by submit clicks, so nothing from either submission path reaches the
        // view until the user taps submit.
        val results = submitRequestClicked.observable
            .P(SubmitResultsProvider(submitResults)::invoke).I().d0(1)

        // Each result is paired with step-three data through PairCombiner before filtering, so the
        // confirmation data can use both.
        val reviewRefillViewData = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(
                results.W(stepThreeObservable, PairCombiner()),
                ConfirmationResultFilter()::invoke
            ),
            ConfirmationDataMapper()::invoke
        )

        // Progress state is derived from submit clicks, not from results.
        val progressState = io.reactivex.internal.operators.observable.i0_2(
            submitRequestClicked.observable,
            LoadingStateMapper()::invoke
        )

        // This output and the four below all branch from the same results stream. Each filter
        // selects one kind of result.
        val navigateToOrderConfirmation = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(results, OrderConfirmationFilter()::invoke),
            OrderConfirmationEventMapper()::invoke
        )

        val navigateToRequestWithLovedOneConfirmation = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(results, LovedOneConfirmationFilter()::invoke),
            LovedOneConfirmationEventMapper()::invoke
        )

        val showError = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(results, ErrorResultFilter()::invoke),
            ErrorResultEventMapper()::invoke
        )

        val showServiceError = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(results, ServiceErrorFilter()::invoke),
            ServiceErrorEventMapper()::invoke
        )

        val showReviewRequired = io.reactivex.internal.operators.observable.i0_2(
            io.reactivex.internal.operators.observable.t_2(results, ReviewResultFilter()::invoke),
            IgnoreReviewAction()::invoke
        )

        val title = io.reactivex.internal.operators.observable.q_2(
            filterPresent(
                io.reactivex.internal.operators.observable.i0_2(stepThreeObservable, TitleMapper()::invoke)
            )
        )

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
        title: io.reactivex.internal.operators.observable.q_2<String>,
        steps: io.reactivex.internal.operators.observable.i0_2<*, List<RequestRefillSteps>>,
        reviewRefillViewData: io.reactivex.internal.operators.observable.i0_2<*, ReviewRefillViewData>,
        navigateToOrderConfirmation: io.reactivex.internal.operators.observable.i0_2<*, Unit>,
        navigateToRequestWithLovedOneConfirmation: io.reactivex.internal.operators.observable.i0_2<*, Unit>,
        showError: io.reactivex.internal.operators.observable.i0_2<*, Unit>,
        showServiceError: io.reactivex.internal.operators.observable.i0_2<*, Unit>,
        showReviewRequired: io.reactivex.internal.operators.observable.i0_2<*, Unit>,
        navigateToRequestRefillStepOne: io.reactivex.internal.operators.observable.d0_2<Unit>,
        progressState: io.reactivex.internal.operators.observable.i0_2<*, Boolean>,
        screenAnalyticsEvents: io.reactivex.internal.operators.observable.i0_2<*, AnalyticsEvent>
    ) {
        val title: io.reactivex.j_2<String> = title
        val steps: io.reactivex.p_2<List<RequestRefillSteps>> = steps
        val reviewRefillViewData: io.reactivex.p_2<ReviewRefillViewData> = reviewRefillViewData
        val navigateToOrderConfirmation: io.reactivex.p_2<Unit> = navigateToOrderConfirmation
        val navigateToRequestWithLovedOneConfirmation: io.reactivex.p_2<Unit> =
            navigateToRequestWithLovedOneConfirmation
        val showError: io.reactivex.p_2<Unit> = showError
        val showServiceError: io.reactivex.p_2<Unit> = showServiceError
        val showReviewRequired: io.reactivex.p_2<Unit> = showReviewRequired
        val navigateToRequestRefillStepOne: io.reactivex.p_2<Unit> = navigateToRequestRefillStepOne
        val progressState: io.reactivex.p_2<Boolean> = progressState
        val screenAnalyticsEvents: io.reactivex.p_2<AnalyticsEvent> = screenAnalyticsEvents
    }
}
