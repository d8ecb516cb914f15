/*
 * Colors the spacer row of the prescription history list, taking the background color resource
 * from the bound empty-space item's data.
 */
package app.pharmacy.ui

import androidx.core.content.ContextCompat
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryEmptySpaceItem
import com.allelin.shoppersdrugmart.viewcomponents.spacersanddividers.emptyspace.EmptySpaceComponent

class EmptySpaceHolder(val view: EmptySpaceComponent) : BaseStatefulViewHolder(view) {
    override fun bind(item: HistoryListItem) {
        // Only `PrescriptionsHistoryEmptySpaceItem` items recolor the view; others leave its
        // previous color.
        if (item !is PrescriptionsHistoryEmptySpaceItem) return

        val data = item.data
        view.setBackgroundColor(ContextCompat.getColor(view.context, data.color))
    }
}
