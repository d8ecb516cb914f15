/*
 * Resolves AddressSelectionViewModel through Koin, storing it in the ViewModelStore from
 * fragmentProvider. Later calls for the same store get the same instance. The fragment supplies
 * the creation extras and the Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.productlist.AddressSelectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    private val fragmentProvider: () -> ViewModelStoreOwner
) : () -> AddressSelectionViewModel {
    override fun invoke(): AddressSelectionViewModel {
        // The store owner comes from the provider rather than from the fragment, so a caller can
        // tie the view model to another owner; CheckoutStepOneFragment passes itself.
        val viewModelStore = fragmentProvider().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(AddressSelectionViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = scope, parameters = null)
    }
}
