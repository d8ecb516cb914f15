/*
 * Observer that assigns each emitted ValidationResult to the validation property of the email
 * input layout.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment
import kotlin.jvm.internal.Lambda

internal class RxNotificationValidationObserver(
    private val fragment: RxNotificationFragment
) : Lambda<Unit>(1), (ValidationResult) -> Unit {

    override fun invoke(isValid: ValidationResult) {
        fragment.binding.rxnotificationSdmEdittextlayoutEmail.validation = isValid
    }
}
