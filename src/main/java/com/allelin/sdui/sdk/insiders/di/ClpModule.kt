/*
 * Wires the CLP page chain for Koin: a Retrofit-made BrowseService feeds ClpPageRepository, which
 * feeds FetchClpPageUseCase, which feeds ClpPageViewModel.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.insiders.api.services.BrowseService
import com.allelin.sdui.sdk.insiders.repositories.ClpPageRepository
import com.allelin.sdui.sdk.insiders.usecases.FetchClpPageUseCase
import com.allelin.sdui.sdk.insiders.viewmodels.ClpPageViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val clpModule = module {

    // Each request makes a new service through Retrofit, so a Retrofit definition must be loaded
    // alongside this module.
    factory { get<Retrofit>().create(BrowseService::class.java) }

    factory {
        ClpPageRepository(browseService = get())
    }

    factory {
        FetchClpPageUseCase(
            repository = get(),
            debugData = get()
        )
    }

    factory {
        ClpPageViewModel(
            fetchClpPageUseCase = get(),
            ldAnalytics = get(),
            customerContextProvider = get(),
            adLoadCallback = get()
        )
    }
}
