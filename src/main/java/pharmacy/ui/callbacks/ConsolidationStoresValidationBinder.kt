package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

/**
 * Callback that applies the validation result to the stores dropdown
 */
class ConsolidationStoresValidationBinder(
    private val fragment: PharmacyVerificationStepOneConsolidationFragment,
) : ((app.account.validation.ValidationResult) -> Unit) {
    /**
     * Each validation result is applied to the stores dropdown as it arrives, whether it passes or
     * fails.
     */
    override fun invoke(value: app.account.validation.ValidationResult) {
        fragment.binding.stores.run {
            setValidation(value)
        }
    }
}
