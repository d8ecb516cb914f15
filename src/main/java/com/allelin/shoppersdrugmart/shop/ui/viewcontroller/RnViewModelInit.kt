/*
 * Resolves a ProductStockViewModel through Koin, keeping it in the ViewModelStore of the fragment
 * returned by OwnerFragmentSupplier and using the fragment's default creation extras and Koin
 * scope, with StateParamsFactory supplying the parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import app.productlist.ProductStockViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the view model from the fragment's Koin scope with the parameters
 * built from the fragment's arguments.
 */
class RnViewModelInit(
		private val fragment: Fragment,
		private val ownerProvider: OwnerFragmentSupplier,
		private val paramsProvider: StateParamsFactory) : () -> ProductStockViewModel {

	override operator fun invoke(): ProductStockViewModel {
		val owner = ownerProvider()
		val store = owner.viewModelStore
		val extras = fragment.defaultViewModelCreationExtras
		val scope = fragment.getKoinScope()
		// An instance already in that store is returned as is, so parameters matter only on first
		// creation.
		return resolveViewModel(ProductStockViewModel::class, store, extras = extras, scope = scope, parameters = paramsProvider)
	}
}
