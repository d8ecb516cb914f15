package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.compose.ui.platform.u2_2
import androidx.fragment.app.Fragment
import di.getKoinScope
import app.productlist.ProductStockViewModel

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
		// This is the fragment's store, not the activity's, unlike StoreViewModelInit.
		val store = owner.viewModelStore
		val extras = fragment.defaultViewModelCreationExtras
		val scope = fragment.getKoinScope()
		// StateParamsFactory is passed uninvoked; it supplies only the product code.
		return u2_2.m0(ProductStockViewModel::class, store, extras, scope, paramsProvider)
	}
}
