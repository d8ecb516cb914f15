/*
 * Registers the in-store inventory and places features with Koin, from config through Retrofit
 * services, repositories and use cases to the view model. Every binding except the view model is a
 * factory, so each injection builds a new instance. The places service gets its own OkHttp client
 * carrying the Places API key, optionally customized by a registered OkHttpConfig.
 */
package com.allelin.sdui.sdk.insiders.di

import api.Environments
import com.allelin.sdui.sdk.insiders.api.ApiConfig
import com.allelin.sdui.sdk.insiders.api.OkHttpConfig
import com.allelin.sdui.sdk.insiders.api.PlacesApiConfig
import com.allelin.sdui.sdk.insiders.api.PlacesInterceptor
import com.allelin.sdui.sdk.insiders.api.services.InStoreInventoryService
import com.allelin.sdui.sdk.insiders.api.services.PlacesService
import com.allelin.sdui.sdk.insiders.repositories.InStoreInventoryRepository
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository
import com.allelin.sdui.sdk.insiders.usecases.FetchInStoreInventoryUseCase
import com.allelin.sdui.sdk.insiders.usecases.FetchPlaceUseCase
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val inStoreModule = module {

    //PlacesApiConfig
    factory { PlacesApiConfig(get()) }

    //Services
    factory { get<Retrofit>().create(InStoreInventoryService::class.java) }
    // Being a factory, each PlacesService injection builds a fresh OkHttpClient and Retrofit
    // instance.
    factory {
        // Optional binding; when none is registered, the client carries only the Places
        // interceptor.
        val okHttpConfig = getOrNull<OkHttpConfig>()
        val placesApiConfig = get<PlacesApiConfig>()
        // Dedicated client for the Places API, carrying its key on every request
        val builder = OkHttpClient.Builder()
        // Added before okHttpConfig runs, so the key interceptor is in place ahead of any
        // customization.
        builder.addInterceptor(PlacesInterceptor(placesApiConfig.apiKey))
        okHttpConfig?.config(builder)
        val client = builder.build()
        // The base URL is resolved from PlacesApiConfig.BASE_URL through the currently selected
        // environment.
        ApiConfig.getRetrofit(
            get(),
            get(),
            client,
            Environments.current().baseUrl(PlacesApiConfig.BASE_URL)
        ).create(PlacesService::class.java)
    }

    //Repositories
    factory { InStoreInventoryRepository(get()) }
    factory { PlacesRepository(get()) }

    //UseCases
    factory { FetchInStoreInventoryUseCase(get(), get()) }
    factory { FetchPlaceUseCase(get()) }

    //ViewModels
    viewModel { InStoreInventoryViewModel(get(), get(), get(), get(), get(), get()) }
}
