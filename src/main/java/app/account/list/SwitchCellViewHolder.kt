/*
 * Binds a toggle row: it fills the text and separators from an AccountItem.ToggleItem and forwards
 * user switch changes, together with the row's step, to the callback the adapter supplies.
 */
package app.account.list

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.account.list.AccountItem.FulfillmentType
import app.ui.binding.ViewHolderAccountSwitchCellBinding
import java.util.Random

class SwitchCellViewHolder(
    val binding: ViewHolderAccountSwitchCellBinding,
    val onCheckedChange: (AccountStep, Boolean) -> Unit
) : ActionViewHolder(binding.root) {

    val root: ConstraintLayout = binding.root

    init {
        // Widen the placeholder by a random amount so loading rows do not all look alike
        val layoutParams = binding.shimmerLayout.layoutParams
        // nextInt(200) adds 0 to 199, so a width of 300 becomes 300 to 499. The params object is
        // changed in place.
        layoutParams.width = binding.shimmerLayout.layoutParams.width + Random().nextInt(200)
    }

    override fun bind(item: AccountItem?) {
        // Any other item kind leaves the row as it was last bound.
        if (item !is AccountItem.ToggleItem) return
        with (binding) {
            shimmerLayout.isVisible = item.isVisible
            // text takes precedence over textRes. If both are null, getString(-1) throws
            // Resources.NotFoundException.
            val name = item.text ?: root.context.getString(item.textRes ?: -1)
            startText.text = name
            topSeparator.isVisible = item.primaryFulfillment != FulfillmentType.OFF
            // At most one bottom separator shows: the thick one for THICK, the thin one for THIN,
            // and neither for any other value.
            thickBottomSeparator.isVisible = item.fulfillmentType == FulfillmentType.THICK
            bottomSeparator.isVisible = item.fulfillmentType == FulfillmentType.THIN
            switch.isVisible = true
            clickEffect.isVisible = true
            root.isClickable = true
            if (item.action is ListAction.SwitchAction) {
                val itemAction = (item.action as ListAction.SwitchAction).also {
                    switch.setChecked(it.isToggled)
                }
                switch.userCheckChanges = {
                    onCheckedChange(itemAction.action, it)
                }
            }
        }
    }
}
