package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.account.validation.EmptyLength
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.EventRelay
import app.mapping.NullableHelpers
import app.pharmacy.UserRepository
import app.pharmacy.VerifyCustomerResultMapper
import app.pharmacy.VerifyDrxUserCall
import app.session.SessionManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pharmacy.model.VerifyResult

/**
 * Step two's fallback of linking the pharmacy profile: the customer gives a prescription number
 * and the number of the store that filled it; the pharmacy looks the patient up and gives the
 * questions of step three, or tells why it can't.
 */
class PrescriptionVerificationViewModel(
    val userRepository: UserRepository,
    val stringGetter: (Int) -> String,
) : ViewModel() {

    class Inputs(
        val continueButtonClicked: EventRelay<Unit> = EventRelay(),
        val prescriptionNumber: EventRelay<String> = EventRelay(),
        val storeNumber: EventRelay<String> = EventRelay(),
    )

    class State(
        val showValidationError: Observable<ValidationResult>,
        val enableContinue: Observable<Boolean>,
        val showFullLoading: Observable<Boolean>,
        val navigateToNotSupported: Observable<Unit>,
        val navigateToInvalidBirthDate: Observable<Unit>,
        val navigateToSuccess: Observable<Unit>,
        val showFallbackError: Observable<Unit>,
        val showPatientNotFoundDialog: Observable<Unit>,
        val showPatientlAlreadyAssociatedDialog: Observable<Unit>,
        val showPatientInactiveDialog: Observable<Unit>,
        val showPatientAlreadyVerifiedDialog: Observable<Unit>,
        val showPatientAlreadyAssociatedDialog: Observable<Unit>,
        val showServiceErrorDialog: Observable<Unit>,
        val storeNumberInvalid: Observable<Unit>,
        val fallbackVerified: Observable<Pair<VerifyCustomer, PrescriptionLookupInfo>>,
    )

    val streams: Lazy<Inputs> = lazy { Inputs() }

    private val lookupState: State by lazy {
        val inputs = streams.value
        val prescriptionNumber = inputs.prescriptionNumber.observable.map { it.trim() }.startWith("")
        val storeNumber = inputs.storeNumber.observable.map { it.trim() }.startWith("")
        val lookup = Observable.combineLatest(prescriptionNumber, storeNumber, BiFunction { rx: String, store: String -> rx to store })
        val loading = BehaviorRelay.createDefault(false)
        // One lookup per click, with the numbers entered; shared by every outcome below.
        val results = inputs.continueButtonClicked.observable
            .withLatestFrom(lookup, BiFunction { _: Unit, numbers: Pair<String, String> -> PrescriptionLookupInfo(numbers.second.toInt(), numbers.first) })
            .doOnNext { loading.accept(true) }
            .switchMapSingle { info -> lookUp(info).map { it to info } }
            .doOnNext { loading.accept(false) }
            .share()

        fun outcome(vararg kinds: VerifyResult): Observable<Unit> = results.filter { (result, _) -> result in kinds }.map { }
        // The outcomes that have their own dialog or screen; any other is a service error.
        val handled = listOf<Any>(
            VerifyResult.Verified, VerifyResult.NotPermitted, VerifyResult.PatientBirthdateInvalid, VerifyResult.PatientBirthdateMismatch,
            VerifyResult.MultipleRecords, VerifyResult.VerificationQuestionNotFound, VerifyResult.PatientNotFound, VerifyResult.CustomerNotFound,
            VerifyResult.PatientAlreadyAssociatedWithCustomer, VerifyResult.PatientAlreadyAssociated, VerifyResult.PatientInactive,
            VerifyResult.CustomerAlreadyAssociatedWithStore, VerifyResult.StoreNotFound, VerifyResult.StoreServiceNotAvailable
        )
        State(
            showValidationError = prescriptionNumber.skip(1).map(::validate),
            enableContinue = lookup.map { (rx, store) -> validate(rx) == Valid && store.toIntOrNull() != null }.distinctUntilChanged(),
            showFullLoading = loading.hide().distinctUntilChanged(),
            navigateToNotSupported = outcome(VerifyResult.NotPermitted),
            navigateToInvalidBirthDate = outcome(VerifyResult.PatientBirthdateInvalid, VerifyResult.PatientBirthdateMismatch),
            navigateToSuccess = outcome(VerifyResult.MultipleRecords),
            showFallbackError = outcome(VerifyResult.VerificationQuestionNotFound),
            showPatientNotFoundDialog = outcome(VerifyResult.PatientNotFound, VerifyResult.CustomerNotFound),
            showPatientlAlreadyAssociatedDialog = outcome(VerifyResult.PatientAlreadyAssociatedWithCustomer, VerifyResult.PatientAlreadyAssociated),
            showPatientInactiveDialog = outcome(VerifyResult.PatientInactive),
            showPatientAlreadyVerifiedDialog = outcome(VerifyResult.Verified),
            showPatientAlreadyAssociatedDialog = outcome(VerifyResult.CustomerAlreadyAssociatedWithStore),
            showServiceErrorDialog = results.filter { (result, _) -> result !in handled && !isLookedUp(result) }.map { },
            storeNumberInvalid = outcome(VerifyResult.StoreNotFound, VerifyResult.StoreServiceNotAvailable),
            fallbackVerified = results.filter { (result, _) -> isLookedUp(result) }
                .map { (result, info) -> customerOf(result as VerifyResult) to info },
        )
    }

    fun getState(): State = lookupState

    /** A prescription number has seven digits or more. */
    private fun validate(prescriptionNumber: String): ValidationResult = when {
        prescriptionNumber.isEmpty() -> EmptyLength.INSTANCE
        prescriptionNumber.length >= 7 && prescriptionNumber.all { it.isDigit() } -> Valid
        else -> InvalidMessage(stringGetter(R.string.pharmacy_account_verification_step2_prescription_number_invalid), false)
    }

    /** The signed-in customer asks for the questions of the prescription at the store. */
    private fun lookUp(info: PrescriptionLookupInfo): Single<Any> =
        NullableHelpers.presentValues(userRepository.getUser2()).firstOrError().flatMap { status ->
            SessionManager.singleBearerToken(userRepository.networkStatus)
                .flatMap(VerifyDrxUserCall(status.userId, info.prescriptionNumber!!, info.storeId, userRepository))
                .map(VerifyCustomerResultMapper(userRepository))
        }

    /** The patient was found and has questions to answer (a cash patient or one seen in store too). */
    private fun isLookedUp(result: Any) =
        result is VerifyResult.Permitted || result is VerifyResult.CashPatient || result is VerifyResult.InStoreVerified

    private fun customerOf(result: VerifyResult): VerifyCustomer = when (result) {
        is VerifyResult.Permitted -> result.result
        is VerifyResult.CashPatient -> result.result
        else -> (result as VerifyResult.InStoreVerified).result
    }
}
