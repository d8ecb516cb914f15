package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.compose.ui.platform.u2_2
import androidx.fragment.app.Fragment
import di.getKoinScope
import app.productlist.ProductDetailViewModel2

/**
 * Resolves the view model from the fragment's Koin scope with the parameters
 * built from the fragment's arguments.
 */
class ParamViewModelInit(
		private val fragment: Fragment,
		private val ownerProvider: FragmentSupplier,
		private val paramsProvider: ParamsBuilder) : () -> ProductDetailViewModel2 {

	override operator fun invoke(): ProductDetailViewModel2 {
		val owner = ownerProvider()
		// This is the fragment's own store, so the view model lives only as long as this fragment.
		val store = owner.viewModelStore
		val extras = fragment.defaultViewModelCreationExtras
		val scope = fragment.getKoinScope()
		// The ParamsBuilder itself is handed over here, not its result.
		return u2_2.m0(ProductDetailViewModel2::class, store, extras, scope, paramsProvider)
	}
}
