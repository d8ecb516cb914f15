/*
 * Shows one filter option as a bottom-sheet row: bind keeps the FilterItem and sets the row text,
 * and a row click forwards its text and type to clickHandler as a Pair.
 */
package app.shop.adapters

import android.widget.TextView
import app.productlist.model.BottomSheetListItem
import app.productlist.model.BottomSheetListItem.FilterItem
import app.ui.adapters.ClickForwardLambda
import app.ui.binding.BottomSheetRowBinding

/**
 * View holder to display simple string choice options.
 */
class ChoiceOptionViewHolder(
    private val viewBinding: BottomSheetRowBinding,
    clickHandler: ClickForwardLambda
) : BaseProductHolder(viewBinding.root) {

    var selectedOption: FilterItem? = null

    init {
        viewBinding.root.setOnClickListener {
            selectedOption?.let { clickHandler(Pair(it.rowText, it.type)) }
        }
    }

    override fun bind(item: BottomSheetListItem?) {
        // Other item types return early and keep the previous text and stored option.
        if (item !is FilterItem) return
        selectedOption = item
        (viewBinding.rowText as TextView).text = item.rowText
    }
}
