package app.cart.viewholder

import app.accountlist.ProductItem
import app.ui.binding.ListItemOrderHistoryDetailsGiftCardBinding

/** An order's gift card line: a tap passes the card's product code and name on. */
class GiftCardViewHolder(
    val binding: ListItemOrderHistoryDetailsGiftCardBinding,
    val onSelect: (String, String) -> Unit
) : ItemViewHolder(binding.root) {
    override fun bind(item: ProductItem) {
        val entry = (item as? ProductItem.GiftCard)?.entry ?: return
        binding.root.setOnClickListener { onSelect(entry.product.code, entry.product.name.orEmpty()) }
    }
}
