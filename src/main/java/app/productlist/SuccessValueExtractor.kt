/*
 * Wraps a Success's data with NullableHelpers.toOptional; a non-Success Result, or a Success with
 * null data, wraps null.
 */
package app.productlist

import app.mapping.NullableHelpers
import model.Result

internal data object SuccessValueExtractor : Function1<Result<*>, Any?> {
    override fun invoke(it: Result<*>): Any? {
        val element: Result<*> = it
        return NullableHelpers.toOptional(
            ((element as? Result.Success<*>)?.data)
        )
    }
}
