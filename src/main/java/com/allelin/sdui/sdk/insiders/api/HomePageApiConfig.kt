/*
 * Produces a Retrofit HomePageService for slug-based page requests, following the same pattern as
 * the other API configs. It sends a slug header alongside the tenant and application-type headers,
 * with no User-Agent, and adds the preview header only when enabled. It forces logging off outside
 * debug mode and lets serverConfig override the base URL and API key.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.LoggingLevel
import com.allelin.sdui.sdk.core.network.contract.TokenManager
import com.allelin.sdui.sdk.core.network.defaultPlatformOkHttpBuilder
import com.allelin.sdui.sdk.core.network.interceptor.ApiHeaderInterceptor
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData

import okhttp3.OkHttpClient

internal object HomePageApiConfig : ApiConfig() {
    private const val TENANT_ID_NAME = "x-allelin-tenant-id"
    private const val APPLICATION_TYPE_NAME = "x-application-type"
    private const val APPLICATION_TYPE_VALUE = "Android"
    /**
     * Sent as a header on every request; HomePageService also takes a slug as a path value, and
     * the caller supplies the two separately.
     */
    private const val SLUG_NAME = "slug"
    private const val TENANT_ID_VALUE = "ONLINE_GROCERIES"
    private const val SLUG_VALUE = "homepage-refresh"
    private const val PREVIEW = "x-preview"
    fun homePageService(debugData: DebugData, manager: TokenManager): HomePageService {
        val baseHeader =
            mutableListOf(
                APPLICATION_TYPE_NAME to APPLICATION_TYPE_VALUE,
                SLUG_NAME to SLUG_VALUE,
                TENANT_ID_NAME to TENANT_ID_VALUE
            )
                .apply {
                    // Added only when isPreviewEnabled is true, so the header value is always
                    // "true".
                    if (debugData.isPreviewEnabled) {
                        add(PREVIEW  to debugData.isPreviewEnabled.toString())
                    }
                }

        // Debug mode gates logging; otherwise NONE is used.
        val insiderLoggingLevel = if (debugData.isDebug) {
            debugData.logLevel
        } else {
            LoggingLevel.NONE
        }

        val environment = when (debugData.environment) {
            ApiEnvironment.PRODUCTION -> Environment.PRODUCTION
            ApiEnvironment.SIT -> Environment.SIT
            ApiEnvironment.LOWER -> Environment.LOWER
        }

        // serverConfig overrides apiKey and baseUrl one at a time, each falling back to the
        // environment default when null.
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
            .build().create(HomePageService::class.java)
    }
}
