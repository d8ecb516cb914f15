/*
 * Emits Unit on the CartAdapter's secondaryUnitSubject each time it is invoked, carrying no data.
 */
package app.cart2

class LoadSignal(val viewModel: CartAdapter) : Function0<Unit> {
    override fun invoke() {
        viewModel.secondaryUnitSubject.onNext(Unit)
    }
}
