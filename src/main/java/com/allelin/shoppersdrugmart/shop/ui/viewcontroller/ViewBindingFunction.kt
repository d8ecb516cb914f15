/*
 * Binds an already inflated fragment_pdp_gallery view to its generated binding class for the
 * viewBinding delegate.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import com.allelin.shoppersdrugmart.databinding.FragmentPdpGalleryBinding

object ViewBindingFunction : (View) -> FragmentPdpGalleryBinding {
	override operator fun invoke(view: View): FragmentPdpGalleryBinding {
		return FragmentPdpGalleryBinding.bind(view)
	}
}
