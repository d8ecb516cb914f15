/*
 * Rewrites the footer shipping subtitle whenever an eligibility flag arrives, choosing between two
 * integer resources for the amount.
 */
package app.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment
import kotlin.jvm.internal.Lambda

/**
 * Fills the footer shipping subtitle with the free shipping amount, using the CDP amount when eligible.
 */
internal class FreeShippingFooterLambda(private val fragment: FrontShopDepartmentFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // e_2.m gets the subtitle template and one Replacement keyed by key_amount, and its result
        // is turned into a String before it is set.
        fragment.binding.footer.subtitleText.text = e_2.m(
            fragment.getString(R.string.beauty_category_footer_incentives_shipping_subtitle),
            Replacement(
                fragment.getString(R.string.key_amount),
                if (p1) {
                    // A true flag selects free_shipping_cdp_amount and false falls to
                    // free_shipping_amount; either integer is inserted as its decimal text.
                    fragment.resources.getInteger(R.integer.free_shipping_cdp_amount).toString()
                } else {
                    fragment.resources.getInteger(R.integer.free_shipping_amount).toString()
                }
            )
        ).toString()
    }
}
