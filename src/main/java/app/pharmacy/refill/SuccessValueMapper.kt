/*
 * Same mapping: a Success's data goes to toOptional, and any other result gives it null.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import app.model.Result

object SuccessValueMapper : (Result<*>) -> Any? {
    override fun invoke(result: Result<*>): Any? {
        return NullableHelpers.toOptional((result as? Result.Success<*>)?.data)
    }
}
