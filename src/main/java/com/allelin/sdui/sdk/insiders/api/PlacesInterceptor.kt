/*
 * Adds the Places API key as a "key" query parameter to each outgoing request.
 */
package com.allelin.sdui.sdk.insiders.api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

internal class PlacesInterceptor(private val apiKey: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing key only logs a warning, and the request still goes out.
        if (this.apiKey == null) {
            Log.w("Places API", "No API key provided! Check manifest for meta-data")
        }

        // With a null key, OkHttp adds the parameter name without a value.
        val url = request.url.newBuilder()
            .addQueryParameter("key", this.apiKey)
            .build()
        val requestBuilder = request.newBuilder()
            .url(url)

        return chain.proceed(requestBuilder.build())
    }
}
