/*
 * Accepts any Result and ignores it, whether success or failure.
 */
package app.pharmacy.refill

import app.model.Result

object DiscardAction : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
    }
}
