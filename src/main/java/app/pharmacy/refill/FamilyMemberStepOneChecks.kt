package app.pharmacy.refill

import account.menu.DialogDate
import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import app.pharmacy.FamilyMemberVerifyLambda
import app.pharmacy.VerifyFamilyMemberResultMapper
import app.session.SessionManager2
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerifyFamilyMemberNav
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pharmacy.model.DRxUserStatus
import pharmacy.model.FamilyMemberInformationVerificationSuccess
import pharmacy.model.PharmacyFailure
import pharmacy.model.VerificationStatus
import pharmacy.model.VerifyFamilyMemberInformationData

/** The date picker opens at this birth date until one is chosen. */
internal val defaultDateOfBirth: LocalDate = LocalDate.of(1990, 1, 1)

/** The date chosen in the picker (its month counted from 0). */
class DateOfBirthValidator(private val viewModel: VerifyFamilyMemberViewModel2) : (DialogDate) -> LocalDate {
    override fun invoke(date: DialogDate): LocalDate = LocalDate.of(date.year, date.month + 1, date.day)
}

/** The chosen birth date as the field shows it. */
object DateOfBirthFormatter : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
}

class BirthDateMapper(private val viewModel: VerifyFamilyMemberViewModel2) : (DialogDate) -> LocalDate {
    override fun invoke(date: DialogDate): LocalDate = DateOfBirthValidator(viewModel)(date)
}

/** The birth date as the pharmacy's check takes it. */
object BirthDateValueMapper : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
}

/** The caregiver: the signed-in pharmacy customer. */
object ProviderDataMapper : (Any?) -> String {
    override fun invoke(status: Any?): String = (status as DRxUserStatus).userId
}

/** The picker's date for a birth date. */
object DatePickerDateMapper : (LocalDate) -> DialogDate {
    override fun invoke(date: LocalDate): DialogDate = DialogDate(date.year, date.monthValue - 1, date.dayOfMonth)
}

/** Sends the continue click's form values to the pharmacy's check of the family member. */
class VerifyRequestMapper(private val viewModel: VerifyFamilyMemberViewModel2) :
    Function<Pair<Unit, VerifyFamilyMemberInformationData>, ObservableSource<Result<*>>> {
    override fun apply(click: Pair<Unit, VerifyFamilyMemberInformationData>): ObservableSource<Result<*>> {
        val repository = viewModel.storeRepository.userRepository
        return SessionManager2.singleBearerToken(repository.networkStatus).toObservable()
            .flatMap(FamilyMemberVerifyLambda(repository, click.second))
            .map<Result<*>>(VerifyFamilyMemberResultMapper())
    }
}

/** The member found, whose questions come next. */
object ResultValueSelector : (Result<*>) -> FamilyMemberInformationVerificationSuccess? {
    override fun invoke(result: Result<*>) = (result as? Result.Success)?.data as? FamilyMemberInformationVerificationSuccess
}

object NavigationResultFilter : (FamilyMemberInformationVerificationSuccess) -> Boolean {
    override fun invoke(found: FamilyMemberInformationVerificationSuccess) = found.result.verificationStatus == VerificationStatus.PERMITTED
}

object NavigationResultMapper : (FamilyMemberInformationVerificationSuccess) -> VerifyFamilyMemberNav by VerifyFamilyMemberMapper

/** A member that may not be verified online. */
object NonNavigationResultFilter : (FamilyMemberInformationVerificationSuccess) -> Boolean {
    override fun invoke(found: FamilyMemberInformationVerificationSuccess) = !NavigationResultFilter(found)
}

object NonNavigationResultMapper : (FamilyMemberInformationVerificationSuccess) -> Unit {
    override fun invoke(found: FamilyMemberInformationVerificationSuccess) = Unit
}

/** The check's refusal, told apart by its failure. */
object ResultErrorSelector : (Result<*>) -> Throwable? {
    override fun invoke(result: Result<*>) = (result as? Result.Failure)?.errorType
}

private fun Throwable.match(vararg kinds: Class<out Throwable>): Option<Unit> = (if (kinds.any { it.isInstance(this) }) Unit else null).toOptional()

/** The birth date doesn't match the prescription's patient. */
object FirstErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.BirthdateInvalid::class.java)
}

object FirstErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

/** No prescription with this number at this store. */
object SecondErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.QuestionNotFound::class.java)
}

object SecondErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

object ThirdErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.PatientNotFound::class.java)
}

object ThirdErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

object FourthErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.AlreadyAssociated::class.java)
}

object FourthErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

object FifthErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.NotFound::class.java)
}

object FifthErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

object SixthErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.StoreServiceNotAvailable::class.java)
}

object SixthErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

object SeventhErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable) = failure.match(PharmacyFailure.ApiException::class.java)
}

object SeventhErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

/** Any other refusal. */
object EighthErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable): Option<Unit> = (if (listOf(FirstErrorSelector, SecondErrorSelector, ThirdErrorSelector, FourthErrorSelector,
            FifthErrorSelector, SixthErrorSelector, SeventhErrorSelector).all { it(failure) == Option.None }) Unit else null).toOptional()
}

object EighthErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}
