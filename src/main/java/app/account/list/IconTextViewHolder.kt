/*
 * Sets the icon and label of a HeaderItem row from its drawable and string resource ids, resolved
 * through the root view's context. Other item kinds are skipped.
 */
package app.account.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewHolderAccountSectionTitleBinding
class IconTextViewHolder(
    val binding: ViewHolderAccountSectionTitleBinding
) : ActionViewHolder(binding.root) {

    val root: ConstraintLayout = binding.root

    override fun bind(item: AccountItem) {
        if (item !is AccountItem.HeaderItem) return
        binding.firstView.setImageDrawable(root.context.getDrawable(item.iconRes))
        binding.secondView.text = root.context.getString(item.textRes)
    }
}
