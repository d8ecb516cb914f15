/*
 * Binds a ManageMenuItem into a row with its title, its message and a check image, and reports
 * taps through onToggle with the item's id and checked state.
 */
package app.ui.items

import account.menu.CheckItemState
import account.menu.ListItem
import account.menu.ManageMenuItem
import app.ui.binding.TitledImageBinding
import app.ui.menu.ManageClickLambda
import com.allelin.shoppersdrugmart.R

class ManageItemViewHolder(
    private val binding: TitledImageBinding,
    val onToggle: ManageClickLambda
) : MenuHolder(binding.rootLayout) {

    override fun bind(item: ListItem) {
        if (item !is ManageMenuItem) {
            throw IllegalArgumentException("Invalid item type")
        }

        binding.rootLayout.setOnClickListener {
            // The state sent is isChecked as it was at bind time, not its inverse.
            onToggle.invoke(CheckItemState(item.id, item.isChecked))
        }
        // The item's title goes into subtitleText and its message into titleText.
        binding.subtitleText.setText(item.title)
        binding.titleText.setText(item.message)
        // Checked shows the success checkmark; unchecked shows the off icon.
        binding.imageView.setImageResource(
            when (item.isChecked) {
                true -> R.drawable.ic_checkmark_success
                false -> R.drawable.ic_off
            }
        )
    }
}
