/*
 * Reads the session's pcid, giving an empty string both for an empty Option and for an Option
 * holding null.
 */
package app.pharmacy.refill

import app.di5.Option
import prompts.ExtendedSession

object NullToEmpty : (Option<ExtendedSession?>) -> String {
    override fun invoke(sessionOption: Option<ExtendedSession?>): String {
        val session = sessionOption.orNull()
        return session?.pcid ?:""
    }
}
