/*
 * Predicate that returns true for any Result other than Result.Success.
 */
package app.functions

import app.model.Result

object NonErrorFilter : (Result<*>) -> Boolean {
    override fun invoke(it: Result<*>) = it !is Result.Success
}
