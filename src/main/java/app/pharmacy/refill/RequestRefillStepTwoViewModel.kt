package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.presentValues
import app.pharmacy.UserRepository
import app.mapping.toOptional
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class RequestRefillStepTwoViewModel(
    val userRepository: UserRepository,
    val storeNameProvider: (Int) -> String,
    val pharmacyStore: RequestRefillSteps.PharmacyStore,
    val prescriptionId: Option<String>,
    val repository: RepositoryObservables
) : ViewModel() {

    val goToStepThreeRelay: EventRelay<Unit> = EventRelay()
    val onRefillFromEpicSuccess: EventRelay<String> = EventRelay()
    val updatePatientProfile: EventRelay<Unit> = EventRelay()
    /**
     * Callers get the same relay instances that refillStreams reads from, typed only as
     * EventSource.
     */
    val eventRelays2: StepCallbacks by lazy {
        StepCallbacks(
                onGoToStepThree = goToStepThreeRelay,
                selectedPrescription = onRefillFromEpicSuccess,
                onTabClick = updatePatientProfile
        )
    }
    /**
     * Read once, as the initial eligibleTab value, when refillStreams is first built. Changing it
     * later does not reach a built stream.
     */
    var isEligibleTabState: Boolean = true

    /**
     * Built on first access, so every consumer shares the same pipeline instances.
     */
    val refillStreams: RefillStreams by lazy {
        // The store is emitted once on subscription and is kept only if the stored user has
        // already emitted a present value by then. Otherwise storeDetails never emits.
        val storeWithUser = Observable.just(pharmacyStore)
                .withLatestFrom(userRepository.getStoredUserObservable().presentValues())
        // The account's prescriptions at this store, as unselected rows; a refused read gives none.
        val storeDetails = storeWithUser.switchMapSingle { (_, user) ->
                    userRepository.getPrescriptions(user, DRxAccountType.MainAccount)
                }
                .map { (it as? ApiResponse.Success)?.data.toOptional() }
                .presentValues()
                .map { patients ->
                    RefillStepsMapper(this)(patients to pharmacyStore.id).filterIsInstance<RequestRefillSteps.Prescription>()
                }

        // Selected ids start from the given prescription id, if any, and follow the user's selections
        val initialPrescriptionId = Observable.just(prescriptionId).presentValues()
        val listOfSelectedIds: Observable<List<String>> = Observable.merge(onRefillFromEpicSuccess.stream, initialPrescriptionId)
                .scan(emptyList<String>()) { ids, id -> ArrayList(ids).also { SelectedIdToggler(it, id) } }
                .skip(1)
                .replay(1).autoConnect(1)

        // Lets steps emit before any prescription is selected.
        val selectedIds: Observable<List<String>> = listOfSelectedIds.startWith(emptyList<String>())
        // A tab click switches between the prescriptions that can be requested and the others.
        val eligibleTab: Observable<Boolean> = updatePatientProfile.stream.scan(isEligibleTabState) { eligible, _ -> !eligible }

        // combineLatest waits until every source has emitted once, so no steps appear until store
        // details and the renewals setting are both available.
        val steps = Observable.combineLatest(selectedIds, eligibleTab, storeDetails, repository.accountStream,
                StepTwoRefillStepsCombiner<List<String>, Boolean, List<RequestRefillSteps.Prescription>, Boolean, List<RequestRefillSteps>>(this))
                .replay(1).autoConnect(1)

        // Uses the selection without the empty start value, so canProceed stays silent until the
        // first selection arrives.
        val canProceed = listOfSelectedIds.map { it.isNotEmpty() }
        val selectedPrescriptions = steps.map { it.filterIsInstance<RequestRefillSteps.Prescription>().filter { p -> p.isSelected } }

        // A click before steps has emitted is dropped rather than queued. A store that plans
        // pick-ups, with the smarter promise time on, asks for the pick-up time (stepTwoState);
        // otherwise the request goes straight to the review (stepOneState).
        val stepThreeClicks = goToStepThreeRelay.stream
                .withLatestFrom(selectedPrescriptions, repository.eligibilityStream) { _, chosen, smarter -> Triple(chosen, pharmacyStore, smarter) }
                .filter { it.first.isNotEmpty() }
                .share()
        val stepOneState = stepThreeClicks
                .filter { !(it.third && pharmacyStore.isEligibleSmarterPickup) }
                .map { it.first to it.second }
        val stepTwoState = stepThreeClicks
                .filter { it.third && pharmacyStore.isEligibleSmarterPickup }
                .map { it.first to it.second }

        RefillStreams(stepOneState, stepTwoState, canProceed, steps)
    }

    class StepCallbacks(
            onGoToStepThree: EventRelay<Unit>,
            selectedPrescription: EventRelay<String>,
            onTabClick: EventRelay<Unit>
    ) {
        val onGoToStepThree: EventSource<Unit> = onGoToStepThree
        val selectedPrescription: EventSource<String> = selectedPrescription
        val onTabClick: EventSource<Unit> = onTabClick
    }

    class RefillStreams(val stepOneState: Observable<Pair<List<RequestRefillSteps.Prescription>, RequestRefillSteps.PharmacyStore>>,
                        val stepTwoState: Observable<Pair<List<RequestRefillSteps.Prescription>, RequestRefillSteps.PharmacyStore>>,
                        val canProceed: Observable<Boolean>,
                        val steps: Observable<List<RequestRefillSteps>>)

    companion object {
        // An empty selection is shown as the empty state step
        @JvmStatic
        fun stepsOrEmptyState(list: ArrayList<RequestRefillSteps.Prescription>): List<RequestRefillSteps> =
                if (list.isEmpty()) {
                    // An empty selection becomes a single EmptyState, so the returned list is
                    // never empty.
                    listOf(RequestRefillSteps.EmptyState())
                } else {
                    // Copies the items into a new list instead of returning the argument.
                    listOf(*list.toTypedArray())
                }
    }
}
