/*
 * Maps a checked radio button id from the report review screen to a flag type, wrapped in an
 * Option.
 */
package app.ui.callbacks

import android.view.View
import app.mapping.NullableHelpers
import app.di5.Option
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.FlagType

class ReviewFlagCallback(val binding: FragmentReportReviewBinding) : (Int) -> Option<FlagType> {
    override fun invoke(checkId: Int): Option<FlagType> {
        // Any id other than NO_ID clears the first, third and fourth groups so that only this
        // group keeps a choice; NO_ID clears nothing.
        if (checkId != View.NO_ID) {
            binding.radioGroupFirst.clearCheck()
            binding.radioGroupThird.clearCheck()
            binding.radioGroupFourth.clearCheck()
        }

        return NullableHelpers.toOptional(
            when (checkId) {
                R.id.not_review_radio_button_view -> FlagType.NOT_REVIEW
                R.id.wrong_product_radio_button_view -> FlagType.WRONG_PRODUCT
                else -> null
            }
        )
    }
}
