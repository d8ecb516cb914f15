package app.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.EditTextBinding

class EditTextLayoutValidationBinder(
    private val binding: EditTextBinding
) : Function1<ValidationResult, Unit> {
    /**
     * Every result is passed unchanged to the layout's setValidation.
     */
    override fun invoke(p1: ValidationResult) {
        binding.layout.setValidation(p1)
    }
}
