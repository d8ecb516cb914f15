/*
 * Wires the flyer list chain for Koin: a Retrofit-made FlyerListService feeds FlyerListRepository,
 * then FetchFlyerListUseCase, then FlyerListViewModel, each built anew per request.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.insiders.api.services.FlyerListService
import com.allelin.sdui.sdk.insiders.repositories.FlyerListRepository
import com.allelin.sdui.sdk.insiders.usecases.FetchFlyerListUseCase
import com.allelin.sdui.sdk.insiders.viewmodels.FlyerListViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val flyerListModule = module {

    factory { get<Retrofit>().create(FlyerListService::class.java) }

    factory {
        FlyerListRepository(flyerListService = get())
    }

    // debugData is resolved by type from the Koin graph, so its definition must be loaded too.
    factory {
        FetchFlyerListUseCase(
            repository = get(),
            debugData = get()
        )
    }

    factory {
        FlyerListViewModel(
            fetchFlyerListUseCase = get(),
            customerContextProvider = get()
        )
    }
}
