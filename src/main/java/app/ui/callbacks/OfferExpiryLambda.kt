/*
 * Shows the offer expiry text in the product page's rating label, built from a date template and
 * the date string it receives.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.context.Replacement
import app.ui.binding.ProfileScreenBinding
import kotlin.jvm.internal.Lambda

class OfferExpiryLambda(val binding: ProfileScreenBinding, val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // The label is made visible on every call, before its text is set; nothing here hides it
        // again.
        binding.ratingLabel.visibility = View.VISIBLE
        val template = beautyPdpFragment.getString(R.string.pdp_offer_expiry_date)
        // The key string and the received date are paired in a Replacement that goes in with the
        // template.
        val dateKey = beautyPdpFragment.getString(R.string.key_date)
        // Substitutes the date placeholder in the template with the expiry date
        binding.ratingLabel.text = e_2.m(template, Replacement(dateKey, p1))
    }

}
