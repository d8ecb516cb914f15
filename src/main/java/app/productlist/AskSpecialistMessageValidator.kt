/*
 * Validates an ask-a-specialist message in two steps: the required check runs first, and the
 * length check between 2 and 60 runs only if it passes.
 */
package app.productlist

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class AskSpecialistMessageValidator(private val viewModel: ContactFormViewModel) : (String) -> ValidationResult? {
    override fun invoke(text: String): ValidationResult? {
        // A non-null result from validateRequired is returned as is; only a null result lets the
        // length check run.
        return viewModel
                .validateRequired(R.string.ask_specialist_message_required_validation, text)
                ?: ValidationUtils.validateLengthBetween(MIN_ALLOWED_LENGTH,
                        MAX_ALLOWED_LENGTH,
                        text,
                        viewModel.resourceResolver(R.string.ask_specialist_message_invalid_length_validation))
    }

    private companion object {
        const val MIN_ALLOWED_LENGTH = 2
        const val MAX_ALLOWED_LENGTH = 60
    }
}
