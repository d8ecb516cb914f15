/*
 * A true flag runs the view model's deleteAccount in its coroutine context and maps the outcome
 * with LoggedInResultMapper; false is emitted unchanged without any call.
 */
package app.account

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

internal class LoggedInCheckMapper(private val viewModel: AccountDeletionTermsViewModel) :
    (Boolean) -> Single<Boolean> {

  override fun invoke(value: Boolean): Single<Boolean> =
      if (value) {
        rxSingle(viewModel.coroutineContext) { viewModel.deleteAccount() }
            .map(LoggedInResultMapper(value))
      } else {
        Single.just(value)
      }
}
