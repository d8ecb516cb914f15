/*
 * When invoked, resolves a PrescriptionVerificationViewModel through Koin. The view model store
 * comes from the owner function, and the creation extras and Koin scope come from the fragment.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import androidx.fragment.app.Fragment
import app.pharmacy.refill.PrescriptionVerificationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class ViewModelCreator(private val fragment: Fragment, private val owner: () -> Fragment) : () -> PrescriptionVerificationViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): PrescriptionVerificationViewModel {
        // owner() is called only on invocation, so the store is looked up when the lazy delegate
        // first runs. With FragmentOwnerProvider, this is the fragment's own store.
        val store = owner().viewModelStore
        val defaultExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(PrescriptionVerificationViewModel::class, store, extras = defaultExtras, scope = scope, parameters = null)
    }
}
