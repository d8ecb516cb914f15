/*
 * On each trigger, checks the view model's loadingSubject. If e0() is true, it sets the subject to
 * false and returns the access-token stream mapped by SubmitMapper; otherwise it emits a single
 * Unit.
 */
package app.productlist

import app.session.SessionManager
import io.reactivex.Observable

class SubmitFunction(
    private val viewModel: BeautyProductDetailViewModel,
    private val dependencies: SessionManager,
) : (Unit) -> Observable<*> {

    override fun invoke(trigger: Unit): Observable<*> {
        // Comparing with == true sends a null from e0() to the else branch.
        return if (viewModel.loadingSubject.e0() == true) {
            viewModel.loadingSubject.onNext(false)
            dependencies.accessTokenStream.map(SubmitMapper(viewModel))
        } else {
            Observable.just(Unit)
        }
    }
}
