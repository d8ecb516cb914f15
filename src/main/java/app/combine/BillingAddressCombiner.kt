package app.combine

import account.menu.DropdownItem
import app.di5.Option
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry
import io.reactivex.functions.Function7

/**
 * Builds the billing address from the form's fields: a new address (no id, no phone) in Canada,
 * in the chosen region (the item's id is the region's full code, such as CA-ON).
 */
class BillingAddressCombiner :
    Function7<String, String, Option<String>, Option<String>, String, DropdownItem, String, BeautyShippingAddress> {
    override fun apply(
        firstName: String,
        lastName: String,
        line1: Option<String>,
        line2: Option<String>,
        town: String,
        province: DropdownItem,
        postalCode: String,
    ): BeautyShippingAddress = BeautyShippingAddress(
        id = "",
        firstName = firstName,
        lastName = lastName,
        line1 = line1.orNull().orEmpty(),
        line2 = line2.orNull(),
        phone = null,
        postalCode = postalCode,
        country = BeautyShippingAddressCountry("CA", "Canada"),
        town = town,
        region = Region("CA", province.id.substringAfter('-'), province.id, province.displayData),
    )
}
