/*
 * Turns the wrapped call's results into Response<T> values and passes them to callback.onResponse,
 * with originalCall as the call. The caller's onFailure is never invoked. Transport failures
 * become error responses with code 1001.
 */
package com.allelin.sdui.sdk.core.network.typeadapter

import com.allelin.sdui.sdk.core.SduiException
import com.allelin.sdui.sdk.core.network.model.Response
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback

internal class ResponseCallback<T>(
    private val originalCall: ResponseCall<T>,
    private val callback: Callback<Response<T>>,
) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        val response = Response.error<T>(
            SduiException(
                1001, throwable = t
            )
        )
        // The failure is reported as a 200 Retrofit response whose body holds the error.
        wrapSuccess(HttpURLConnection.HTTP_OK, response)
    }

    /**
     * Example: a 404 is passed on with status 200, while a 204 keeps 204; in both cases the body
     * comes from toInternalResponse.
     */
    override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
        // Failed responses are still delivered as successful retrofit responses, so the code must be a 2xx one
        wrapSuccess(
            statusCode = if (!response.isSuccessful) HttpURLConnection.HTTP_OK else response.code(),
            response = response.toInternalResponse()
        )
    }

    private fun wrapSuccess(
        statusCode: Int,
        response: Response<T>,
    ) {
        val internalResponse = retrofit2.Response.success(statusCode, response)
        dispatchData(internalResponse)
    }

    private fun dispatchData(data: retrofit2.Response<Response<T>>) {
        callback.onResponse(originalCall, data)
    }
}
