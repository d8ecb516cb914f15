/*
 * Call adapter factory for service methods that return Call<X<Body>>, where X is one of the given
 * classes. It hands ResponseAdapter the inner Body type, and create() allows only Response.
 */
package com.allelin.sdui.sdk.core.network.typeadapter

import com.allelin.sdui.sdk.core.network.model.Response
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResponseConverterFactory(
    private val types: Array<Class<*>>,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory, whereas the checks below
        // throw on a mismatch.
        if (getRawType(returnType) != Call::class.java) return null
        if (returnType !is ParameterizedType) throw IllegalStateException("Status return type must be parameterized")

        val responseType = getParameterUpperBound(0, returnType)
        if (!types.contains(getRawType(responseType))) {
            throw IllegalArgumentException("Status return type must be parameterized")
        }
        if (responseType !is ParameterizedType) throw IllegalStateException("Status return type must be parameterized")

        // Example: for Call<Response<User>>, responseType is Response<User> and bodyType is User,
        // which the converter then decodes.
        val bodyType = getParameterUpperBound(0, responseType)
        return ResponseAdapter<Any>(bodyType)
    }

    companion object {
        fun create() = ResponseConverterFactory(arrayOf(Response::class.java))
    }
}
