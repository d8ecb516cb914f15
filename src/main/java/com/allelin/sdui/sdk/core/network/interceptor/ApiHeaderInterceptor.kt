package com.allelin.sdui.sdk.core.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the SDK's API key with every request.
 */
class ApiHeaderInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build())

    private companion object {
        const val API_KEY_HEADER = "x-apikey"
    }
}
