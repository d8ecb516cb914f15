/*
 * Fills a prescription detail card from a Prescription item. Plain fields go straight into their
 * text views, while the prescription number and prescriber lines are built from template strings
 * with keyed replacements. The drug image is loaded with Glide, showing a placeholder until it
 * arrives.
 */
package app.pharmacy.ui

import androidx.collection.e_2
import app.context.Replacement
import app.ui.binding.PrescriptionBinding
import app.ui.helpers.getString
import app.ui.helpers.toImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.PrescriptionDetailItem

class PrescriptionDetailViewHolder(
  private val binding: PrescriptionBinding
) : BaseOfferViewHolder(binding.root) {

  /**
   * Created once per holder from the item view's context and reused for every image load.
   */
  private val glide: RequestManager = Glide.with(itemView.context)

  override fun bind(listItemData: PrescriptionDetailItem) {
    if (listItemData is PrescriptionDetailItem.Prescription) {
      binding.chemicalNameText.text = listItemData.prescriptionName
      binding.quantityText.text = listItemData.quantity
      binding.fillDateText.text = listItemData.fillDate
      binding.costText.text = listItemData.cost
      binding.feeText.text = listItemData.fee
      binding.insuranceText.text = listItemData.insurance
      binding.totalText.text = listItemData.total

      // Two replacements are supplied, the prescription number and the brand name. A null
      // prescription name becomes an empty string here, while the name text view above receives it
      // unchanged.
      binding.prescriptionNumberText.text = e_2.m(
        getString(R.string.pharmacy_prescription_detail),
        Replacement(getString(R.string.key_prescriptionNumber), listItemData.prescriptionNumber),
        Replacement(getString(R.string.key_brandName), listItemData.prescriptionName.orEmpty())
      )

      binding.prescribedByText.text =
        e_2.m(
          getString(R.string.payment_history_details_prescribed_by),
          Replacement(getString(R.string.key_name), listItemData.prescriberName)
        )

      // Glide drops the view's earlier request when a new one targets it, so a recycled holder
      // will not show the previous drug's image.
      glide.load(toImageRequest(listItemData.drugImageRequest)).placeholder(R.drawable.ic_request_refill_placeholder).into(binding.drugImage)
    }
  }
}
