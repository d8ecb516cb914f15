/*
 * Each call pushes one Unit event into the adapter's cancelClicks consumer.
 */
package account.ui.handlers

class OrderHistoryCancelClickSignal(private val owner: OrderHistoryAdapter) : () -> Unit {
    override fun invoke() {
        owner.cancelClicks.accept(Unit)
    }
}
