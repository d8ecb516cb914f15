package app.productlist

import com.allelin.shoppersdrugmart.R
import core.postalCodePattern
import core.validateMatches

internal class PostalCodeErrorMapper(private val stringResolver: Function1<Int, String>) :
    kotlin.jvm.functions.Function1<String, Any?> {

    /**
     * Surrounding whitespace is trimmed before matching, so a padded postal code is validated on
     * its trimmed form.
     */
    operator override fun invoke(value: String): Any? {
        return value.trim().toString().validateMatches(
            errorMessage = stringResolver(R.string.account_shipping_address_postal_code_validation_invalid),
            pattern = postalCodePattern
        )
    }
}
