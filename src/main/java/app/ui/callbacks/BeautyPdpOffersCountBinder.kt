/*
 * Sets the body text view from the offers-title template, passed with a Replacement that pairs the
 * count key resource with the given count.
 */
package app.ui.callbacks

import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpOffersCountBinder(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        val offersTitle = fragment.getString(R.string.pdp_offers_title)
        val countKey = fragment.getString(R.string.key_count)
        // A null count becomes the text "null" through toString, and that text is what goes into
        // the Replacement.
        binding.bodyText.text = androidx.collection.e_2.m(offersTitle, Replacement(countKey, count.toString()))
    }
}
