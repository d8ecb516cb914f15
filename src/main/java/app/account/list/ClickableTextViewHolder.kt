package app.account.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewHolderAccountSectionFooterBinding as SignInOptionsBinding
class ClickableTextViewHolder(
    val binding: SignInOptionsBinding
) :
    ActionViewHolder(binding.root) {

    val root: ConstraintLayout = binding.root

    override fun bind(item: AccountItem) {
        // Other item types return early, leaving earlier text in place.
        if (item !is AccountItem.FooterItem) return
        binding.secondChild.text = item.text
    }
}
