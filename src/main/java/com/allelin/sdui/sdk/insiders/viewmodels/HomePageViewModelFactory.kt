/*
 * Builds HomePageViewModel for ViewModelProvider and passes each instance the factory's one
 * FetchHomePageUseCase, which is new by default. require throws IllegalArgumentException for any
 * other requested class.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.sdui.sdk.insiders.usecases.FetchHomePageUseCase

class HomePageViewModelFactory constructor(
    private val fetchHomePageUseCase: FetchHomePageUseCase = FetchHomePageUseCase(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == HomePageViewModel::class.java)
        return HomePageViewModel(fetchHomePageUseCase) as T
    }
}
