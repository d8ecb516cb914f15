/*
 * Callback that casts its payload to a ValidationResult and applies it to the report-review text
 * field's layout.
 */
package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding

class SdmEditTextValidationHandler(private val binding: FragmentReportReviewBinding) :
    Function1<Any?, Unit>  {

    override fun invoke(p0: Any?) {
        val data = p0 as ValidationResult
        binding.editTextLayout.setValidation(data)
    }
}
