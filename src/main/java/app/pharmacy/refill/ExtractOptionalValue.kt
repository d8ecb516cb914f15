/*
 * Wraps a Success result's data with NullableHelpers.toOptional; any other result passes null
 * instead.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import app.model.Result
import kotlin.jvm.internal.Lambda

object ExtractOptionalValue : Lambda<Any>(1), (Result<*>) -> Any {
    override fun invoke(it: Result<*>): Any {
        return NullableHelpers.toOptional((it as? Result.Success<*>)?.data)
    }
}
