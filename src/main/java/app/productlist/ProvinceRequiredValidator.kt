/*
 * Validates a province dropdown choice: any non-blank display text passes, and blank or
 * whitespace-only text fails with the required message.
 */
package app.productlist

import account.menu.DropdownItem
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class ProvinceRequiredValidator(
    private val messageResolver: (Int) -> String,
) : (DropdownItem) -> ValidationResult {
    override fun invoke(it: DropdownItem): ValidationResult =
        if (!it.displayData.isBlank()) {
            AnyLength.INSTANCE
        } else {
            InvalidMessage(
                messageResolver(R.string.account_shipping_address_province_validation_required),
                showWhenFocused = false,
            )
        }
}
