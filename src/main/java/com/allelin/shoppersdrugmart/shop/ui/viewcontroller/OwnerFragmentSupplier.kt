package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
class OwnerFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
	/**
	 * Same as FragmentSupplier; RnViewModelInit requires this type as its owner provider.
	 */
	override operator fun invoke() = fragment
}
