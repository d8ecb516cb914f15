package app.ui.callbacks

import android.widget.RadioGroup
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.network.FlagType

/**
 * Maps the checked radio id to a flag type and returns it wrapped as an optional.
 */
class FlagTypeSelectionHandler (
  private val binding: FragmentReportReviewBinding
) : (Int) -> Any? {
  override fun invoke(checkedId: Int): Any? {
    val selectedFlagType: FlagType?
    if (checkedId != RadioGroup.NO_ID) {
      binding.duplicateRadioButton.clearCheck()
      binding.objectionRadioButton.clearCheck()
      binding.otherRadioButton.clearCheck()
    }

    // Any id without a mapping yields null, which is wrapped as an empty optional.
    selectedFlagType = when (checkedId) {
      R.id.duplicate_radio_button_view -> FlagType.DUPLICATE
      R.id.other_radio_button_view -> FlagType.OTHER
      else -> null
    }
    return selectedFlagType.toOptional()
  }
}
