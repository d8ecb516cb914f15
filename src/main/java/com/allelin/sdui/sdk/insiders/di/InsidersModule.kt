/*
 * Registers the insiders feature's objects with Koin as factories, so each lookup builds a fresh
 * instance; each get() resolves its constructor argument by type from the registered modules,
 * including the network module's Retrofit.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.insiders.api.services.InsidersService
import com.allelin.sdui.sdk.insiders.repositories.InsidersRepository
import com.allelin.sdui.sdk.insiders.usecases.FetchInsidersUseCase
import com.allelin.sdui.sdk.insiders.usecases.FetchNextGridPageUseCase
import com.allelin.sdui.sdk.insiders.viewmodels.InsidersViewModel
import org.koin.core.module.Module
import retrofit2.Retrofit
import org.koin.dsl.module

val insidersModule: Module = module {
    factory {
        // Needs a Retrofit binding; each resolution creates a new service proxy from it.
        get<Retrofit>().create(InsidersService::class.java)
    }
    factory {
        InsidersRepository(
            get(),
        )
    }
    factory{
        FetchInsidersUseCase(
            get(),
            get())
    }
    factory{
        FetchNextGridPageUseCase(
            get(),
            get())
    }
    factory{
        InsidersViewModel(
            get(),
            get(),
            get(),
            get())
    }
}
