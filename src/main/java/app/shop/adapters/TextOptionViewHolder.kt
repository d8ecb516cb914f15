/*
 * Shows a bottom-sheet header: bind sets the panel's content text to the HeaderItem's header, and
 * other item types return early and leave the previous text.
 */
package app.shop.adapters

import android.widget.TextView
import app.productlist.model.BottomSheetListItem
import app.productlist.model.BottomSheetListItem.HeaderItem
import app.ui.binding.PanelBinding

/**
 * View holder to display a header text.
 */
class TextOptionViewHolder(
    private val viewBinding: PanelBinding
) : BaseProductHolder(viewBinding.root) {

    override fun bind(item: BottomSheetListItem?) {
        if (item !is HeaderItem) return
        viewBinding.contentView.apply {
            (this as TextView).text = item.header
        }
    }
}
