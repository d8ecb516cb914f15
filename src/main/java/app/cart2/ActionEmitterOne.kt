/*
 * Forwards each FreeSampleAction it is invoked with into the CartAdapter's actionSubject.
 */
package app.cart2

class ActionEmitterOne(val viewModel: CartAdapter) : Function1<FreeSampleAction, Unit> {
    override fun invoke(action: FreeSampleAction) {
        viewModel.actionSubject.onNext(action)
    }
}
