package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.compose.ui.platform.u2_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.productlist.AddressSelectionViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    private val fragmentProvider: () -> ViewModelStoreOwner
) : () -> AddressSelectionViewModel {
    /**
     * The store comes from fragmentProvider, but the creation extras always come from the
     * fragment. Swapping the provider therefore changes the scope but not the extras.
     */
    override fun invoke(): AddressSelectionViewModel {
        val viewModelStore = fragmentProvider().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = a0.c_2.C(fragment)
        return u2_2.m0(AddressSelectionViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope, null)
    }
}
