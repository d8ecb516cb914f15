/*
 * Builds FlyerListViewModel for ViewModelProvider and passes each instance the factory's one
 * FetchFlyerListUseCase, which is new by default. require throws IllegalArgumentException for any
 * other class.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.sdui.sdk.insiders.usecases.FetchFlyerListUseCase

class FlyerListViewModelFactory constructor(
    private val fetchFlyerListUseCase: FetchFlyerListUseCase = FetchFlyerListUseCase()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == FlyerListViewModel::class.java)
        return FlyerListViewModel(fetchFlyerListUseCase) as T
    }
}
