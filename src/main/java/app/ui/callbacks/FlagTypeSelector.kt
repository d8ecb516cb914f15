/*
 * Turns the checked radio button id on the report review form into an optional flag type. Whenever
 * any button is checked, it first clears three other radio groups.
 */
package app.ui.callbacks

import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.FlagType

class FlagTypeSelector(
    private val binding: FragmentReportReviewBinding
) : (Int) -> Option<FlagType> {
    override fun invoke(checkedId: Int): Option<FlagType> {
        // -1 means no radio button is checked
        if (checkedId != -1) {
            binding.radioGroupFirst.clearCheck()
            binding.radioGroupSecond.clearCheck()
            binding.radioGroupFourth.clearCheck()
        }
        // Only the spam and customer image ids map to a flag type. Any other id, including -1,
        // gives null before toOptional.
        val flagType = when (checkedId) {
            R.id.spam_radio_button_view -> FlagType.SPAM
            R.id.customer_image_review_radio_button_view -> FlagType.CUSTOMER_IMAGE
            else -> null
        }
        return flagType.toOptional()
    }
}
