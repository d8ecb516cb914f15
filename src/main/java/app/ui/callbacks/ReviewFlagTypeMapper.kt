package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.FlagType
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import app.mapping.NullableHelpers
import app.di5.Option

/**
 * Maps the checked radio button id to an optional [FlagType].
 * Also clears the radio groups when a button is checked.
 */
class ReviewFlagTypeMapper(
    private val binding: FragmentReportReviewBinding
) : (Int) -> Option<FlagType> {
    override fun invoke(p1: Int) = with(binding) {
        // -1 means no button is checked; in that case the groups are left alone.
        if (p1 != -1) {
            // Clear the radio groups on a new selection
            radioGroupSecond.clearCheck()
            radioGroupThird.clearCheck()
            radioGroupFourth.clearCheck()
        }
        NullableHelpers.toOptional(
            when (p1) {
                R.id.profanity_radio_button_view -> FlagType.PROFANE
                R.id.copyright_radio_button_view -> FlagType.COPYRIGHT
                else -> null
            }
        )
    }
}
