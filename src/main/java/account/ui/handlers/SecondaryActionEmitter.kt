/*
 * Signals the adapter's page subject with Unit on each call. This is a different subject from
 * pageNavSubject.
 */
package account.ui.handlers

class SecondaryActionEmitter(private val owner: OrderHistoryAdapter) : Function0<Unit> {
    override fun invoke() {
        owner.pageSubject.onNext(Unit)
    }
}
