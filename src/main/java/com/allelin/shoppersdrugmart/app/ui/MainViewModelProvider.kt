package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.u2_2
import app.functions.LoadingViewModel
import injection.KoinContext

/**
 * Used as the initializer of a lazy delegate; each call resolves the view model against this
 * activity's view model store, default creation extras and Koin scope.
 */
internal class MainViewModelProvider(private val activity: ComponentActivity) : () -> LoadingViewModel {
    override fun invoke(): LoadingViewModel = u2_2.m0(
        LoadingViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras,
        KoinContext.getScope(activity), null
    )
}
