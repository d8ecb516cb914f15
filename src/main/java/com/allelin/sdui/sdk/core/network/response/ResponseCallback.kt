/*
 * Converts the wrapped call's outcome into a Response and always delivers it to the caller as a
 * Retrofit success, so callers inspect Success or Error instead of handling onFailure; results are
 * reported against the host ResponseCall.
 */
package com.allelin.sdui.sdk.core.network.response

import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import java.net.HttpURLConnection
import java.util.logging.Logger

internal class ResponseCallback<R>(
    private val delegate: Callback<Response<R>>,
    private val host: Call<Response<R>>
 ) : Callback<R> {
    override fun onResponse(call: Call<R>, response: retrofit2.Response<R>) {
        val raw = response.raw()
        val statusCode = raw.code
        // A 2xx status with a non-null body becomes Success; a 2xx with a null body becomes Error
        // carrying the same status.
        val body = if (raw.isSuccessful) {
            val body = response.body()
            if (body != null) {
                Response.Success(body, statusCode)
            } else {
                val error = UnsupportedOperationException(
                    "Moshi bug. Success response should always have a body, even when empty."
                )
                logger.warning(error.message)
                Response.Error<R>(error, statusCode)
            }
        } else {
            // Uses the error body text, or the status code such as "404" when the body is absent
            // or blank.
            val errorMessage = response.errorBody()?.string()?.ifBlank { null } ?: statusCode.toString()
            logger.warning(errorMessage)
            Response.Error<R>(IOException(errorMessage), statusCode)
        }
        delegate.onResponse(host, retrofit2.Response.success(body))
    }

    override fun onFailure(call: Call<R>, t: Throwable) {
        val body = Response.Error<R>(t, HttpURLConnection.HTTP_OK)
        logger.warning(t.stackTraceToString())
        delegate.onResponse(host, retrofit2.Response.success(body))
    }

    companion object {
        private val logger = Logger.getLogger(Response::class.java.name)
    }
}
