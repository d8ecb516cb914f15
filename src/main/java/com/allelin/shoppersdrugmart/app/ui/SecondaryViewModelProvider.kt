/*
 * Supplies the activity's HppPaymentViewModel as a zero-argument function that can serve as a lazy
 * initializer; Koin resolves it against the activity's scope and ViewModelStore, so the store
 * keeps one instance per activity.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import app.pharmacy.refill.HppPaymentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class SecondaryViewModelProvider(private val activity: ComponentActivity) :
    () -> HppPaymentViewModel {
    override fun invoke(): HppPaymentViewModel {
        return resolveViewModel(
            HppPaymentViewModel::class, activity.viewModelStore, extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope(), parameters = null
        )
    }
}
