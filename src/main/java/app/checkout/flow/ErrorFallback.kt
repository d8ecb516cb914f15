/*
 * Turns any Throwable into a fallback value and ignores the throwable itself: Unit when input is
 * 0, otherwise ApiError2(null, 0).
 */
package app.checkout.flow

import app.network.ApiResponse
import io.reactivex.functions.Function

class ErrorFallback(private val input: Int) : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any {
        return when (input) {
            0 -> Unit
            else -> ApiResponse.ApiError2<Any>(null, 0)
        }

    }

}
