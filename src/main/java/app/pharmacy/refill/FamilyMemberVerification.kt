package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.mapping.presentValues
import app.mapping.toOptional
import app.model.Result
import io.reactivex.Observable
import pharmacy.autopay.StepTwoOption
import pharmacy.model.FamilyMemberVerificationQuestionAnswer
import pharmacy.model.PrescriptionFailure
import pharmacy.model.VerifyFamilyMember
import pharmacy.model.VerifyFamilyMemberData

/** Sends the chosen answers for the care member; the result comes back as the server gave it. */
class VerifyFamilyMemberRequest(private val viewModel: VerifyFamilyMemberViewModel) :
    (Pair<List<StepTwoOption>, VerifyFamilyMember>) -> Observable<Result<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selection: Pair<List<StepTwoOption>, VerifyFamilyMember>): Observable<Result<*>> {
        val (chosen, member) = selection
        val answers = VerifyFamilyMemberData(chosen.map { FamilyMemberVerificationQuestionAnswer(it.questionCode, it.optionText) })
        return FamilyMemberVerifier(viewModel)(member.careMemberId to answers) as Observable<Result<*>>
    }
}

/** A verified member: its name is shown next. */
object TitleResultSelector : (Result<*>) -> Unit? {
    override fun invoke(result: Result<*>): Unit? = if (result is Result.Success) Unit else null
}

object TitleSourceMapper : (Unit) -> Unit {
    override fun invoke(verified: Unit) = Unit
}

/** The user fetched again, which now holds the verified member. */
class TitleLoader(private val viewModel: VerifyFamilyMemberViewModel) : (Unit) -> Observable<DrxUser> {
    override fun invoke(verified: Unit): Observable<DrxUser> =
        viewModel.verificationRepository.repository.getUser().presentValues().take(1)
}

/** A refused verification, told apart by its failure. */
object ActionResultSelector : (Result<*>) -> Throwable? {
    override fun invoke(result: Result<*>): Throwable? = (result as? Result.Failure)?.errorType
}

/** An answer that the server could not take: the member can't be added online. */
val VerifyInformationClickSelector: (Throwable) -> Option<Unit> = FailureSelector(PrescriptionFailure.UnknownResponse::class.java)
val VerifyInformationClickMapper: (Unit) -> Unit = ErrorEventMapper

/** Wrong answers with a try left. */
val FamilyMemberVerifiedSelector: (Throwable) -> Option<Unit> = FailureSelector(PrescriptionFailure.RetryRequired::class.java)
val FamilyMemberVerifiedMapper: (Unit) -> Unit = ErrorEventMapper

/** Any other refusal. */
object AddAnotherClickSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable): Option<Unit> =
        (if (failure !is PrescriptionFailure.UnknownResponse && failure !is PrescriptionFailure.RetryRequired &&
            failure !is PrescriptionFailure.VerificationFailed) Unit else null).toOptional()
}

val AddAnotherClickMapper: (Unit) -> Unit = ErrorEventMapper

/** No tries left: the member is verified at the pharmacy. */
val BackClickSelector: (Throwable) -> Option<Unit> = FailureSelector(PrescriptionFailure.VerificationFailed::class.java)
val BackClickMapper: (Unit) -> Unit = ErrorEventMapper
