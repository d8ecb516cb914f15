/*
 * Updates the checkout shipping header from a pair whose first value selects the branch and whose
 * second is the scheduled-delivery title. Both branches pass the shipping label string and a
 * Replacement to m and set the header from the result's toString. The Replacement pairs the
 * key_amount string with an integer resource turned to text. Only the true branch touches the
 * scheduled-delivery view.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2.m
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class ShippingLabelUpdater(private val checkoutFragment: CheckoutStepThreeFragment) :
    (Pair<Boolean, String?>) -> Unit {
    override fun invoke(optionalDeliveryMethod: Pair<Boolean, String?>) {
        // True shows the scheduled-delivery block, sets its title from the pair's second value
        // (which may be null) and uses free_shipping_cdp_amount.
        if (optionalDeliveryMethod.first) {
            checkoutFragment.binding.scheduledDeliverySelection.root.visibility = View.VISIBLE
            checkoutFragment.binding.scheduledDeliverySelection.title.text =
                optionalDeliveryMethod.second
            checkoutFragment.binding.shippingHeader.text =
                m(
                    checkoutFragment.getString(R.string.checkout_review_shipping_label),
                    Replacement(
                        checkoutFragment.getString(R.string.key_amount),
                        checkoutFragment.resources.getInteger(R.integer.free_shipping_cdp_amount)
                            .toString()
                    )
                ).toString()
        } else {
            // The false branch uses free_shipping_amount and leaves the scheduled-delivery block's
            // visibility unchanged.
            checkoutFragment.binding.shippingHeader.text = m(
                checkoutFragment.getString(R.string.checkout_review_shipping_label),
                Replacement(
                    checkoutFragment.getString(R.string.key_amount),
                    checkoutFragment.resources.getInteger(R.integer.free_shipping_amount).toString()
                )
            ).toString()
        }
    }
}
