/*
 * Checks form input and returns a ValidationResult. Most checks return Valid or an InvalidMessage
 * carrying the caller's error text, while validateMaxLength returns a length-counting result.
 * Every check treats null as a failure, except validateMaxLength, which reports it as
 * InvalidLength. The regex constants are matched against the whole input. The object at the end
 * forwards the functions and four of the patterns so Java code can reach them as statics.
 */
package support

import app.account.validation.EmptyLength
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.account.validation.ValidLength
import app.account.validation.ValidationResult

/**
 * Null, empty and whitespace-only input all fail; for example "  " gives InvalidMessage.
 */
fun validateNotBlank(input: String?, errorMessage: String): ValidationResult {
    return if (input != null && !input.isBlank()) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

/**
 * The count is the input length minus length. With maxLength 10 and length 2, "hello world" (11
 * characters) gives 9, so the result is ValidLength(9). An empty string gives EmptyLength. Null
 * skips both branches and gives InvalidLength with a count of -2.
 */
fun validateMaxLength(maxLength: Int, length: Int, input: String?, errorMessage: String): ValidationResult {
    return if ((input?.length ?: 0) - length <= maxLength && input.orEmpty().isNotEmpty()) {
        ValidLength(((input?.length ?: 0) - length))
    } else if (input != null && input.isEmpty()) {
        EmptyLength.INSTANCE
    } else {
        InvalidLength(errorMessage, (input?.length ?: 0) - length)
    }
}

/**
 * Both ends of min..max are inclusive.
 */
fun validateLengthBetween(min: Int, max: Int, input: String?, errorMessage: String): ValidationResult {
    return if (input != null && (min..max).contains(input.length)) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

fun validateMatches(input: String?, errorMessage: String, pattern: Regex): ValidationResult {
    return if (input != null && pattern.matches(input)) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

/**
 * Both checks always run; a length failure wins, and otherwise the pattern result is returned. For
 * example, "A" gets the length message, while "J0hn" passes the length check but fails the pattern
 * and gets the characters message.
 */
fun validateName(input: String?, invalidLengthErrorMessage: String, invalidCharactersErrorMessage: String): ValidationResult {
    val lengthBetween = validateLengthBetween(2, 60, input, invalidLengthErrorMessage)
    // personNamePattern needs runs of allowed characters separated by single whitespace
    // characters, so a double space or a leading or trailing space fails.
    val pattern = validateMatches(input, invalidCharactersErrorMessage, personNamePattern)
    return if (lengthBetween is InvalidMessage) lengthBetween else pattern
}

fun validateEmail(input: String?, errorMessage: String): ValidationResult {
    return if (input != null && emailPattern.matches(input)) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

/**
 * The input must hold only digits, spaces, parentheses and hyphens, and exactly ten digits. "(123)
 * 456-7890" passes, while "+1 123 456 7890" fails on the plus sign.
 */
fun validatePhone(input: String?, errorMessage: String): ValidationResult {
    return if (input != null && phoneCharsPattern.matches(input) &&
        phone10Pattern.matches(input)
    ) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

/**
 * Only the digit count is checked, which must be seven or eight, and any other characters are
 * allowed between the digits.
 */
fun validatePhoneLength(input: String?, errorMessage: String): ValidationResult {
    return if (input != null && phone7Pattern.matches(input)) {
        Valid
    } else {
        InvalidMessage(errorMessage, false)
    }
}

/** A gift card number: 12 to 19 digits and nothing else. */
fun checkGiftCardFormat(input: String?, errorMessage: String): ValidationResult =
    validateMatches(input, errorMessage, giftCardNumberPattern)

/** A gift card PIN: 4 to 8 digits and nothing else. */
fun checkPinFormat(input: String?, errorMessage: String): ValidationResult =
    validateMatches(input, errorMessage, giftCardPinPattern)

val giftCardNumberPattern = "^[0-9]{12,19}$".toRegex()
val giftCardPinPattern = "^[0-9]{4,8}$".toRegex()

/**
 * Matches strings with one to four digits in total among any other characters; "Apt 12B" passes,
 * and a string with no digits fails.
 */
val digitsPattern = Regex("^([^0-9]*[0-9]){1,4}[^0-9]*$")
val addressPattern = Regex("^[a-zA-Z0-9\\s/.\\-_\u2018,\u2423]*$") // Everything except french characters, e.g. é, â
val emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex()
/**
 * Like phone10Pattern below, this counts digits and ignores every other character.
 */
val phone7Pattern = "^([^0-9]*[0-9]){7,8}[^0-9]*$".toRegex()
val phone10Pattern = "^([^0-9]*[0-9]){10}[^0-9]*$".toRegex()
/**
 * The empty string matches.
 */
val phoneCharsPattern = "^([()\\s0-9-]*)$".toRegex()
/**
 * The lookahead rejects D, F, I, O, Q and U anywhere, and the first letter also excludes W and Z.
 * One space or hyphen may separate the halves, so "K1A 0B1" passes.
 */
val postalCodePattern = "^(?!.*[DFIOQUdfioqu])[A-VXYa-vxy][0-9][A-Za-z][ -]?[0-9][A-Za-z][0-9]$".toRegex() // (All canadian postal codes)
val nameCharsPattern = "^[a-zA-Z'\u00c0-\u017f._\\s^%$#!~@,-]*$".toRegex()
val personNamePattern = "^([a-zA-Z\u00c0-\u017f-'`.]+\\s)*[a-zA-Z\u00c0-\u017f-'`.]+$".toRegex()

/**
 * The same rules for callers that name them through the class.
 */
object ValidationUtils {

    // @JvmField exposes the same Regex instance as a static field for Java.
    @JvmField
    val addressPattern = support.addressPattern

    @JvmField
    val nameCharsPattern = support.nameCharsPattern

    @JvmField
    val personNamePattern = support.personNamePattern

    @JvmField
    val postalCodePattern = support.postalCodePattern

    // Each @JvmStatic forwarder only delegates to the top-level function of the same name.
    @JvmStatic
    fun validateNotBlank(input: String?, errorMessage: String): ValidationResult =
        support.validateNotBlank(input, errorMessage)

    @JvmStatic
    fun validateMaxLength(maxLength: Int, length: Int, input: String?, errorMessage: String): ValidationResult =
        support.validateMaxLength(maxLength, length, input, errorMessage)

    @JvmStatic
    fun validateLengthBetween(min: Int, max: Int, input: String?, errorMessage: String): ValidationResult =
        support.validateLengthBetween(min, max, input, errorMessage)

    @JvmStatic
    fun validateMatches(input: String?, errorMessage: String, pattern: Regex): ValidationResult =
        support.validateMatches(input, errorMessage, pattern)

    @JvmStatic
    fun validateName(input: String?, invalidLengthErrorMessage: String, invalidCharactersErrorMessage: String): ValidationResult =
        support.validateName(input, invalidLengthErrorMessage, invalidCharactersErrorMessage)

    @JvmStatic
    fun validateEmail(input: String?, errorMessage: String): ValidationResult = support.validateEmail(input, errorMessage)

    @JvmStatic
    fun validatePhone(input: String?, errorMessage: String): ValidationResult = support.validatePhone(input, errorMessage)

    @JvmStatic
    fun validatePhoneLength(input: String?, errorMessage: String): ValidationResult =
        support.validatePhoneLength(input, errorMessage)
}
