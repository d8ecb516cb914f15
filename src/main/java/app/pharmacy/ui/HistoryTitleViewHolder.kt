package app.pharmacy.ui

import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryHeader

class HistoryTitleViewHolder(private val title: TitleComponent) :
    BaseStatefulViewHolder(title) {

    /**
     * The white background is set once at creation, so recycled holders keep it across binds.
     */
    init {
        title.setBackgroundColor(
            ContextCompat.getColor(
                title.context,
                R.color.SDM_White
            )
        )
    }

    override fun bind(item: HistoryListItem) {
        // Other history items leave the title showing its previous state.
        if (item is PrescriptionsHistoryHeader) {
            title.setState(item.data)
        }
    }
}
