package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.Option
import app.mapping.presentValues
import app.pharmacy.UserRepository
import app.rx.PairCombiner
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class RequestRefillViewModel4(
    val userRepository: UserRepository,
    val onRefreshSuccess: (Int) -> String,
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
        val storeDetails = storeWithUser.switchMapSingle(StoreDetailsLoader(this))
                .presentValues()
                .map(StoreDetailsMapper(this))

        // Selected ids start from the given prescription id, if any, and follow the user's selections
        val initialPrescriptionId = Observable.just(prescriptionId).presentValues()
        val listOfSelectedIds = Observable.merge(onRefillFromEpicSuccess.stream, initialPrescriptionId)
                .replay(1).autoConnect(1)
                .scan(ArrayList<String>(), SelectedIdToggler)
                .replay(1).autoConnect(1)

        val tabClick = updatePatientProfile.stream.map(TabClickMapper(this)).publish().autoConnect(1)

        // Lets steps emit before any prescription is selected.
        val selectedIds: Observable<List<String>> = listOfSelectedIds.startWith(emptyList())
        // Lets steps emit before the first tab click.
        val eligibleTab: Observable<Boolean> = tabClick.startWith(isEligibleTabState)

        // combineLatest waits until every source has emitted once, so no steps appear until store
        // details and the account stream are both available.
        val steps = Observable.combineLatest(selectedIds, eligibleTab, storeDetails, repository.accountStream, RefillStepsCombiner(this))
                .replay(1).autoConnect(1)

        // Uses the selection without the empty start value, so canProceed stays silent until the
        // first selection arrives.
        val canProceed = listOfSelectedIds.map(CanProceedMapper)
        val selectedPrescriptions = steps.map(SelectedPrescriptionsMapper)

        // A click before steps has emitted is dropped rather than queued.
        val stepThreeClicks = goToStepThreeRelay.stream.withLatestFrom(steps, Observable.just(pharmacyStore))
        val stepOneInputs = Observables.combineLatest(stepThreeClicks, repository.eligibilityStream, selectedPrescriptions)
        val stepOneState = stepThreeClicks
                .withLatestFrom(stepOneInputs.map(StepOneStateMapper(this)), PairCombiner())
                .filter(StepOneFilter)
                .map(StepOneMapper)

        // A click reaches stepTwoState only after passing the click, eligibility and combined-step
        // filters in turn.
        val stepTwoState = goToStepThreeRelay.stream.withLatestFrom(selectedPrescriptions)
                .filter(StepTwoClickFilter)
                .withLatestFrom(repository.eligibilityStream, Observable.just(pharmacyStore))
                .filter(StepTwoEligibilityFilter)
                .withLatestFrom(steps, Observable.just(pharmacyStore), StepTwoCombiner())
                .filter(StepTwoFilter)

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
