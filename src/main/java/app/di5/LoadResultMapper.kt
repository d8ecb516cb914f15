package app.di5

import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda
import app.model.Result

object LoadResultMapper : Lambda<Any?>(1), (Result<*>) -> Any? {
    override fun invoke(result: Result<*>): Any? {
        // Any non-success result becomes null before reaching toOptional.
        val success = result as? Result.Success<*>
        return NullableHelpers.toOptional(success?.data)
    }
}
