/*
 * Builds the Retrofit InsidersService used for collection and product-tile calls. Its header set
 * differs from the other configs: it adds an x-channel header and never adds a preview or
 * User-Agent header. The log level, environment mapping and serverConfig overrides work the same
 * way, and each call builds a new client.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.defaultPlatformOkHttpBuilder
import com.allelin.sdui.sdk.core.network.interceptor.ApiHeaderInterceptor
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData

import okhttp3.OkHttpClient

internal object InsidersApiConfig : ApiConfig() {
    private const val TENANT_ID_NAME = "x-allelin-tenant-id"
    private const val CHANNEL_NAME = "x-channel"
    private const val APPLICATION_TYPE_NAME = "x-application-type"
    private const val APPLICATION_TYPE_VALUE = "Android"
    private const val CHANNEL_VALUE = "Android"
    private const val TENANT_ID_VALUE = "ONLINE_GROCERIES"

    fun insidersService(debugData: DebugData, manager: TokenManager): InsidersService {
        // The list is never mutated here, so unlike the other configs there is no preview header
        // even when isPreviewEnabled is true.
        val baseHeader =
            mutableListOf(
                CHANNEL_NAME to CHANNEL_VALUE,
                APPLICATION_TYPE_NAME to APPLICATION_TYPE_VALUE,
                TENANT_ID_NAME to TENANT_ID_VALUE
            )
        // Logging stays NONE unless isDebug is true.
        val insiderLoggingLevel = if (debugData.isDebug) {
            debugData.logLevel
        } else {
            LoggingLevel.NONE
        }

        // There is no else branch, so an unmapped ApiEnvironment value fails to compile.
        val environment = when (debugData.environment) {
            ApiEnvironment.PRODUCTION -> Environment.PRODUCTION
            ApiEnvironment.SIT -> Environment.SIT
            ApiEnvironment.LOWER -> Environment.LOWER
        }

        // Each value is taken from serverConfig when non-null; otherwise each falls back
        // separately to the environment default.
        val headerKey = debugData.serverConfig?.apiKey ?: environment.headerKey
        val url = debugData.serverConfig?.baseUrl ?: environment.baseUrl
        return getRetrofitBuilder(url)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(ApiHeaderInterceptor(headerKey))
                    .defaultPlatformOkHttpBuilder(
                        loggingLevel = insiderLoggingLevel,
                        headerList = baseHeader.toList(),
                        tokenManager = manager,
                    ).build()
            )
            .build().create(InsidersService::class.java)
    }
}
