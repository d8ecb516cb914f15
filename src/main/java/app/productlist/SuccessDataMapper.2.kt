package app.productlist

import app.mapping.Optional
import app.mapping.toOptional
import app.model.Result

internal object SuccessDataMapper : Function1<Result<Any?>, Optional<Any?>> {
    override fun invoke(result: Result<Any?>): Optional<Any?> {
        // A non-Success result and a Success holding null data produce the same value, so callers
        // cannot tell them apart.
        return (result as? Result.Success)?.data.toOptional()
    }
}
