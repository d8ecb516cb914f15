/*
 * Builds InsidersViewModel for ViewModelProvider and passes each instance the factory's
 * FetchInsidersUseCase and FetchNextGridPageUseCase, each a fresh instance by default. require
 * rejects any other class with IllegalArgumentException, so the unchecked cast only ever sees
 * InsidersViewModel.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.sdui.sdk.insiders.usecases.FetchInsidersUseCase
import com.allelin.sdui.sdk.insiders.usecases.FetchNextGridPageUseCase

class InsidersViewModelFactory constructor(
    private val fetchInsidersUseCase: FetchInsidersUseCase = FetchInsidersUseCase(),
    private val fetchNextGridPageUseCase: FetchNextGridPageUseCase = FetchNextGridPageUseCase()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == InsidersViewModel::class.java)
        return InsidersViewModel(fetchInsidersUseCase, fetchNextGridPageUseCase) as T
    }
}
