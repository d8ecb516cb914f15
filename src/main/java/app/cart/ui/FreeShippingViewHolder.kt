/*
 * Turns the summary layout into a free-shipping row for a FreeShippingItem. It clears the price
 * and subtotal, sets the free-shipping text in the normal style, and empties the summary grid. It
 * also hides the promo, gift and divider rows and shows an uppercase free-price label.
 */
package app.cart.ui

import android.graphics.Typeface
import android.view.View
import android.widget.GridLayout
import app.cart2.CartRowItem
import app.ui.binding.FreeShippingBinding
import com.allelin.shoppersdrugmart.R
import java.util.Locale

class FreeShippingViewHolder(val binding: FreeShippingBinding) : BaseItemHolder(binding.root) {

    override fun bind(item: CartRowItem) {
        // Other item types return without touching any views.
        if (item !is CartRowItem.FreeShippingItem) return
        with(binding) {
            priceText.text = null

            subtotalText.text = null
            shippingText.setText(R.string.cart_summary_shipping_over50_free)
            // Keeps the current typeface family but asks for the normal style.
            shippingText.setTypeface(shippingText.typeface, Typeface.NORMAL)

            summaryGrid.removeAllViews()
            summaryGrid.columnCount = 0
            summaryGrid.rowCount = 0

            promoRow.visibility = View.GONE
            giftRow.visibility = View.GONE
            dividerRow.visibility = View.GONE

            // Uppercasing follows the device's default locale rules.
            freePriceText.text = root.context.getString(R.string.cart_price_free).uppercase(Locale.getDefault())
        }
    }
}
