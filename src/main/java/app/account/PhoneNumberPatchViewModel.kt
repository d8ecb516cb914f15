package app.account

import androidx.lifecycle.ViewModel
import app.account.validation.AnyLength
import app.account.validation.ValidationResult
import app.mapping.firstValidResult
import app.network.ApiResponse
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import io.reactivex.functions.BiFunction
import support.validatePhone
import support.validateNotBlank

/**
 * Sends a phone-number patch driven by refresh and number input, and validates the typed number
 * with messages from stringResolver.
 */
class PhoneNumberPatchViewModel(
    private val patchRepository: UserRepository,
    private val stringResolver: (id: Int) -> String
) : ViewModel() {

    /**
     * Per-field validity flags; mobileNumber is false unless a Validations value sets it.
     */
    data class Validations(val mobileNumber: Boolean = false)

    private val refreshSubject = io.reactivex.subjects.PublishSubject.create<Unit>()

    val mobileNumberSubject = io.reactivex.subjects.PublishSubject.create<String>()
    val validationsSubject = io.reactivex.subjects.PublishSubject.create<Validations>()

    // Each refresh re-emits the latest mobile number
    private val inputs = refreshSubject.withLatestFrom(
        mobileNumberSubject,
        BiFunction<Unit, String, String> { _, s -> s }
    )
    /**
     * withLatestFrom emits only on refresh, once a number has emitted; new numbers alone do not
     * emit.
     */
    private val mobileNumber = inputs.switchMap { number ->
        patchRepository.patchUser(
            PatchOperation.Replace(
                value = number,
                path = "/phoneNumber"
            )
        ).toObservable()
    }

    val patchResults = mobileNumber.map(SuccessStatePredicate)

    val mobileNumberStream = mobileNumberSubject.hide()

    private val validations = validationsSubject.filter(MobileNumberValidityMapper)
    /**
     * Seeded with an empty string so validation has a value to check before the user types
     * anything.
     */
    private val mobile = mobileNumberSubject.startWith("")
    /**
     * Each validator is paired with the message it reports; the required check is listed before
     * the format check.
     */
    val validation = validations.firstValidResult(
        mobile,
        NotNullOrBlankValidator to stringResolver(R.string.invalid_message_required),
        MobileNumberFormatValidator to stringResolver(R.string.pharmacy_account_edit_mobile_number_validation_required)
    )
        .publish()
        .autoConnect(1)

    val isValid = validation.map(ValidResultPredicate)

    /** Saves the typed number: the save joins the latest number (see withLatestFrom above). */
    fun saveNumber() = refreshSubject.onNext(Unit)

    object NotNullOrBlankValidator : (String?, String) -> ValidationResult {
        override fun invoke(value: String?, message: String): ValidationResult =
            validateNotBlank(value, message)
    }

    object MobileNumberValidityMapper : (Validations) -> Boolean {
        override fun invoke(validationMap: Validations): Boolean = validationMap.mobileNumber
    }

    /**
     * Valid means the result equals AnyLength; any other result gives false.
     */
    object ValidResultPredicate : (ValidationResult) -> Boolean {
        override fun invoke(result: ValidationResult): Boolean = result == AnyLength.INSTANCE
    }

    object MobileNumberFormatValidator : (String?, String) -> ValidationResult {
        override fun invoke(value: String?, message: String): ValidationResult =
            validatePhone(value, message)
    }

    /**
     * True only for ApiResponse.Success; every other response gives false.
     */
    object SuccessStatePredicate : (ApiResponse<*, *>) -> Boolean {
        override fun invoke(it: ApiResponse<*, *>): Boolean = it is ApiResponse.Success
    }
}
