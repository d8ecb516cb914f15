package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

internal class CityRequiredValidator(private val messageResolver: (Int) -> String) :
    Function1<String, ValidationResult> {
    override fun invoke(city: String): ValidationResult {
        // Empty or whitespace-only cities fail with the required message, which cannot be
        // dismissed.
        if (city.isBlank()) {
            return InvalidMessage(
                messageResolver.invoke(
                    R.string.account_shipping_address_city_validation_required
                ),
                allowDismiss = false
            )
        } else {
            // Any non-blank city passes; no length or character check applies.
            return AnyLength.INSTANCE
        }
    }
}
