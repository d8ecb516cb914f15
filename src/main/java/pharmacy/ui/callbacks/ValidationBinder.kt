package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationFallbackBinding as EditTextFieldBinding
class ValidationBinder(private val binding: EditTextFieldBinding) : Function1<ValidationResult, Unit> {
    override fun invoke(result: ValidationResult) {
        // Every result, passing or failing, is applied to the field's etlField.
        binding.etlField.setValidation(result)
    }
}
