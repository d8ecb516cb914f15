/*
 * Passes each ValidationResult it receives to setValidation on the etlField of the fallback
 * verification binding it holds.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationFallbackBinding
class ValidationBinder(private val binding: FragmentVerificationFallbackBinding) : Function1<ValidationResult, Unit> {
    override fun invoke(result: ValidationResult) {
        binding.etlField.setValidation(result)
    }
}
