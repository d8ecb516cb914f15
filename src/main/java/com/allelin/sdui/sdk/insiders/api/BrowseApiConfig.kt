/*
 * Builds a Retrofit BrowseService for the listing-page endpoint from DebugData and a TokenManager.
 * It assembles fixed tenant and client headers, picks a log level and an environment, and lets an
 * optional server config override the API key and base URL. It then wires all of these into a new
 * OkHttp client and Retrofit instance on every call; nothing is cached.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.defaultPlatformOkHttpBuilder
import com.allelin.sdui.sdk.core.network.interceptor.ApiHeaderInterceptor
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData

import okhttp3.OkHttpClient

internal object BrowseApiConfig : ApiConfig() {
    private const val TENANT_ID_NAME = "x-allelin-tenant-id"
    private const val APPLICATION_TYPE_NAME = "x-application-type"
    private const val APPLICATION_TYPE_VALUE = "Android"
    /**
     * User-Agent is sent with the same value as the application-type header.
     */
    private const val USER_AGENT_HEADER_NAME = "User-Agent"
    private const val TENANT_ID_VALUE = "ONLINE_GROCERIES"
    private const val PREVIEW = "x-preview"
    fun browseService(debugData: DebugData, manager: TokenManager): BrowseService {
        val baseHeader =
            mutableListOf(
                APPLICATION_TYPE_NAME to APPLICATION_TYPE_VALUE,
                TENANT_ID_NAME to TENANT_ID_VALUE,
                USER_AGENT_HEADER_NAME to APPLICATION_TYPE_VALUE
            )
                .apply {
                    // The preview header is added only when preview is on, so its value is always
                    // "true" when present.
                    if (debugData.isPreviewEnabled) {
                        add(PREVIEW  to debugData.isPreviewEnabled.toString())
                    }
                }

        // Outside debug mode, logging is forced to NONE whatever logLevel DebugData carries.
        val insiderLoggingLevel = if (debugData.isDebug) {
            debugData.logLevel
        } else {
            LoggingLevel.NONE
        }

        // The when has no else branch, so a new ApiEnvironment value fails to compile here until
        // it is mapped.
        val environment = when (debugData.environment) {
            ApiEnvironment.PRODUCTION -> Environment.PRODUCTION
            ApiEnvironment.SIT -> Environment.SIT
            ApiEnvironment.LOWER -> Environment.LOWER
        }

        // Key and URL fall back independently: a serverConfig with a baseUrl but a null apiKey
        // still uses the environment's header key.
        val headerKey = debugData.serverConfig?.apiKey ?: environment.headerKey
        val url = debugData.serverConfig?.baseUrl ?: environment.baseUrl
        return getRetrofitBuilder(url)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(ApiHeaderInterceptor(headerKey))
                    .defaultPlatformOkHttpBuilder(
                        loggingLevel = insiderLoggingLevel,
                        headerList = baseHeader.toList(), tokenManager = manager
                    ).build()
            ).build().create(BrowseService::class.java)
    }
}
