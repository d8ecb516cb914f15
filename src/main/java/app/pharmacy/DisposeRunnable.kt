/*
 * Clears the owning interceptor's composite disposable when run as a completion action.
 */
package app.pharmacy

import io.reactivex.functions.Action

class DisposeRunnable(
    private val owner: SecurityChallengeInterceptor
) : Action {
    override fun run() {
        owner.compositeDisposable.clear()
    }
}
