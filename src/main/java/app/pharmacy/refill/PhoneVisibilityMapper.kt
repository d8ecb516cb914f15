/*
 * Passes the optional session through only when the show-phone flag is true. When the flag is
 * false it returns Option.None, whatever the session holds.
 */
package app.pharmacy.refill

import app.di5.Option
import prompts.ElevatedSession

object PhoneVisibilityMapper : (Pair<Option<ElevatedSession>, Boolean>) -> Option<ElevatedSession> {
    override fun invoke(value: Pair<Option<ElevatedSession>, Boolean>): Option<ElevatedSession> {
        val (optionalStatus, isShowPhoneChecked) = value
        return if (isShowPhoneChecked) optionalStatus else Option.None
    }
}
