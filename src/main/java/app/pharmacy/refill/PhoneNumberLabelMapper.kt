/*
 * Returns the session's idToken, or an empty string when the option is empty or the token is null.
 */
package app.pharmacy.refill

import app.di5.Option
import prompts.ElevatedSession

object PhoneNumberLabelMapper : (Option<ElevatedSession>) -> String {
    override fun invoke(optionalStatus: Option<ElevatedSession>): String {
        return optionalStatus.getOrNull()?.idToken ?: ""
    }
}
