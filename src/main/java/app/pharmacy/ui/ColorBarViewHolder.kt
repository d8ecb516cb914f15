package app.pharmacy.ui

import android.widget.LinearLayout
import app.theme.ThemeColors
import com.allelin.shoppersdrugmart.databinding.SpacerBinding as DualContainerBinding
import pharmacy.autopay.ListItem

class ColorBarViewHolder(val binding: DualContainerBinding) :
    BaseButtonViewHolder(binding.firstContainer as LinearLayout) {

    /**
     * Only a SpacerItem paints. The colour goes on the second container, while the first container
     * is the item view.
     */
    override fun bind(item: ListItem) {
        if (item is ListItem.SpacerItem) {
            (binding.secondContainer as LinearLayout).setBackgroundColor(
                ThemeColors.colors.resolve(itemView.context, item.backgroundColor))
        }
    }
}
