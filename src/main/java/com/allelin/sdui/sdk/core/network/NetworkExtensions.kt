/*
 * Extension functions that set up Retrofit and OkHttp builders with the SDK's defaults. They
 * supply a call adapter factory, a lenient Moshi converter and a client, plus an OkHttp setup that
 * adds headers, a bearer token, optional logging and a token refresh on 401. Each Retrofit
 * extension returns the same builder, so they chain before build().
 */
package com.allelin.sdui.sdk.core.network

import android.util.Log
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.response.HeliosResponseAdapterFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Created once when the file loads and shared by every builder that takes the default adapter
 * factory.
 */
private val defaultResponseFactory = HeliosResponseAdapterFactory.create()
/**
 * A shared builder: each default argument calls build() again, so every converter gets a fresh
 * Moshi instance.
 */
private val defaultMoshiBuilder = Moshi.Builder()

fun Retrofit.Builder.addPlatformCallAdapterFactory(
    callAdapterFactory: CallAdapter.Factory = defaultResponseFactory,
): Retrofit.Builder = addCallAdapterFactory(callAdapterFactory)

fun Retrofit.Builder.addPlatformMoshiConvertorFactory(
    moshi: Moshi = defaultMoshiBuilder.build(),
): Retrofit.Builder = addConverterFactory(
    MoshiConverterFactory.create(moshi).asLenient(),
)

fun Retrofit.Builder.addPlatformOkHttpClient(
    client: OkHttpClient? = null,
): Retrofit.Builder = client(
    client ?: OkHttpClient.Builder().build(),
)

/**
 * Sets a default client, the base URL and the default call adapter factory; it adds no converter
 * factory.
 */
fun Retrofit.Builder.defaultPlatformRetrofitBuilder(url: String) =
    addPlatformOkHttpClient()
        .baseUrl(url)
        .addPlatformCallAdapterFactory()

/**
 * Sets up a client of the SDK's services: every request carries [headerList] and the customer's
 * token from [tokenManager] (refreshed once when the back end answers 401), and calls are logged
 * at [loggingLevel].
 */
fun OkHttpClient.Builder.defaultPlatformOkHttpBuilder(
    loggingLevel: LoggingLevel = LoggingLevel.NONE,
    headerList: List<Pair<String, String?>> = emptyList(),
    tokenManager: TokenManager,
): OkHttpClient.Builder = addInterceptor { chain ->
    val request = chain.request().newBuilder().apply {
        // header() replaces any earlier value under the same name, and pairs whose value is null
        // are skipped.
        headerList.forEach { (name, value) -> if (value != null) header(name, value) }
        // A null token leaves the request without an Authorization header.
        tokenManager.token()?.let { header(AUTHORIZATION, "Bearer $it") }
    }.build()
    // Every level other than NONE logs only the method and URL here and the status code below,
    // never headers or bodies.
    if (loggingLevel != LoggingLevel.NONE) Log.d(LOG_TAG, "--> ${request.method} ${request.url}")
    chain.proceed(request).also {
        if (loggingLevel != LoggingLevel.NONE) Log.d(LOG_TAG, "<-- ${it.code} ${request.url}")
    }
}.authenticator { _, response ->
    // One refresh a call: a request that already carried a refreshed token is not retried.
    if (response.priorResponse != null || !tokenManager.canRefresh()) return@authenticator null
    // runBlocking holds the OkHttp thread until the suspending refresh ends. A null token makes
    // the authenticator return null, so the 401 response reaches the caller.
    runBlocking { tokenManager.refresh() }?.let {
        response.request.newBuilder().header(AUTHORIZATION, "Bearer $it").build()
    }
}

private const val AUTHORIZATION = "Authorization"
private const val LOG_TAG = "SduiNetwork"
