/*
 * Declares a suspending Retrofit GET of designTokenDataParent.json that returns the raw response
 * body, which @Streaming leaves unbuffered.
 */
package com.allelin.sdui.sdk.theme.network

import retrofit2.http.GET
import retrofit2.http.Streaming

import okhttp3.ResponseBody

internal interface FetchTokenService {

    @Streaming
    @GET("designTokenDataParent.json")
    suspend fun fetchThemeTokens(): ResponseBody
}
