/*
 * Shows one sort option as a bottom-sheet row: bind keeps the SortItem and sets the row text, and
 * a row click sends its text, type and code to onEvent as a Triple.
 */
package app.shop.adapters

import android.widget.TextView
import app.productlist.model.BottomSheetListItem
import app.productlist.model.BottomSheetListItem.SortItem
import app.ui.adapters.BottomSheetEventLambda
import app.ui.binding.BottomSheetRowBinding

/**
 * View holder to display simple string choice options.
 */
class CheckOptionViewHolder(
    private val viewBinding: BottomSheetRowBinding,
    onEvent: BottomSheetEventLambda

) : BaseProductHolder(viewBinding.root) {

    /**
     * Null until a SortItem is bound, so clicks before then do nothing.
     */
    var selectedOption: SortItem? = null

    init {
        viewBinding.root.setOnClickListener { selectedOption?.let { onEvent(Triple(it.rowText, it.type, it.code)) } }
    }

    override fun bind(item: BottomSheetListItem?) {
        if (item !is SortItem) return
        selectedOption = item

        (viewBinding.rowText as TextView).text = item.rowText
    }
}
