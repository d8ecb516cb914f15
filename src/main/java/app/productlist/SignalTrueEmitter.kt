/*
 * Ignores its Unit input and pushes true into loadingSubject on every call.
 */
package app.productlist

class SignalTrueEmitter(
    private val viewModel: BeautyProductDetailViewModel,
) : (Unit) -> Unit {

    override fun invoke(p: Unit) {
        viewModel.loadingSubject.onNext(true)
    }

}
