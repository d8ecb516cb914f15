/*
 * Yields the pcid of the optional session, or an empty string when either is null.
 */
package app.productlist

import app.di5.Option
import prompts.ExtendedSession

object ResultTextSelector : Function1<Option<ExtendedSession>,String> {
    override fun invoke(option: Option<ExtendedSession>): String {
        return option.getOrNull()?.pcid ?: ""
    }
}
