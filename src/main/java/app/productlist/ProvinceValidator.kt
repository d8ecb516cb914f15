/*
 * Validates a province dropdown choice. An item whose display text has any non-whitespace
 * character passes with AnyLength.INSTANCE. A blank or empty one gives InvalidMessage with the
 * resolved required-province text and false.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import account.menu.DropdownItem
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

class ProvinceValidator(
    private val resourceStringProvider: (Int) -> String,
) : Function1<DropdownItem, ValidationResult> {
    override fun invoke(item: DropdownItem): ValidationResult =
        if (item.displayData.isNotBlank()) {
            AnyLength.INSTANCE
        } else {
            InvalidMessage(
                resourceStringProvider(R.string.account_shipping_address_province_validation_required),
                false,
            )
        }
}
