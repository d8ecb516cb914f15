@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import app.productlist.BeautyProductDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the view model from the fragment's Koin scope with the parameters
 * built from the fragment's arguments.
 */
class ParamViewModelInit(
		private val fragment: Fragment,
		private val ownerProvider: FragmentSupplier,
		private val paramsProvider: ParamsBuilder) : () -> BeautyProductDetailViewModel {

	override operator fun invoke(): BeautyProductDetailViewModel {
		val owner = ownerProvider()
		// This is the fragment's own store, so the view model lives only as long as this fragment.
		val store = owner.viewModelStore
		val extras = fragment.defaultViewModelCreationExtras
		val scope = fragment.getKoinScope()
		// The ParamsBuilder is wrapped here and called lazily, not up front.
		return resolveViewModel(BeautyProductDetailViewModel::class, store, extras = extras, scope = scope, parameters = { paramsProvider() as ParametersHolder })
	}
}
