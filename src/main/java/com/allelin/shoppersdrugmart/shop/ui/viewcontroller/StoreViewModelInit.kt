@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import app.productlist.RatingAndReviewsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the view model from the fragment's Koin scope and keeps it in the
 * activity's view model store.
 */
class StoreViewModelInit(
		private val fragment: Fragment,
		private val ownerProvider: ActivityProvider) : () -> RatingAndReviewsViewModel {

	override operator fun invoke(): RatingAndReviewsViewModel {
		// The store comes from the activity, so this view model outlives the fragment's view and
		// the fragment itself.
		val owner = ownerProvider()
		val store = owner.viewModelStore
		val extras = fragment.defaultViewModelCreationExtras
		val scope = fragment.getKoinScope()
		// No parameters are passed, unlike the detail and stock view models.
		return resolveViewModel(RatingAndReviewsViewModel::class, store, extras = extras, scope = scope, parameters = null)
	}
}
