package app.pharmacy.ui

import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.NavigationRowBinding
import pharmacy.autopay.ListItem
import pharmacy.autopay.NavigationEvent

internal class SelectablePaymentViewHolder(
    private val viewBinding: NavigationRowBinding,
    val onItemClick: (NavigationEvent) -> Unit,
) : BaseButtonViewHolder(
    itemView = viewBinding.root as FrameLayout
) {
    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * This holds the event of the last bound NavFooterItem. It is null until one is bound, so a
     * click before then does nothing.
     */
    internal var selectedItem: NavigationEvent? = null

    /**
     * The listener is registered once and reads selectedItem when clicked, so rebinding changes
     * which event fires.
     */
    init {
        (viewBinding.root as FrameLayout).setOnClickListener {
            selectedItem?.let { event -> onItemClick(event) }
        }
    }

    override fun bind(item: ListItem) {
        when (item) {
            is ListItem.NavFooterItem -> {
                selectedItem = item.navigationEvent
                (viewBinding.navigationTitle as TextView).setText(item.title)
            }
        }
    }
}
