package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils

class ReviewReportEmailValidator(private val viewModel: FlagReviewViewModel) : (String) -> ValidationResult {
    override fun invoke(email: String): ValidationResult {
        // Only an empty address goes through the "required" check
        val emptyEmail = if (email.length == 0) email else null
        val stringResourceProvider = viewModel.getString
        val requiredResult = if (emptyEmail != null) {
            ValidationUtils.validateNotBlank(emptyEmail, stringResourceProvider.invoke(R.string.review_report_email_validation_required))
        } else {
            null
        }
        // The required check runs only for a zero-length address. A non-empty or whitespace-only
        // address, or a null required result, falls through to the format check.
        return requiredResult
            ?: ValidationUtils.validateEmail(email, stringResourceProvider.invoke(R.string.review_report_email_validation_invalid))
    }
}
