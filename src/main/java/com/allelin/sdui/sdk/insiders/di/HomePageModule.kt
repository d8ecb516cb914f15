/*
 * Koin module that builds a HomePageService from the graph's Retrofit instance, then a repository
 * on it, a use case and a view model from resolved dependencies; a Retrofit binding must exist
 * before any of them is requested.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.insiders.api.services.HomePageService
import com.allelin.sdui.sdk.insiders.repositories.HomePageRepository
import com.allelin.sdui.sdk.insiders.usecases.FetchHomePageUseCase
import com.allelin.sdui.sdk.insiders.viewmodels.HomePageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

public val homePageModule: Module = module {
  // Factory bindings create a new instance on every resolution instead of sharing one.
  factory<HomePageService> {
    val retrofit: Retrofit = get()
    retrofit.create(HomePageService::class.java)
  }
  factory<HomePageRepository> { HomePageRepository(get()) }
  // Each get() is resolved by the type of its constructor parameter.
  factory<FetchHomePageUseCase> { FetchHomePageUseCase(get(), get()) }
  viewModel<HomePageViewModel> { HomePageViewModel(get(), get()) }
}
