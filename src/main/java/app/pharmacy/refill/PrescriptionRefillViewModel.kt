package app.pharmacy.refill

import analytics.ErrorEvent
import androidx.lifecycle.ViewModel
import app.actions.RefillPickUpAction
import app.actions.SelectPickUpDateState
import app.crash.CrashData
import app.di5.EventRelay
import app.di5.EventSource
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpItem
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTime
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepFourData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function3
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState

/**
 * The refill's pick-up step: the chosen prescriptions are reviewed with the pharmacy, which answers
 * with the pick-up days (and a priority pick-up when the store offers one); the user picks a day and
 * a time and goes on to the review step with them.
 */
class PrescriptionRefillViewModel(
    val userRepository: UserRepository,
    val refillStep: RefillStepThreeData,
    val stringGetter: (Int) -> String,
    val crashLogger: (CrashData) -> Unit,
) : ViewModel() {

    /** The chosen day with its time; the priority pick-up has no time. */
    val selectedPrescriptionSlot = EventRelay<Pair<PickupSlot, PickupTime?>>()
    val goToNextStepClicked = EventRelay<Unit>()
    val tryAgain = EventRelay<Unit>()

    val inputs: Inputs by lazy { Inputs(selectedPrescriptionSlot, goToNextStepClicked, tryAgain) }

    val outputs: Outputs by lazy {
        // The review is asked for when the screen first subscribes and again on each retry; a failed
        // call is logged and becomes a failure.
        val reviews: Observable<FamilyMemberEvent> = tryAgain.observable.startWith(Unit)
            .switchMapSingle {
                ReviewRefillRequestMapper(this)(refillStep).cast(FamilyMemberEvent::class.java)
                    .doOnError(ReportErrorFunction(this))
                    .onErrorReturn { RefillState.Failure() }
            }
            .replay(1).refCount()
        val reviewed = reviews.filter { it is RefillState.Success }
        val slots = reviewed.map(PickupSlotMapper(this)).replay(1).refCount()
        val selection = selectedPrescriptionSlot.observable.replay(1).autoConnect(0)
        // A priority pick-up that is already selected counts as chosen.
        val priorityChosen = slots.flatMapMaybe { Maybe.fromCallable<Boolean> { PickupSlotSelector(this)(it) } }
        Outputs(
            navigateToNextStep = reviews.filter { it is RefillState.Failure }.map { },
            loadingState = slots.map(CreatePickUpSlotsState),
            errorMessage = reviews.filter { it is RefillState.Failure }.map {
                RefillPickUpAction(ErrorEvent("review", stringGetter(R.string.review_error_stp_error), "select-pick-up-date-and-time"))
            },
            titleText = Observable.fromIterable(
                listOfNotNull((refillStep.accountType as? DRxAccountType.FamilyMemberAccount)?.firstName)
            ),
            pickUpItems = slots.map { it.first ?: emptyList<PickUpItem>() },
            nextButtonEnabled = Observable.merge(priorityChosen, selection.map { true }).startWith(false),
            refillSteps = goToNextStepClicked.observable
                .withLatestFrom(selection, reviewed, Function3 { _: Unit, slot: Pair<PickupSlot, PickupTime?>, review: FamilyMemberEvent ->
                    Triple(null, slot, review)
                })
                .map(RefillReviewCombiner(this))
                .cast(RefillStepFourData::class.java),
        )
    }

    class Inputs(
        val selectedPrescriptionSlot: EventSource<Pair<PickupSlot, PickupTime?>>,
        val goToNextStepClicked: EventSource<Unit>,
        val tryAgain: EventSource<Unit>,
    )

    class Outputs(
        /** The review failed: the screen offers to try again. */
        val navigateToNextStep: Observable<Unit>,
        /** The pick-up days are shown: the screen's analytics state. */
        val loadingState: Observable<SelectPickUpDateState>,
        /** The review failed: the error's analytics action. */
        val errorMessage: Observable<RefillPickUpAction>,
        /** The cared person's name, for a family member's refill. */
        val titleText: Observable<String>,
        val pickUpItems: Observable<List<PickUpItem>>,
        val nextButtonEnabled: Observable<Boolean>,
        /** The chosen prescriptions, store, day and time, when the user goes on. */
        val refillSteps: Observable<RefillStepFourData>,
    )
}
