/*
 * Shows an order status row: it tints the status icon with the item's color and sets the status
 * text, ignoring other detail items.
 */
package app.pharmacy.ui

import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.databinding.ListItemPaymentOrderStatusBinding
import pharmacy.autopay.PrescriptionDetailItem

class OrderStatusViewHolder(
  private val binding: ListItemPaymentOrderStatusBinding
) : BaseOfferViewHolder(binding.root) {

  override fun bind(listItemData: PrescriptionDetailItem) {
    if (listItemData is PrescriptionDetailItem.OrderStatus) {
      with(binding.orderStatus) {
        // The item's color is a resource id, so ContextCompat resolves it to a color value before
        // tinting.
        setColorFilter(
          ContextCompat.getColor(context, listItemData.color)
        )
      }
      binding.statusText.text = listItemData.status
    }
  }
}
