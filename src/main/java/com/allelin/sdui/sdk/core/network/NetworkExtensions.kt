package com.allelin.sdui.sdk.core.network

import com.allelin.sdui.sdk.core.network.typeadapter.ResponseConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One shared factory instance is reused by every builder that takes the default.
 */
private val defaultResponseFactory = ResponseConverterFactory.create()
private val defaultMoshiBuilder = Moshi.Builder()

fun Retrofit.Builder.addPlatformCallAdapterFactory(
    callAdapterFactory: CallAdapter.Factory = defaultResponseFactory,
): Retrofit.Builder = addCallAdapterFactory(callAdapterFactory)

/**
 * The converter is lenient, so JSON that strict parsing would reject can still be read.
 */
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
 * This adds no converter factory, so callers still need one, such as
 * addPlatformMoshiConvertorFactory, before bodies can be parsed.
 */
fun Retrofit.Builder.defaultPlatformRetrofitBuilder(url: String) =
    addPlatformOkHttpClient()
        .baseUrl(url)
        .addPlatformCallAdapterFactory()
