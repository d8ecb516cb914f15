/*
 * Pushes each order item it receives into the adapter's state holder relay.
 */
package account.ui.handlers

import app.accountlist.OrderAccountItem

class ForwardAcceptCallback(private val owner: OrderHistoryAdapter) : Function1<OrderAccountItem, Unit> {
    override fun invoke(p0: OrderAccountItem) {
        owner.stateHolder.relay.accept(p0)
    }
}
