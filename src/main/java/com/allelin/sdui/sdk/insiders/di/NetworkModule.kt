/*
 * Provides networking bindings: a single log level, a single OkHttp client built through ApiConfig
 * with an optional extra hook, and a Retrofit factory built from resolved dependencies.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.insiders.api.ApiConfig
import com.allelin.sdui.sdk.insiders.api.OkHttpConfig
import org.koin.core.module.Module
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.koin.dsl.module

val networkModule: Module = module {
    
    single {
        ApiConfig.getLogLevel(get())
    }


    single {
        val clientBuilder = ApiConfig.getHeliosOkHttpClientBuilder(
            get(),
            get(),
            ApiConfig.getCustomHeaders(get())
        )

        // Optional extra client configuration, applied only when one is registered
        getOrNull<OkHttpConfig>()?.config(clientBuilder)

        // Built once, after any OkHttpConfig hook has run, so the hook's changes are in the one
        // shared client.
        clientBuilder.build()
    }

    factory<Retrofit> {
        ApiConfig.getRetrofit(
            get(),
            get(),
            get(),
        )
    }
}
