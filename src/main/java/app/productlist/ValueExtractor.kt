/*
 * Returns the extended session's email, which may be null.
 */
package app.productlist

import prompts.ExtendedSession

internal object ValueExtractor : kotlin.jvm.functions.Function1<ExtendedSession, String?> {
    operator override fun invoke(session: ExtendedSession): String? {
        return session.email
    }
}
