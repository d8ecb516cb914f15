/*
 * Pairs an Option with the repository's biometrics-enabled flag in a Single. The flag is read when
 * invoke runs, not when the Single is subscribed.
 */
package app.activityresult

import app.di5.Option
import io.reactivex.rxkotlin.Singles

class SessionCombiner(val viewModel: AccountViewModel) : (Option<*>) -> io.reactivex.Single<Pair<Option<*>, Boolean>> {
    override fun invoke(it: Option<*>): io.reactivex.Single<Pair<Option<*>, Boolean>> {
        return Singles.zip(io.reactivex.Single.just(it), io.reactivex.Single.just(viewModel.accountRepository.isBiometricsEnabled()))
    }

}
