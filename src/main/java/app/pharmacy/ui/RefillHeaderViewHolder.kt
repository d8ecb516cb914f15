/*
 * Sets the refill-steps header title. It picks the refill or renewal header string by step type
 * and passes it, with a bold Style keyed by the key_bold string, into e_2.m.
 */
package app.pharmacy.ui

import androidx.collection.e_2
import app.context.SpanAttributes
import app.context.Style
import app.ui.binding.ViewHolderTitleBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class RefillHeaderViewHolder(
  private val binding: ViewHolderTitleBinding
) : BaseRefillViewHolder(binding.root) {

  override fun bind(listItemData: RequestRefillSteps) {
    binding.titleText.text =
      e_2.m(
        when (listItemData) {
          is RequestRefillSteps.StepTwoRefillHeader ->
            binding.root.context.getString(R.string.pharmacy_select_prescriptions_refills_header)
          is RequestRefillSteps.StepTwoRenewalHeader ->
            binding.root.context.getString(R.string.pharmacy_select_prescriptions_renewals_header)
          else -> ""
        },
        Style(
          binding.root.context.getString(R.string.key_bold),
          SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
        )
      )
  }
}
