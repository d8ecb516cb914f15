/*
 * Emits Unit on the CartAdapter's quaternaryUnitSubject each time it is invoked, carrying no data.
 */
package app.cart2

class ResetSignal(val viewModel: CartAdapter) : Function0<Unit> {
    override fun invoke() {
        viewModel.quaternaryUnitSubject.onNext(Unit)
    }
}
