/*
 * Routes a View click to one of several targets by an integer type code fixed at construction.
 * Codes 0 to 4 each cast the target to one specific fragment, callback or view holder, and any
 * other code treats the target as a callback that takes only the View.
 */
package account.ui.handlers

import android.view.View
import app.pharmacy.ui.FiltersViewHolder
import app.pharmacy.ui.VerificationOptionsViewHolder
import app.shop.adapters.StringItemViewHolder
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

/**
 * Click listener shared by several screens; [type] selects how [target] handles the click.
 */
class ClickListenerDispatcher(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
        // Each branch casts target without a check, so a mismatched pair of type and target fails
        // with ClassCastException when clicked, not when constructed.
        0 -> {
            val fragment = this.target as NotificationSettingsConsolidationFragment
            fragment.notificationViewModel.state.toggle.accept(true)
        }
        1 -> {
            val callback = this.target as (View, String) -> Any?
            callback.invoke(it, "helpful")
        }
        2 -> {
            val holder = this.target as FiltersViewHolder
            holder.onClick(Unit)
        }
        3 -> {
            val holder = this.target as VerificationOptionsViewHolder
            val value = holder.option3
            holder.onOptionSelected(value)
            // The adapter position is reported only after the option is selected, so listeners see
            // the selection first.
            holder.onScrollToNext.accept(holder.getAdapterPosition())
        }
        4 -> {
            val holder = this.target as StringItemViewHolder
            val item = holder.data
            holder.itemClickListener.invoke(item.id)
        }
        else -> {
            val callback = this.target as (View) -> Any?
            callback.invoke(it)
        }
    }
    }
}
