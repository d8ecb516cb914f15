/*
 * Emits Unit on the CartAdapter's tertiaryUnitSubject each time it is invoked, carrying no data.
 */
package app.cart2

class RefreshSignal(val viewModel: CartAdapter) : Function0<Unit> {
    override fun invoke() {
        viewModel.tertiaryUnitSubject.onNext(Unit)
    }
}
