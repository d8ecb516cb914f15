package com.allelin.shoppersdrugmart.app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.u2_2
import injection.KoinContext
import app.pharmacy.refill.HppPaymentViewModel

/**
 * Same resolution as MainViewModelProvider for HppPaymentViewModel, so both are tied to the view
 * model store of the activity they are built with.
 */
internal class SecondaryViewModelProvider(private val activity: ComponentActivity) :
    () -> HppPaymentViewModel {
    override fun invoke(): HppPaymentViewModel {
        return u2_2.m0(
            HppPaymentViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras,
            KoinContext.getScope(activity), null
        )
    }
}
