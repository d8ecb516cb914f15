package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Predicate
import pharmacy.autopay.StepThreeOption
import pharmacy.model.ConfirmOutcome
import pharmacy.model.DRxUserStatus
import pharmacy.model.FamilyMemberEvent

/*
 * The steps of VerificationQuestionsViewModel's streams: the answers that the customer picks,
 * the verification request that they make, and the outcomes that the screen reacts to.
 */

/** A verify click with the answers, the signed-in user and their status: (answers, status, user). */
object AnswersWithUser : Function4<Unit, MutableList<StepThreeOption>, DrxUser, DRxUserStatus, Triple<List<StepThreeOption>, DRxUserStatus, DrxUser>> {
    override fun apply(click: Unit, answers: MutableList<StepThreeOption>, user: DrxUser, status: DRxUserStatus) = Triple(answers.toList(), status, user)
}

/** Keeps the verifications that the pharmacy accepted. */
object VerifiedResultFilter : Predicate<FamilyMemberEvent> {
    override fun test(result: FamilyMemberEvent) = result is ConfirmOutcome.Confirmed
}

/** An accepted verification with the user's status, whose user id is read again. */
@Suppress("UNCHECKED_CAST")
class ResultCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(private val viewModel: VerificationQuestionsViewModel) : Function3<T1, T2, T3, R> {
    override fun apply(result: T1, status: T2, user: T3): R = status as R
}

/** Once verified, the customer is read again, so the app holds the verified pharmacy profile. */
class VerifiedResultHandler(private val viewModel: VerificationQuestionsViewModel) : Function<Any, SingleSource<Option<DrxUser>>> {
    override fun apply(status: Any): SingleSource<Option<DrxUser>> =
        viewModel.repository.getCustomer((status as DRxUserStatus).userId)
}

/** Keeps the reads that found the customer. */
object HandledResultFilter : Predicate<Option<DrxUser>> {
    override fun test(user: Option<DrxUser>) = user is Option.Some
}

object HandledResultToUnit : Function<Any, Unit> {
    override fun apply(value: Any) = Unit
}

/** The answers were refused for good: the customer is asked to call the pharmacy. */
object VerifyClicksFilter : Predicate<FamilyMemberEvent> {
    override fun test(result: FamilyMemberEvent) = result is ConfirmOutcome.SubmitAction
}

object VerifyClicksMapper : Function<FamilyMemberEvent, Unit> {
    override fun apply(result: FamilyMemberEvent) = Unit
}

/** The answers did not match: the customer may try again. */
object CashLearnMoreClicksFilter : Predicate<FamilyMemberEvent> {
    override fun test(result: FamilyMemberEvent) = result is ConfirmOutcome.Retry
}

object CashLearnMoreClicksMapper : Function<FamilyMemberEvent, Unit> {
    override fun apply(result: FamilyMemberEvent) = Unit
}

/** Any other outcome is a service error. */
object CashLearnMoreEventsFilter : Predicate<FamilyMemberEvent> {
    override fun test(result: FamilyMemberEvent) =
        result !is ConfirmOutcome.Confirmed && result !is ConfirmOutcome.SubmitAction && result !is ConfirmOutcome.Retry
}

object CashLearnMoreEventsMapper : Function<FamilyMemberEvent, Unit> {
    override fun apply(result: FamilyMemberEvent) = Unit
}

/** The cash patient's learn-more opens with the store that the patient was looked up at. */
class QuestionCountMapper(private val viewModel: VerificationQuestionsViewModel) : Function<Unit, Int> {
    override fun apply(click: Unit) = viewModel.lookupInfo.storeId
}
