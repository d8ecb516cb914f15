/*
 * Builds Retrofit instances and OkHttp client builders for the SDK's services. Each Retrofit
 * builder gets the response call adapter and a lenient Moshi converter. The client builder
 * combines the platform defaults with an API-key header taken from the debug server config. Header
 * values and the log level come from DebugData, so debug settings decide logging and preview
 * requests.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.defaultPlatformOkHttpBuilder
import com.allelin.sdui.sdk.core.network.interceptor.ApiHeaderInterceptor
import com.allelin.sdui.sdk.core.network.response.HeliosResponseAdapterFactory
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal abstract class ApiConfig {
    /**
     * The Retrofit builder of one of the SDK's services at [url]; the caller adds its client.
     */
    fun getRetrofitBuilder(url: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(url)
        .addCallAdapterFactory(HeliosResponseAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()).asLenient())

    companion object {
        // The base URL is the explicit argument, then the debug server config, then the
        // environment's URL. The elvis chain runs lazily, so valueOf is called only when both
        // earlier values are null.
        fun getRetrofit(
            moshi: Moshi,
            debugData: DebugData,
            okHttpClient: OkHttpClient,
            baseUrl: String? = null
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl ?: debugData.serverConfig.baseUrl ?: Environment.valueOf(debugData.environment.name).baseUrl)
            .addCallAdapterFactory(HeliosResponseAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .client(okHttpClient)
            .build()

        // Custom headers and the token manager go to the platform defaults first. The API-key
        // interceptor is added after them.
        fun getHeliosOkHttpClientBuilder(
            debugData: DebugData,
            tokenManager: TokenManager,
            customHeaders: List<Pair<String, String?>> = listOf()
        ): OkHttpClient.Builder {
            val okHttpClientBuilder = OkHttpClient.Builder().defaultPlatformOkHttpBuilder(
                loggingLevel = getLogLevel(debugData),
                headerList = customHeaders,
                tokenManager = tokenManager
            )
            // A missing API key is sent as an empty string rather than leaving the interceptor
            // out.
            val apiKeyInterceptor = ApiHeaderInterceptor(debugData.serverConfig.apiKey ?: "")
            okHttpClientBuilder.addInterceptor(apiKeyInterceptor)
            return okHttpClientBuilder
        }

        fun getLogLevel(debugData: DebugData): LoggingLevel {
            // Logging is off outside debug builds, whatever logLevel says.
            return if (debugData.isDebug) debugData.logLevel else LoggingLevel.NONE
        }

        // The four fixed headers always come first. x-preview is added only when preview is
        // enabled in the debug data.
        fun getCustomHeaders(debugData: DebugData): List<Pair<String, String?>> {
            val headers = mutableListOf<Pair<String, String?>>()
            headers.apply {
                add(APPLICATION_TYPE_NAME to APPLICATION_TYPE_VALUE)
                add(TENANT_ID_NAME to TENANT_ID_VALUE)
                add(USER_AGENT_HEADER_NAME to APPLICATION_TYPE_VALUE)
                add(CHANNEL_NAME to APPLICATION_TYPE_VALUE)
                if (debugData.isPreviewEnabled) {
                    add(PREVIEW to "true")
                }
            }
            return headers
        }

        private const val USER_AGENT_HEADER_NAME = "User-Agent"
        private const val APPLICATION_TYPE_NAME = "x-application-type"
        private const val TENANT_ID_NAME = "x-allelin-tenant-id"
        private const val CHANNEL_NAME = "x-channel"
        private const val APPLICATION_TYPE_VALUE = "Android"
        private const val TENANT_ID_VALUE = "ONLINE_GROCERIES"
        private const val PREVIEW = "x-preview"
    }
}
