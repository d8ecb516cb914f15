/*
 * Shows the title text view and sets its text from the offer-expiry template string, passed
 * together with a Replacement that pairs the date key resource with the given date.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import app.ui.binding.ProfileScreenBinding
import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpExpiryDateBinder(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment
) : (String) -> Unit {
    override fun invoke(date: String) {
        // Visibility is set on every call before the text, so the view is shown even when the date
        // string is empty.
        binding.titleText.isVisible = true
        val expiryDate = fragment.getString(R.string.pdp_offer_expiry_date)
        val dateKey = fragment.getString(R.string.key_date)
        binding.titleText.text = androidx.collection.e_2.m(expiryDate, Replacement(dateKey, date))
    }
}
