/*
 * Returns the first ExtendedSession's accessToken, or an empty string when no first element
 * exists.
 */
package app.session

import prompts.ExtendedSession

object FirstTokenExtractorB : (List<ExtendedSession>) -> String {
    override fun invoke(list: List<ExtendedSession>) = list.firstOrNull()?.accessToken ?: ""
}
