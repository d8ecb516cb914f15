package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountStepOneBinding

/**
 * Shows each validation result in the add-family-member step-one validation layout.
 */
class FamilyMemberStoreValidationBinder(val binding: FragmentFamilyMemberAddAccountStepOneBinding) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult) =
        binding.storeTextInput.setValidation(validationResult)
}
