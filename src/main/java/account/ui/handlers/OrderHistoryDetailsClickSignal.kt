/*
 * Each call pushes one Unit event into the adapter's detailsClicks consumer.
 */
package account.ui.handlers

class OrderHistoryDetailsClickSignal(private val owner: OrderHistoryAdapter) : () -> Unit {
    override fun invoke() {
        owner.detailsClicks.accept(Unit)
    }
}
