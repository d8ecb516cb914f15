/*
 * Keeps the result only when it is a Success, and hands it, or null, to toOptional.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import app.model.Result

object RefillEligibilityMapper : (Result<Boolean>) -> Any {
    override fun invoke(result: Result<Boolean>): Any {
        val success = result as? Result.Success
        return success.toOptional()
    }
}
