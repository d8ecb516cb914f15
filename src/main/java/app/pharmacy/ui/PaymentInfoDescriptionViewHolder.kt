package app.pharmacy.ui

import app.ui.binding.PaymentInfoItemBinding
import pharmacy.autopay.InfoItem

class PaymentInfoDescriptionViewHolder(val binding: PaymentInfoItemBinding) : BaseItemViewHolder(binding.root) {
    override fun bind(item: InfoItem) {
        // For items that are not DescriptionItem, the text set by an earlier bind stays on the
        // view.
        val descriptionItem = item as? InfoItem.Description
        descriptionItem?.let { paymentInfoItem ->
            binding.paymentInfoText.text = paymentInfoItem.description
        }
    }
}
