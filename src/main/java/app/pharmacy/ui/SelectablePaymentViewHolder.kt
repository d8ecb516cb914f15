package app.pharmacy.ui

import android.widget.TextView
import app.ui.binding.NavigationRowBinding
import pharmacy.autopay.ListItem
import pharmacy.autopay.NavigationEvent

internal class SelectablePaymentViewHolder(
    private val viewBinding: NavigationRowBinding,
    val onItemClick: (NavigationEvent) -> Unit,
) : BaseButtonViewHolder(
    viewBinding.rootView
) {
    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * This holds the event of the last bound NavFooter. It is null until one is bound, so a
     * click before then does nothing.
     */
    internal var selectedItem: NavigationEvent? = null

    /**
     * The listener is registered once and reads selectedItem when clicked, so rebinding changes
     * which event fires.
     */
    init {
        viewBinding.rootView.setOnClickListener {
            selectedItem?.let { event -> onItemClick(event) }
        }
    }

    override fun bind(item: ListItem) {
        when (item) {
            is ListItem.NavFooterItem -> {
                selectedItem = item.event
                // The prescriptions' row holds its title in firstView (NavigationRowBinding.bindPrescriptionNav).
                (viewBinding.firstView as TextView).setText(item.title)
            }
            else -> {}
        }
    }
}
