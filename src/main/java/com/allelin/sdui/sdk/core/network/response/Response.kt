package com.allelin.sdui.sdk.core.network.response

/**
 * Both outcomes carry a status code, so callers can branch on it after failures too.
 */
sealed interface Response<out T> {
    val statusCode: Int

    /** A successful call with body. */
    data class Success<T>(val data: T, override val statusCode: Int) : Response<T>

    /** A failed call. */
    data class Error<T>(val error: Throwable, override val statusCode: Int) : Response<T>
}

/**
 * An Error is never successful, whatever its status code.
 */
fun <T> Response<T>.isSuccessful(): Boolean = this is Response.Success
