/*
 * Reads pcid from the session in the Option, returning an empty string when getOrNull yields null
 * or pcid is null.
 */
package app.productlist

import app.di5.Option
import prompts.ExtendedSession

object SessionTokenExtractor : (Any?) -> Any? {
    override fun invoke(it: Any?) = ((it as Option<*>).getOrNull() as ExtendedSession?)?.pcid ?: ""
}
