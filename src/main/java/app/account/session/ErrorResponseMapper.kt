/*
 * Turns an ApiResponse into a Result: a Success becomes Success(Unit), an ApiError2 with code 400
 * whose mapped reason is QUEBEC_ADDRESS_SELECTED becomes a ReasonException failure, and anything
 * else becomes an IllegalStateException failure.
 */
package app.account.session

import app.network.ApiResponse
import com.allelin.shoppersdrugmart.shop.model.network.BeautyErrorResponses
import com.allelin.shoppersdrugmart.shop.model.network.toAppModel

object ErrorResponseMapper : kotlin.jvm.internal.Lambda<Any?>(1),
    kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(response: Any?) = when (response) {
        is ApiResponse.Success<*> -> app.model.Result.Success<Unit>(Unit)
        is ApiResponse.ApiError2<*> -> {
            val error = (response.errorResponse as BeautyErrorResponses?)
                ?.let { errors ->
                    when (response.code) {
                        400 -> errors.toAppModel(response.code)
                        else -> null
                    }
                }
            // error is null when the body is null or the code is not 400, so both cases reach the
            // generic failure branch with a null reason.
            when (val reason = error?.errorReason) {
                "QUEBEC_ADDRESS_SELECTED" -> app.model.Result.Failure(app.exceptions.ReasonException(reason))
                else -> app.model.Result.Failure(IllegalStateException("Unexpected error"))
            }
        }
        else -> app.model.Result.Failure(IllegalStateException("Unexpected error"))
    }
}
