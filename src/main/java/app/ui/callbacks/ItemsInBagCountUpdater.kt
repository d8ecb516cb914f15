/*
 * Callback that takes a count string and applies it to the items-in-bag view through applySpans,
 * paired with the fragment's count key string.
 */
package app.ui.callbacks

import app.ui.animation.applySpans
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class ItemsInBagCountUpdater(private val fragment: CheckoutStepThreeFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.itemsInBagTv.applySpans(Replacement(fragment.getString(R.string.key_count), p1))
    }
}
