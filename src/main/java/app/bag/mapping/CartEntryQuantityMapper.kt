/*
 * Turns a cart entry into an increase-quantity action. Its analytics event carries data built from
 * the entry's product and a quantity one higher than the current one.
 */
package app.bag.mapping

import androidx.collection.c_2
import app.actions.IncreaseQuantityAction
import app.analytics.IncreaseQuantityEvent
import com.allelin.shoppersdrugmart.cart.model.CartEntry

internal object CartEntryQuantityMapper : (CartEntry) -> IncreaseQuantityAction {

    override fun invoke(p1: CartEntry): IncreaseQuantityAction {
        val cartEntry = p1
        val product = cartEntry.product
        // Gets quantity + 1, so an entry holding 2 produces data for 3. The result fills only
        // gtmData, and snowplowData stays empty.
        val increaseQuantity = c_2.g0(
            product,
            cartEntry.quantity + 1
        )
        return IncreaseQuantityAction(
            analyticsEvent = IncreaseQuantityEvent(
                gtmData = increaseQuantity,
                snowplowData = emptyList()
            )
        )
    }
}
