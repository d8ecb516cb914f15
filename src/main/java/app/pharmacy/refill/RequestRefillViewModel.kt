package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Observable
import pharmacy.model.RefillOutcome

/**
 * Refill step three, the review: the choices of the earlier steps are listed, and submit sends the
 * refill request to the pharmacy. A confirmed request goes on to the confirmation; a refused one
 * shows the refusal's dialog. Views push values through Inputs and read streams through Outputs,
 * so both sides share the same relay instances.
 */
class RequestRefillViewModel(
    val userRepository: UserRepository,
    val stringResolver: (Int) -> String,
    val accountRepository: RepositoryObservables,
) : androidx.lifecycle.ViewModel() {

    /**
     * Step-three data holds nothing until the view supplies it; each value replaces the last.
     */
    val stepThreeData = MutableInputField<RefillStepThreeData>(null)
    private val submitRequestClicked = EventRelay<Unit>()
    private val editButtonClicked = EventRelay<Unit>()
    private val screenAnalyticsEvents = EventRelay<Unit>()

    /**
     * Inputs wraps the same relays the outputs graph reads, so a value pushed here reaches every
     * stream built in outputs.
     */
    val inputs: Inputs by lazy {
        Inputs(stepThreeData, submitRequestClicked, editButtonClicked, screenAnalyticsEvents)
    }

    /**
     * The graph is built on the first read of outputs and reused after that.
     */
    val outputs: Outputs by lazy {
        val data = stepThreeData.observable

        // Each submit sends the latest choices with the stored pharmacy user; the answer becomes a
        // refill outcome, and a call that fails outright counts as unexpected.
        val results: Observable<Pair<RefillOutcome, RefillStepThreeData>> = submitRequestClicked.observable
            .withLatestFrom(data, userRepository.getStoredUserObservable()) { _, choices, user -> choices to user }
            .filter { (_, user) -> user.getOrNull() != null }
            .switchMapSingle { (choices, user) ->
                val request = ConfirmRefillRequestMapper()(
                    Triple(choices.prescriptionList, user.getOrNull()!!, choices.store.maxLeadTime)
                )
                userRepository.confirmRefill(request)
                    .onErrorReturnItem(RefillOutcome.Unexpected.INSTANCE)
                    .map { outcome -> outcome to choices }
            }
            .publish().autoConnect(1)

        fun refusal(kind: Class<out RefillOutcome>): Observable<Unit> =
            results.filter { kind.isInstance(it.first) }.map { }

        Outputs(
            // A confirmed request goes on to the renewals' success screen where the remote config
            // enables renewals (off until the config says so), else to the confirmation.
            stepThreeData = results.filter { it.first is RefillOutcome.Success }
                .withLatestFrom(accountRepository.accountStream.startWith(false)) { it, renewals -> RequestRefillStepsMapper(it) to renewals },
            onError = refusal(RefillOutcome.PatientInactive::class.java),
            selectedPrescriptions = Observable.combineLatest(data, userRepository.getStoredUserObservable()) { choices, user ->
                reviewItems(choices, user.getOrNull())
            },
            familyMemberName = data.filter { it.accountType is DRxAccountType.FamilyMemberAccount }
                .map { (it.accountType as DRxAccountType.FamilyMemberAccount).firstName.orEmpty() },
            birthdateRequired = refusal(RefillOutcome.BirthdateIncorrect::class.java),
            onQuantityFilledError = refusal(RefillOutcome.PrescriptionAlreadyFilled::class.java),
            pharmacyNotFoundError = refusal(RefillOutcome.StoreServiceNotAvailable::class.java),
            errorDialog = refusal(RefillOutcome.Unexpected::class.java),
            navigateToRequestRefillStepOne = editButtonClicked.observable,
        )
    }

    /**
     * The review's rows: the prescriptions with their edit title, the pick-up store, then whether
     * the pharmacy user pays automatically (with the card on file).
     */
    private fun reviewItems(choices: RefillStepThreeData, user: DrxUser?): List<RequestRefillSteps> =
        listOf<RequestRefillSteps>(RequestRefillSteps.EditTitle("prescriptionsTitle")) +
            choices.prescriptionList +
            listOf(RequestRefillSteps.Divider("storeDivider"), choices.store, RequestRefillSteps.Spacer()) +
            listOfNotNull(user?.let {
                RequestRefillSteps.AutomaticPayment("automaticPayment", it.isPaymentEnabled, !it.isPaymentEnabled, it.cardInfo)
            })

    /**
     * Each relay is exposed only as an input, so callers get nothing beyond pushing values.
     */
    class Inputs(
        requestRefillStepThreeData: MutableInputField<RefillStepThreeData>,
        submitRequestClicked: EventRelay<Unit>,
        editButtonClicked: EventRelay<Unit>,
        screenAnalytics: EventRelay<Unit>
    ) {
        val stepThreeData: EventSource<RefillStepThreeData> = requestRefillStepThreeData
        val submitClicks: EventSource<Unit> = submitRequestClicked
        val editClicks: EventSource<Unit> = editButtonClicked
        val analyticsEvents: EventSource<Unit> = screenAnalytics
    }

    class Outputs(
        /** The request was confirmed: its confirmation data, and whether the renewals' success screen shows it. */
        val stepThreeData: Observable<Pair<RefillConfirmationData, Boolean>>,
        /** The pharmacy refused the request: the patient is inactive. */
        val onError: Observable<Unit>,
        val selectedPrescriptions: Observable<List<RequestRefillSteps>>,
        /** A family member's refill: their first name for the banner. */
        val familyMemberName: Observable<String>,
        val birthdateRequired: Observable<Unit>,
        val onQuantityFilledError: Observable<Unit>,
        val pharmacyNotFoundError: Observable<Unit>,
        /** Any other failure: the generic error with the pharmacy's call button. */
        val errorDialog: Observable<Unit>,
        val navigateToRequestRefillStepOne: Observable<Unit>,
    )
}
