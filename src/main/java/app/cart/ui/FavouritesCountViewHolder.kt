/*
 * Shows a favourites-count label when bound with a CountItem whose count is positive, and hides
 * the label otherwise. Tapping the row fires the LoadSignal passed at construction.
 */
package app.cart.ui

import androidx.collection.e_2
import androidx.core.view.isVisible
import app.cart2.CartRowItem
import app.cart2.LoadSignal
import app.ui.helpers.ItemTextFormatter
import app.context.Replacement
import app.ui.binding.AutomaticPaymentsBinding
import com.allelin.shoppersdrugmart.R

class FavouritesCountViewHolder(
    val binding: AutomaticPaymentsBinding,
    loadSignal: LoadSignal
) : BaseItemHolder(binding.rootLayout) {

    init {
        // Set once at construction rather than in bind, so binding never changes the row's tap
        // action.
        itemView.setOnClickListener { loadSignal() }
    }

    /**
     * A non-CountItem, a null count or a count of 0 or less reaches the run block and hides the
     * label. A count of 4 puts 4 in the template's count key and shows it.
     */
    override fun bind(item: CartRowItem) {
        (item as? CartRowItem.CountItem)?.count?.takeIf { it > 0 }?.let { count ->
            with(binding) {
                fasterWayPayLabel.setText(
                    e_2.m(ItemTextFormatter.formatItemText(this@FavouritesCountViewHolder, R.string.cart_favourites_count),
                    Replacement(ItemTextFormatter.formatItemText(this@FavouritesCountViewHolder, R.string.key_count), count.toString())))
                fasterWayPayLabel.isVisible = true
            }
        } ?: run {
            binding.fasterWayPayLabel.isVisible = false
        }
    }

    companion object{
        const val viewType: Int = 0
    }
}
