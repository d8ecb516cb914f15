package app.productlist

import app.mapping.NullableHelpers
import model.Result

internal data object SuccessDataOptionalMapper : Function1<Result<*>, Any?> {
    /**
     * Same as SuccessValueExtractor: a Success's data, else null, goes to toOptional.
     */
    override fun invoke(it: Result<*>): Any? {
        return NullableHelpers.toOptional(
            ((it as? Result.Success<*>)?.data)
        )
    }
}
