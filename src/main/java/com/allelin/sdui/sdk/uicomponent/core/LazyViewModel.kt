package com.allelin.sdui.sdk.uicomponent.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment's view model of type VM, created on first access from HeliosConfiguration's Koin
 * definition and kept for the fragment's lifetime.
 */
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(): Lazy<VM> = viewModels {
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(HeliosConfiguration.koin.get<VM>())!!
    }
}
