/*
 * Passes a Success result's data, or null for any other result, to toOptional.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.model.Result

object ResultValueMapper : Function1<Result<*>, Any> {
    override fun invoke(it: Result<*>): Any = NullableHelpers.toOptional((it as? Result.Success)?.data)
}
