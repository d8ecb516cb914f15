/*
 * Paints the second container with a SpacerItem's color resource, resolved through ContextCompat
 * against the row's context; any other ListItem leaves the view unchanged.
 */
package app.pharmacy.ui

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding.DualContainerBinding
import pharmacy.autopay.ListItem

class ColorBarViewHolder(val binding: DualContainerBinding) :
    BaseButtonViewHolder(binding.firstContainer as LinearLayout) {

    override fun bind(item: ListItem) {
        if (item is ListItem.SpacerItem) {
            (binding.secondContainer as LinearLayout).setBackgroundColor(
                ContextCompat.getColor(itemView.context, item.backgroundColor))
        }
    }
}
