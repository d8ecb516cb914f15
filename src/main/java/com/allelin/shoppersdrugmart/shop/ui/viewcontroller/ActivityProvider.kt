package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the host activity of a fragment; throws if the fragment is not attached.
 */
class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
	/**
	 * The activity's store outlives the fragment, so view models kept there survive it.
	 */
	override fun invoke() = fragment.requireActivity()
}
