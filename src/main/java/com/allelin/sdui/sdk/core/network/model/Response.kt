/*
 * Holds one call's outcome: statusCode 1 with data on success, or 0 with an SduiException on
 * failure, plus the HTTP code. Callers check isSuccess before they read data.
 */
package com.allelin.sdui.sdk.core.network.model

import com.allelin.sdui.sdk.core.SduiException
import java.net.HttpURLConnection

data class Response<T>(
    val statusCode: Int,
    private val internalData: T? = null,
    val error: SduiException? = null,
    val httpCode: Int = HttpURLConnection.HTTP_OK,
) {

    /**
     * Both conditions must hold. success() gives 1 with no error, while error() gives 0 with an
     * error, so isSuccess is false.
     */
    val isSuccess = statusCode == SUCCESS && error == null

    /**
     * Computed on first read. The else branch still returns the data if a failed response happens
     * to carry some, and throws only when it carries none.
     */
    val data: T by lazy {
        if (isSuccess) internalData ?: throw IllegalStateException("Invalid data received")
        else internalData ?: throw IllegalAccessException("Check for isSuccess before accessing data")
    }

    companion object {
        private const val SUCCESS = 1
        private const val ERROR = 0

        fun <T> error(error: SduiException, httpCode: Int = HttpURLConnection.HTTP_OK) =
            Response<T>(
                statusCode = ERROR,
                error = error,
                httpCode = httpCode
            )

        fun <T> success(data: T, httpCode: Int = HttpURLConnection.HTTP_OK) = Response(
            statusCode = SUCCESS,
            internalData = data,
            httpCode = httpCode
        )
    }
}
