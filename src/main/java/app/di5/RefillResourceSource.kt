package app.di5

import account.menu.DialogDate
import app.account.validation.Valid
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.validateNotBlank
import java.time.LocalDate

/**
 * Dates and field checks of the pharmacy account forms, with their messages from the string
 * resources.
 */
class RefillResourceSource(val getString: (Int) -> String) {

    /** The date of a picker, whose months count from 0. */
    fun toLocalDate(date: DialogDate): LocalDate = LocalDate.of(date.year, date.month + 1, date.day)

    /** The date in ISO form (2024-03-09), with months counted from 1. */
    fun dateOf(year: Int, month: Int, day: Int): String = LocalDate.of(year, month, day).toString()

    fun validateFirstName(firstName: String): ValidationResult =
        validateNotBlank(firstName, getString(R.string.pharmacy_account_verification_step1_firstname_validation_required))

    fun validateLastName(lastName: String): ValidationResult =
        validateNotBlank(lastName, getString(R.string.pharmacy_account_verification_step1_lastname_validation_required))

    fun validateSecurityQuestion(questionId: String): ValidationResult =
        validateNotBlank(questionId, getString(R.string.pharmacy_account_verification_step1_security_question_validation_required))

    fun validateSecurityAnswer(answer: String): ValidationResult =
        validateNotBlank(answer, getString(R.string.pharmacy_account_verification_step1_security_answer_validation_required))

    fun isValidPhone(phone: Option<String>): Boolean =
        support.validatePhone(phone.getOrNull(), "") is Valid

    /** A phone that is not asked for is always valid. */
    fun validatePhone(phone: Option<String>, enabled: Boolean): ValidationResult =
        if (enabled) {
            support.validatePhone(phone.getOrNull(), getString(R.string.rx_notification_settings_phone_number_validation_required))
        } else {
            Valid
        }
}
