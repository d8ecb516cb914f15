/*
 * Removes the SSO session in a coroutine, then clears the security questions and the session
 * through ClearSsoData. If the removal fails, nothing is cleared.
 */
package app.ssologout

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

class RemoveSsoSessionAction(private val viewModel: SSOLogoutViewModel): (Unit) -> Observable<Unit> {
    override fun invoke(value: Unit): Observable<Unit> {
        return with(viewModel) {
            rxSingle<Unit>(coroutineContext) {
                removeSSOSessionCoroutine()
            }.toObservable()
                .map(ClearSsoData(viewModel))
        }
    }
}
