/*
 * Maps an order to a pair of its order number and its item count after that count passes through
 * k_2.o.
 */
package app.account

import app.order.Order

object OrderNumberCountMapper : (Order) -> Pair<String, Int> {
    override fun invoke(order: Order): Pair<String, Int> {
        val orderNumber = order.orderNumber
        val count = androidx.appcompat.widget.k_2.o(order.itemCount)
        return Pair(orderNumber, count)
    }
}
