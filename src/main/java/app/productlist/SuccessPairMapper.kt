/*
 * Wraps the Result itself with NullableHelpers.toOptional when it is a Success, otherwise wraps
 * null.
 */
package app.productlist

import app.mapping.NullableHelpers
import model.Result

internal data object SuccessPairMapper : Function1<Result<*>, Any?> {
    override fun invoke(it: Result<*>): Any? {
        return NullableHelpers.toOptional(it as? Result.Success<*>)
    }
}
