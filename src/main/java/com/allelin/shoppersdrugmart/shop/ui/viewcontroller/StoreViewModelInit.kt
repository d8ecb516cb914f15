package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.compose.ui.platform.u2_2
import androidx.fragment.app.Fragment
import di.getKoinScope
import app.productlist.RatingAndReviewsViewModel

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
		return u2_2.m0(RatingAndReviewsViewModel::class, store, extras, scope, null)
	}
}
