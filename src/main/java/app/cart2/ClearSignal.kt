/*
 * Emits Unit on the CartAdapter's unitSubject each time it is invoked, carrying no data.
 */
package app.cart2

class ClearSignal(val viewModel: CartAdapter) : Function0<Unit> {
    override fun invoke() {
        viewModel.unitSubject.onNext(Unit)
    }
}
