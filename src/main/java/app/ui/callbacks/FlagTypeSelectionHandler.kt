/*
 * Maps a checked radio id on the report review binding to an optional flag type.
 */
package app.ui.callbacks

import android.widget.RadioGroup
import app.mapping.toOptional
import app.di5.Option
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.FlagType

class FlagTypeSelectionHandler (
  private val binding: FragmentReportReviewBinding
) : (Int) -> Option<FlagType> {
  override fun invoke(checkedId: Int): Option<FlagType> {
    val selectedFlagType: FlagType?
    if (checkedId != RadioGroup.NO_ID) {
      binding.radioGroupFirst.clearCheck()
      binding.radioGroupSecond.clearCheck()
      binding.radioGroupThird.clearCheck()
    }

    // Only the duplicate and other buttons map to a type. Any other id, including NO_ID, gives
    // null before the toOptional conversion.
    selectedFlagType = when (checkedId) {
      R.id.duplicate_radio_button_view -> FlagType.DUPLICATE
      R.id.other_radio_button_view -> FlagType.OTHER
      else -> null
    }
    return selectedFlagType.toOptional()
  }
}
