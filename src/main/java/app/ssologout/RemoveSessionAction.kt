/*
 * Resets the user repository on the view model's coroutine context, then clears the repository
 * session through SignOutUser. If the reset fails, the session is not cleared.
 */
package app.ssologout

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

class RemoveSessionAction(private val viewModel: SSOLogoutViewModel): (Unit) -> Observable<Unit> {
    override fun invoke(value: Unit): Observable<Unit> {
        return with(viewModel) {
            rxSingle<Unit>(coroutineContext) {
                userRepository.reset()
            }.toObservable()
                .map(SignOutUser(viewModel))
        }
    }
}
