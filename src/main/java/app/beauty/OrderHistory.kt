/*
 * Pairs an order list, which may be null, with its Pagination.
 */
package app.beauty

data class OrderHistory(
    val orders: List<Order>?,
    val pagination: Pagination
)
