/*
 * Fills the cart header's count and subtotal texts from a SubtotalItem. Each text is built from a
 * template string plus a Replacement that pairs a key string with the item's value.
 */
package app.cart.ui

import android.widget.LinearLayout
import androidx.collection.e_2
import app.cart2.CartRowItem
import app.ui.helpers.ItemTextFormatter
import app.context.Replacement
import app.ui.binding.CartSummaryBinding
import com.allelin.shoppersdrugmart.R

class BagHeaderViewHolder(val binding: CartSummaryBinding) : BaseItemHolder(binding.rootLayout as LinearLayout) {

    override fun bind(item: CartRowItem) {
        // Any other item type returns early and leaves the previous text in place.
        if (item !is CartRowItem.SubtotalItem) return
        with(binding) {
            cartSizeText.setText(
                e_2.m(ItemTextFormatter.formatItemText(this@BagHeaderViewHolder, R.string.cart_bag_header_title),
                Replacement(itemView.context.getString(R.string.key_count), item.itemCount.toString())))
            // The subtotal is passed as is, while itemCount is turned into a string first.
            cartSubtotalText.setText(e_2.m(ItemTextFormatter.formatItemText(this@BagHeaderViewHolder, R.string.cart_bag_header_subtotal),
                                     Replacement(itemView.context.getString(R.string.key_subtotal), item.cartSubTotal)))
        }
    }
}
