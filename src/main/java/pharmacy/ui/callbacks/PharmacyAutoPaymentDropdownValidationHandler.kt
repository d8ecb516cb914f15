/*
 * Applies each incoming ValidationResult to the dropdown layout of the auto-payment step one
 * screen, so the field shows the latest validation state.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

internal class PharmacyAutoPaymentDropdownValidationHandler(
    private val f: PharmacyAutoPaymentStepOneFragment
) : Lambda<Unit>(1), Function1<ValidationResult, Unit> {
    override fun invoke(data: ValidationResult) {
        f.binding.dropdownLayout.setValidation(data)
    }
}
