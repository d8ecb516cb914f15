/*
 * Predicate that passes only successful results; failures return false.
 */
package app.pharmacy.refill

import app.model.Result

class IsSecondaryResultFilter : (Result<Any?>) -> Boolean {
    override fun invoke(result: Result<Any?>) = result is Result.Success
}
