/*
 * Builds the Retrofit client that fetches design tokens. The base URL comes from the debug server
 * config when that is set, and otherwise from the API environment. Responses pass through the
 * Helios call adapter and a lenient Moshi converter, over a default OkHttp client.
 */
package com.allelin.sdui.sdk.uicomponent.network

import com.allelin.sdui.sdk.core.network.ApiEnvironment
import com.allelin.sdui.sdk.core.network.response.HeliosResponseAdapterFactory
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun networkThemeModule(
    debugData: DebugData,
    moshi: Moshi
): Retrofit = Retrofit.Builder()
        .baseUrl(
            debugData.serverConfig.themeTokenUrl ?:
                    when (debugData.environment) {
                // SIT and LOWER share the lower-tier token location.
                ApiEnvironment.SIT, ApiEnvironment.LOWER ->
                    "https://assets-platform.example/design-token/tokens/lower/android/latest/"
                ApiEnvironment.PRODUCTION ->
                    "https://assets-platform.example/design-token/tokens/production/android/latest/"
            }
        )
        .addCallAdapterFactory(HeliosResponseAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .client(OkHttpClient.Builder().build())
        .build()
