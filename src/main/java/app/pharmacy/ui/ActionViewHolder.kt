/*
 * Shows a fixed, clickable row whose whole root layout forwards taps to the supplied callback,
 * while binding an item changes nothing on screen.
 */
package app.pharmacy.ui

import app.ui.binding.AutomaticPaymentsBinding
import androidx.constraintlayout.widget.ConstraintLayout
import pharmacy.autopay.ListItem

class ActionViewHolder(
    binding: AutomaticPaymentsBinding,
    val onItemClick: () -> Unit
) : BaseButtonViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // Registered once at construction, so rebinding never stacks listeners; the lambda ignores
        // which view was tapped.
        binding.rootLayout.setOnClickListener { onItemClick() }
    }

    override fun bind(item: ListItem) {}
}
