/*
 * Returns the first ElevatedSession's accessToken, or an empty string when no first element
 * exists.
 */
package app.session

import prompts.ElevatedSession

object FirstCodeExtractor : (List<ElevatedSession>) -> String {
    override fun invoke(list: List<ElevatedSession>) = list.firstOrNull()?.accessToken ?: ""
}
