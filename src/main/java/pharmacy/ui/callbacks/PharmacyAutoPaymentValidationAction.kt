/*
 * Takes each validation result from a stream and applies it to the frame container on the
 * fragment's binding.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment
import kotlin.jvm.internal.Lambda

// Applies the validation result to the input field
internal class PharmacyAutoPaymentValidationAction(val fragment : PharmacyAutoPaymentStepOneFragment) : Lambda<Unit>(1), Function1<ValidationResult?, Unit> {
  override fun invoke(it : ValidationResult?) : Unit {
    // A null result makes this cast throw.
    val validation = it as ValidationResult
    with(fragment.binding) {
      frameContainer.setValidation(validation)
    }
  }
}
