/*
 * Wraps the first ExtendedSession with toOptional; an empty list passes null to toOptional, and
 * any later elements are dropped unseen.
 */
package app.session

import app.di5.Option
import app.mapping.toOptional
import prompts.ExtendedSession

object FirstItemWrapperC : (List<ExtendedSession>) -> Option<ExtendedSession> {
    override fun invoke(list: List<ExtendedSession>): Option<ExtendedSession> = list.firstOrNull().toOptional()
}
