/*
 * Copies a TextBody item's text into infoText. Items of any other kind leave the view unchanged.
 */
package app.account.list

import app.ui.binding.PaymentInfoBinding

class TextBodyViewHolder(
    val binding: PaymentInfoBinding
) : ActionViewHolder(binding.root) {

    override fun bind(item: AccountItem) {
        if (item !is AccountItem.TextBody) return
        binding.infoText.text = item.text
    }
}
