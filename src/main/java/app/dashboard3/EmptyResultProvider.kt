/*
 * Ignores its Unit input and returns an empty list wrapped with toOptional.
 */
package app.dashboard3

import app.mapping.toOptional

object EmptyResultProvider : (Unit) -> Any {
    override fun invoke(u: Unit): Any = emptyList<Any>().toOptional()
}
