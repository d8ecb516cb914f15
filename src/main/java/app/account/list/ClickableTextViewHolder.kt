/*
 * Shows a FooterItem's text in the binding's secondChild view. Any other AccountItem is ignored,
 * and the view keeps whatever text it had before.
 */
package app.account.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewHolderAccountSectionFooterBinding
class ClickableTextViewHolder(
    val binding: ViewHolderAccountSectionFooterBinding
) :
    ActionViewHolder(binding.root) {

    val root: ConstraintLayout = binding.root

    override fun bind(item: AccountItem) {
        if (item !is AccountItem.FooterItem) return
        binding.secondChild.text = item.text
    }
}
