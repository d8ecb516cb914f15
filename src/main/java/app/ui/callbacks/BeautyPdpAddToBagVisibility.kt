/*
 * Sets the product page's add-to-bag button and in-store pricing view to opposite visibility
 * states.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpAddToBagVisibility(val binding: ProfileScreenBinding, val fragment: BeautyPdpFragment) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        // For example, show = true hides add-to-bag and shows in-store pricing; false does the
        // reverse.
        binding.addToBagButton.setVisibleOrGone(!show)
        fragment.binding.inStorePricing.setVisibleOrGone(show)
    }
}
