/*
 * Builds a payment action wrapping a decrease-quantity event for a cart entry, with the quantity
 * lowered by one and no applied promotions.
 */
package app.bag.mapping

import androidx.collection.c_2
import app.actions.PaymentActionVariantS
import app.analytics.DecreaseQuantityEvent
import com.allelin.shoppersdrugmart.cart.model.CartEntry

object ProductCartEntryMapper : (CartEntry) -> PaymentActionVariantS {
    override fun invoke(entry: CartEntry): PaymentActionVariantS {
        val product = entry.product
        // The new value is one below the current quantity, so 3 becomes 2 and 1 becomes 0.
        val quantity = entry.quantity -1
        val productMapV6 = c_2.g0(product, quantity)
        val listAppliedPromotions = emptyList<Nothing>()
        return PaymentActionVariantS(DecreaseQuantityEvent(productMapV6, listAppliedPromotions))
    }
}
