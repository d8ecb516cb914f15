/*
 * Hands each validation result to the editTextLayout of the report-review binding through
 * setValidation. Nothing else is read from the result here.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding

class SdmEditTextValidationBinder(
    private val binding: FragmentReportReviewBinding
) : (ValidationResult) -> Unit {
    override fun invoke(validation: ValidationResult) {
        binding.editTextLayout.setValidation(validation)
    }
}
