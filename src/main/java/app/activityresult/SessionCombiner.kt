package app.activityresult

import app.di5.Option
import io.reactivex.rxkotlin.Singles

class SessionCombiner(val viewModel: AccountViewModel) : (Option<*>) -> Any? {
    override fun invoke(it: Option<*>): Any? {
        // The repository's auth method is read again each time this runs.
        return Singles.zip(io.reactivex.Single.just(it), io.reactivex.Single.just(viewModel.accountRepository.authMethod()))
    }

}
