/*
 * Retrofit call-adapter factory that claims only service methods returning Call<Response<T>> and
 * hands T to a ResponseAdapter; any other return type yields null, so Retrofit tries the next
 * factory.
 */
package com.allelin.sdui.sdk.core.network.response

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class HeliosResponseAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callInnerType = getParameterUpperBound(
            0, returnType as ParameterizedType
        )
        if (getRawType(callInnerType) != Response::class.java) return null
        // T becomes the body type that Retrofit's converter must parse.
        val responseInnerType = getParameterUpperBound(
            0, callInnerType as ParameterizedType
        )
        return ResponseAdapter(responseInnerType)
    }

    companion object {
        /**
         * Sole way to obtain an instance.
         */
        fun create(): CallAdapter.Factory {
            return HeliosResponseAdapterFactory()
        }
    }
}
