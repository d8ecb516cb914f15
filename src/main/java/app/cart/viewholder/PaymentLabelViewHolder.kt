package app.cart.viewholder

import app.accountlist.PaymentItem
import app.ui.binding.PaymentInfoBinding

/** The payments' rows without a payment of their own (loading, error, empty, divider, spacer): their label stays empty. */
class PaymentLabelViewHolder(val binding: PaymentInfoBinding) : BaseItemViewHolder(binding.root) {
    override fun bind(item: PaymentItem) {
        binding.infoText.text = ""
    }
}
