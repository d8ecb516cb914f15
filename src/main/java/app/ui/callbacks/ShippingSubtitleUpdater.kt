/*
 * Sets the free-shipping subtitle in the front shop footer. It passes the subtitle string and a
 * Replacement to m, pairing the key_amount string with one of two integer resources. The flag
 * chooses which: true uses free_shipping_cdp_amount and false uses free_shipping_amount.
 */
package app.ui.callbacks

import androidx.collection.e_2.m
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class ShippingSubtitleUpdater(private val frontShopFragment: FrontShopFragment) :
    (Boolean) -> Unit {
    override fun invoke(isCdpEligible: Boolean) {
        frontShopFragment.binding.footerIncentives.shippingSubtitleFreeShipping.text = m(
            frontShopFragment.getString(R.string.beauty_category_footer_incentives_shipping_subtitle),
            Replacement(
                frontShopFragment.getString(R.string.key_amount),
                (if (isCdpEligible) frontShopFragment.resources.getInteger(R.integer.free_shipping_cdp_amount) else frontShopFragment.resources.getInteger(
                    R.integer.free_shipping_amount
                )).toString()
            )
        ).toString()
    }

}
