package com.allelin.sdui.sdk.insiders.di

import androidx.compose.ui.platform.u2_2
import com.allelin.sdui.sdk.insiders.api.ApiConfig
import com.allelin.sdui.sdk.insiders.api.OkHttpConfig
import koin.Module
import okhttp.OkHttpClient
import retrofit.Retrofit

val networkModule: Module = u2_2.e0 {
    
    single {
        ApiConfig.getLogLevel(get())
    }


    // A single client is shared across the container.
    single {
        val clientBuilder = ApiConfig.getHeliosOkHttpClientBuilder(
            get(),
            get(),
            ApiConfig.getCustomHeaders(get())
        )

        // Optional extra client configuration, applied only when one is registered
        getOrNull<OkHttpConfig>()?.config(clientBuilder)

        // Built last, so any changes OkHttpConfig makes to the builder are included.
        OkHttpClient(clientBuilder)
    }

    // Unlike the client, each resolution builds a new Retrofit.
    factory<Retrofit> {
        ApiConfig.getRetrofit(
            get(),
            get(),
            get(),
        )
    }
}
