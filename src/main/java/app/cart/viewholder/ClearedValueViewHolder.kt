package app.cart.viewholder

import app.accountlist.PaymentItem
import app.ui.binding.PaymentInfoBinding

/** The payments' add-payment row (type 11), whose label is cleared. */
class ClearedValueViewHolder(val binding: PaymentInfoBinding) : BaseItemViewHolder(binding.root) {
    override fun bind(item: PaymentItem) {
        binding.infoText.text = ""
    }
}
