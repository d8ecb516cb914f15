/*
 * Resolves the activity's LoadingViewModel through Koin as a zero-argument function, so it can act
 * as a lazy initializer; repeated calls return the instance kept in the activity's ViewModelStore.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import app.functions.LoadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class MainViewModelProvider(private val activity: ComponentActivity) : () -> LoadingViewModel {
    override fun invoke(): LoadingViewModel = resolveViewModel(
        LoadingViewModel::class, activity.viewModelStore, extras = activity.defaultViewModelCreationExtras,
        scope = activity.getKoinScope(), parameters = null
    )
}
