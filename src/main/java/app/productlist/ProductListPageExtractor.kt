/*
 * Passes successes to NullableHelpers.toOptional; any other Result becomes null before the call.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.model.Result

internal object ProductListPageExtractor : (Result<*>) -> Any? {
    override fun invoke(p1: Result<*>): Any? =
        NullableHelpers.toOptional((p1 as? Result.Success<*>))
}
