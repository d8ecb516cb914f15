package app.productlist

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class FirstNameValidator(
    private val validator: ContactFormViewModel,
) : Function1<String, ValidationResult?> {
    /**
     * Delegates to validateName, passing the messages for a missing first name and an invalid
     * length.
     */
    override fun invoke(inputText: String): ValidationResult? = validator.validateName(
        inputText,
        R.string.ask_specialist_first_name_required_validation,
        R.string.ask_specialist_first_name_invalid_length_validation,
    )
}
