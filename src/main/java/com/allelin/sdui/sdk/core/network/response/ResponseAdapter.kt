/*
 * Tells Retrofit to convert bodies as responseType and wraps each call in a ResponseCall that
 * yields Response results.
 */
package com.allelin.sdui.sdk.core.network.response

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class ResponseAdapter(
    private val responseType: Type
) : CallAdapter<Type, Call<Response<Type>>> {

    override fun adapt(call: Call<Type>): Call<Response<Type>> {
        return ResponseCall(call)
    }

    override fun responseType(): Type {
        return responseType
    }
}
