/*
 * Shows a title row in a prescription detail list, setting the text only for Title items and
 * ignoring every other item type.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.databinding.ListItemPaymentHistoryTitleBinding
import pharmacy.autopay.PrescriptionDetailItem

class TextOnlyViewHolder(
  private val binding: ListItemPaymentHistoryTitleBinding
) : BaseOfferViewHolder(binding.root) {

  override fun bind(listItemData: PrescriptionDetailItem) {
    if (listItemData is PrescriptionDetailItem.Title) {
      binding.titleText.text = listItemData.title
    }
  }
}
