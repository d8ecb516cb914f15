/*
 * Signals the adapter's page navigation subject with Unit each time it is invoked.
 */
package account.ui.handlers

class ActionEmitter(private val owner: OrderHistoryAdapter) : Function0<Unit> {
    override fun invoke() {
        owner.pageNavSubject.onNext(Unit)
    }
}
