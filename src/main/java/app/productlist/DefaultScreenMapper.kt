/*
 * Ignores the operation result and always builds the same place-order analytics: a new
 * PlaceOrderScreen and a click event created from null, null and true.
 */
package app.productlist

import analytics.PlaceOrderScreen
import app.actions.PlaceOrderAnalytics
import app.analytics.PlaceOrderClickEvent
import app.beauty.OperationResult

object DefaultScreenMapper : (OperationResult) -> PlaceOrderAnalytics {
    override fun invoke(it: OperationResult): PlaceOrderAnalytics {
        return PlaceOrderAnalytics(
            PlaceOrderScreen(),
            PlaceOrderClickEvent.create(null, null, true)
        )
    }
}
