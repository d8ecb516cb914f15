/*
 * Combines the email and phone enabled flags into a validation result: InvalidMessage when both
 * are off, and AnyLength.INSTANCE when at least one is on.
 */
package app.account

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import io.reactivex.functions.BiFunction

object EmailPhoneEnabledCombiner : BiFunction<Boolean, Boolean, ValidationResult> {

    override fun apply(emailEnabled: Boolean, phoneEnabled: Boolean): ValidationResult {
        return if (!emailEnabled && !phoneEnabled) InvalidMessage("", false) else AnyLength.INSTANCE
    }
}
