/*
 * Resets the SSO session cache on the view model's IO context, then emits the original token once.
 * If the reset fails, the stream ends with an error instead.
 */
package app.ssologout

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

class ProcessToken(private val viewModel: PCIDLoginViewModel): (String) -> Observable<String> {
    override fun invoke(token: String): Observable<String> {
        return with (viewModel) {
            rxSingle<Unit>(coroutineContext) {
                ssoSessionRepository.reset()
            }.toObservable()
                .map { token }
        }
    }
}
