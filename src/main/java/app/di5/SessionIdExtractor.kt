/*
 * Returns the idToken of the first session, or an empty string when the list is empty or that
 * token is null.
 */
package app.di5

import kotlin.jvm.internal.Lambda
import prompts.ExtendedSession

object SessionIdExtractor : Lambda<String>(1), (List<ExtendedSession>) -> String {
    override fun invoke(extendedSessionList: List<ExtendedSession>): String {
        val session = extendedSessionList.firstOrNull()
        return session?.idToken ?: ""
    }
}
