/*
 * Unwraps an ApiResponse into an optional value: Success data is wrapped with
 * NullableHelpers.toOptional, while a Failure is reported first and then yields the wrapper around
 * null.
 */
package app.productlist

import app.crash.CrashData
import io.ApiResponse
import io.reactivex.Observable
import app.mapping.NullableHelpers

class ErrorReporter(
    private val source: Observable<ApiResponse<Any>>,
    private val onError: (CrashData) -> Unit
) : Function1<ApiResponse<*>, Any?> {
    override fun invoke(response: ApiResponse<*>): Any? {
        return when (response) {
            is ApiResponse.Success<*> -> NullableHelpers.toOptional(response.data)
            is ApiResponse.Failure -> {
                // The crash record names the source Observable's runtime class, plus its enclosing
                // method when that class was declared inside one, otherwise null.
                onError(
                    CrashData(
                        throwable = response.error,
                        fileName = source.javaClass.name,
                        methodName = source.javaClass.enclosingMethod?.name
                    )
                )
                NullableHelpers.toOptional(null)
            }
            else -> NullableHelpers.toOptional(null)
        }
    }
}
