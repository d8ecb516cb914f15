/*
 * Takes a Result of any type and does nothing with it.
 */
package app.pharmacy.refill

import app.model.Result

object DiscardResult : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
    }
}
