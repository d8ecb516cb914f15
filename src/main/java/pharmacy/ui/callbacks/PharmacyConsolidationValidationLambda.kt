/*
 * Hands each validation result to the consolidation step's validation edit text. The fragment's
 * binding is read only when the callback is called.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import app.account.validation.ValidationResult

internal class PharmacyConsolidationValidationLambda(
  private val fragment: PharmacyVerificationStepOneConsolidationFragment
) : Function1<ValidationResult, Unit> {
  override operator fun invoke(it: ValidationResult) { fragment.binding.validationEditText.setValidation(it) }
}
