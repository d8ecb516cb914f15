/*
 * Retrofit call adapter that reports the body type to decode and wraps each Call<T> in a
 * ResponseCall, so the service gets Call<Response<T>>.
 */
package com.allelin.sdui.sdk.core.network.typeadapter

import com.allelin.sdui.sdk.core.network.model.Response
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseAdapter<T>(
    private val responseType: Type,
) : CallAdapter<T, Call<Response<T>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<T>): Call<Response<T>> = ResponseCall(call)
}
