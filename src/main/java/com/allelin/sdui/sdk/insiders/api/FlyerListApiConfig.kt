/*
 * Creates a Retrofit FlyerListService for the flyers page, built the same way as the listing-page
 * client. It sends fixed tenant, application-type and User-Agent headers plus an optional preview
 * header, and uses a debug-gated log level. The base URL and API key come from serverConfig when
 * set, or else from the mapped Environment; a new client is built on every call.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.defaultPlatformOkHttpBuilder
import com.allelin.sdui.sdk.core.network.interceptor.ApiHeaderInterceptor
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData

import okhttp3.OkHttpClient

internal object FlyerListApiConfig : ApiConfig() {
    private const val TENANT_ID_NAME = "x-allelin-tenant-id"
    private const val APPLICATION_TYPE_NAME = "x-application-type"
    private const val APPLICATION_TYPE_VALUE = "Android"
    /**
     * User-Agent reuses the application-type value rather than a separate string.
     */
    private const val USER_AGENT_HEADER_NAME = "User-Agent"
    private const val TENANT_ID_VALUE = "ONLINE_GROCERIES"
    private const val PREVIEW = "x-preview"
    fun flyerListService(debugData: DebugData, manager: TokenManager): FlyerListService {
        val baseHeader =
            mutableListOf(
                APPLICATION_TYPE_NAME to APPLICATION_TYPE_VALUE,
                TENANT_ID_NAME to TENANT_ID_VALUE,
                USER_AGENT_HEADER_NAME to APPLICATION_TYPE_VALUE
            )
                .apply {
                    if (debugData.isPreviewEnabled) {
                        // Present only when preview is enabled, so the value sent is always
                        // "true".
                        add(PREVIEW to debugData.isPreviewEnabled.toString())
                    }
                }

        // Unless isDebug is set, the configured logLevel is ignored and NONE is used.
        val insiderLoggingLevel = if (debugData.isDebug) {
            debugData.logLevel
        } else {
            LoggingLevel.NONE
        }

        // Exhaustive mapping with no else, so adding an ApiEnvironment value forces an update
        // here.
        val environment = when (debugData.environment) {
            ApiEnvironment.PRODUCTION -> Environment.PRODUCTION
            ApiEnvironment.SIT -> Environment.SIT
            ApiEnvironment.LOWER -> Environment.LOWER
        }

        // Each value falls back on its own: a serverConfig with only an apiKey still takes the URL
        // from the environment.
        val headerKey = debugData.serverConfig?.apiKey ?: environment.headerKey
        val url = debugData.serverConfig?.baseUrl ?: environment.baseUrl

        // ApiHeaderInterceptor is registered before defaultPlatformOkHttpBuilder receives the log
        // level, header list and token manager.
        return getRetrofitBuilder(url)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        interceptor = ApiHeaderInterceptor(headerKey)
                    ).defaultPlatformOkHttpBuilder(
                        loggingLevel = insiderLoggingLevel,
                        headerList = baseHeader.toList(),
                        tokenManager = manager
                    ).build()
            ).build().create(FlyerListService::class.java)
    }
}
