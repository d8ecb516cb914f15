package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
	/**
	 * The fragment's own store is cleared when the fragment is destroyed.
	 */
	override operator fun invoke() = fragment
}
