/*
 * Wraps a Success result in an optional and maps every other result to the empty optional via the
 * safe cast.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.model.Result

object ToOptionalSuccessMapper : (Result<Any>) -> Any? {
    override fun invoke(result: Result<Any>): Any? {
        return NullableHelpers.toOptional(result as? Result.Success<Any>)
    }
}
