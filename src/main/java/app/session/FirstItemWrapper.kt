/*
 * Wraps the first ElevatedSession with toOptional; an empty list passes null to toOptional, and
 * any later elements are dropped.
 */
package app.session

import app.di5.Option
import app.mapping.toOptional
import prompts.ElevatedSession

object FirstItemWrapper : (List<ElevatedSession>) -> Option<ElevatedSession> {
    override fun invoke(list: List<ElevatedSession>): Option<ElevatedSession> = list.firstOrNull().toOptional()
}
