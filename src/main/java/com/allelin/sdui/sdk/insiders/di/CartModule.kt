/*
 * Registers a Koin factory that builds a new CartViewModel on each request.
 */
package com.allelin.sdui.sdk.insiders.di

import com.allelin.sdui.sdk.uicomponent.component.cart.viewmodel.CartViewModel
import org.koin.dsl.module

val cartModule = module {
    // Cart ViewModel
    factory {
        CartViewModel()
    }
}
