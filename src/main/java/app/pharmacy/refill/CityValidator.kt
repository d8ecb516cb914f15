/*
 * Checks a city string for length and allowed characters, producing one ValidationResult.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

internal class CityValidator internal constructor(private val resourceLookup: (Int) -> String) :
    (String) -> ValidationResult {
    override fun invoke(it: String): ValidationResult {
        // Both messages are looked up on every call, even when only one can end up returned.
        val invalidLengthErrorMessage = resourceLookup.invoke(R.string.account_shipping_address_city_validation_invalid_length)
        val invalidCharactersErrorMessage = resourceLookup.invoke(R.string.account_shipping_address_city_validation_invalid_characters)

        val lengthResult = ValidationUtils.validateLengthBetween(2, 255, it, invalidLengthErrorMessage)
        val charactersResult = ValidationUtils.validateMatches(it, invalidCharactersErrorMessage, ValidationUtils.nameCharsPattern)

        // A length failure wins. Otherwise the character check's result is returned, pass or fail,
        // so a city that fails both checks reports only the length message.
        return if(lengthResult is InvalidMessage) lengthResult else charactersResult
    }
}
