package app.productlist

import app.session.SessionManager2
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.i0_2

class SubmitFunction(
    private val viewModel: ProductDetailViewModel2,
    private val dependencies: SessionManager2,
) : (Unit) -> Observable<*> {

    override fun invoke(trigger: Unit): Observable<*> {
        // Submits only when this returns exactly true. False or null emits one Unit instead. The
        // flag is set to false before the token stream is mapped.
        return if (viewModel.loadingSubject.e0() == true) {
            viewModel.loadingSubject.onNext(false)
            i0_2(dependencies.accessTokenStream, SubmitMapper(viewModel))
        } else {
            Observable.just(Unit)
        }
    }
}
