package app.pharmacy.refill

import account.menu.DialogDate
import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import app.pharmacy.FamilyMemberVerifyLambda
import app.pharmacy.VerifyFamilyMemberResultMapper
import app.session.SessionManager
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
class DateOfBirthValidator(private val viewModel: FamilyMemberAddAccountStepOneViewModel) : (DialogDate) -> LocalDate {
    override fun invoke(date: DialogDate): LocalDate = LocalDate.of(date.year, date.month + 1, date.day)
}

/** The chosen birth date as the field shows it. */
object DateOfBirthFormatter : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
}

class BirthDateMapper(private val viewModel: FamilyMemberAddAccountStepOneViewModel) : (DialogDate) -> LocalDate {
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
class VerifyRequestMapper(private val viewModel: FamilyMemberAddAccountStepOneViewModel) :
    Function<Pair<Unit, VerifyFamilyMemberInformationData>, ObservableSource<Result<*>>> {
    override fun apply(click: Pair<Unit, VerifyFamilyMemberInformationData>): ObservableSource<Result<*>> {
        val repository = viewModel.storeRepository.userRepository
        return SessionManager.singleBearerToken(repository.networkStatus).toObservable()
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

/** Passes a refusal of one kind on as an event. */
internal class FailureSelector(private val kind: Class<out Throwable>) : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable): Option<Unit> = (if (kind.isInstance(failure)) Unit else null).toOptional()
}

/** A refusal's event carries nothing: the stream that it comes on tells its kind. */
internal object ErrorEventMapper : (Unit) -> Unit {
    override fun invoke(failure: Unit) = Unit
}

/** The birth date doesn't match the prescription's patient. */
val FirstErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.BirthdateInvalid::class.java)
val FirstErrorEventMapper: (Unit) -> Unit = ErrorEventMapper

/** No prescription with this number at this store. */
val SecondErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.QuestionNotFound::class.java)
val SecondErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
val ThirdErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.PatientNotFound::class.java)
val ThirdErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
val FourthErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.AlreadyAssociated::class.java)
val FourthErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
val FifthErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.NotFound::class.java)
val FifthErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
val SixthErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.StoreServiceNotAvailable::class.java)
val SixthErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
val SeventhErrorSelector: (Throwable) -> Option<Unit> = FailureSelector(PharmacyFailure.ApiException::class.java)
val SeventhErrorEventMapper: (Unit) -> Unit = ErrorEventMapper

/** Any other refusal. */
object EighthErrorSelector : (Throwable) -> Option<Unit> {
    override fun invoke(failure: Throwable): Option<Unit> = (if (listOf(FirstErrorSelector, SecondErrorSelector, ThirdErrorSelector, FourthErrorSelector,
            FifthErrorSelector, SixthErrorSelector, SeventhErrorSelector).all { it(failure) == Option.None }) Unit else null).toOptional()
}

val EighthErrorEventMapper: (Unit) -> Unit = ErrorEventMapper
