/*
 * Ignores the incoming pair and loads account info, then maps the result into a state using the
 * session manager.
 */
package app.account

import app.model.Result
import app.session.SessionManager
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

private class PharmacyFetchMapper(private val source: PharmacyAccountSource, private val store: SessionManager) :
    (Pair<*, *>) -> Observable<ResultState<Result<AccountInfo>>> {

    /**
     * rxSingle runs the suspending getAccountInfo on source.dispatcher. The single is turned into
     * an observable, so it emits one mapped value.
     */
    override fun invoke(p1: Pair<*, *>): Observable<ResultState<Result<AccountInfo>>> =
        rxSingle(source.dispatcher) { source.getAccountInfo() }.toObservable().map(PharmacyStateMapper(store))

}
