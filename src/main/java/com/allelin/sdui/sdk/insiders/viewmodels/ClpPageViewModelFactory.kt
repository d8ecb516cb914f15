/*
 * Builds ClpPageViewModel instances for ViewModelProvider and hands each one the single
 * FetchClpPageUseCase given to the factory, which is a new one by default. Any other requested
 * class throws a plain Exception naming that class.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.sdui.sdk.insiders.usecases.FetchClpPageUseCase

class ClpPageViewModelFactory constructor(
    private val fetchClpPageUseCase: FetchClpPageUseCase = FetchClpPageUseCase(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == ClpPageViewModel::class.java -> ClpPageViewModel(fetchClpPageUseCase) as T
            else -> throw Exception("ViewModel not found with class name $modelClass")
        }
    }
}
