/*
 * Accepts any Result, whether success or failure, and discards it by returning Unit.
 */
package app.account

import app.model.Result

object IgnoreResult : (Result<*>) -> Unit {
    override fun invoke(p1: Result<*>) = Unit
}
