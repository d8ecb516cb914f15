package app.cart.viewholder

import app.accountlist.PaymentItem
import app.ui.binding.PaymentInfoItemBinding

/** One payment of an order: the card's type and last four digits, or the points or wallet used. */
class PaymentInfoViewHolder(val binding: PaymentInfoItemBinding) : BaseItemViewHolder(binding.rootView) {
    override fun bind(item: PaymentItem) {
        binding.paymentInfoText.text = when (item) {
            is PaymentItem.PcOptimumItem -> "PC Optimum ${item.info.pointsRedeemed ?: 0}"
            is PaymentItem.GiftCardItem -> "${item.info.cardType.name.orEmpty()} ${item.info.cardNumber.takeLast(4)}"
            is PaymentItem.CreditCardItem -> "${item.info.cardType.name.orEmpty()} ${item.info.cardNumber.takeLast(4)}"
            is PaymentItem.GooglePayItem -> "Google Pay"
            is PaymentItem.ApplePayItem -> "Apple Pay"
            else -> ""
        }
    }
}
