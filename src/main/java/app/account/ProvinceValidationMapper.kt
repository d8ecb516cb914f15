/*
 * Maps an address and flag to a province validation message, either the required-field
 * InvalidMessage or AnyLength.INSTANCE.
 */
package app.account

import com.allelin.shoppersdrugmart.R
import models.ShippingAddress
import app.account.validation.AnyLength
import validation.DisplayMessage
import app.account.validation.InvalidMessage

class ProvinceValidationMapper(private val viewModel: AddressFormViewModel) :
    (Pair<ShippingAddress, Boolean>) -> DisplayMessage {

  override fun invoke(value: Pair<ShippingAddress, Boolean>): DisplayMessage {
    val (field, isPHXApp) = value
    return when {
      // Only a blank province with a false flag fails; a true flag skips the check, and a
      // whitespace-only province counts as blank.
      field.province.isBlank() && !isPHXApp -> InvalidMessage(
          viewModel.stringResolver(R.string.account_shipping_address_province_validation_required),
          false
      )
      else -> AnyLength.INSTANCE
    }
  }
}
