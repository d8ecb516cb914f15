package app.activityresult

import app.di5.Option
import io.reactivex.rxkotlin.h_2
import io.reactivex.v_2

class SessionCombiner(val viewModel: AccountViewModel) : (Option<*>) -> Any? {
    override fun invoke(it: Option<*>): Any? {
        // The repository's auth method is read again each time this runs.
        return v_2.i(v_2.d(it), v_2.d(viewModel.accountRepository.authMethod()), h_2.d)
    }

}
