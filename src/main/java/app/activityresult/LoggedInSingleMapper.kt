/*
 * Maps a login flag to a Single of the same flag, running a cache reset first when the flag is
 * true.
 */
package app.activityresult

import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.rx2.rxSingle

internal class LoggedInSingleMapper(val viewModel: AccountViewModel) : Lambda<Single<Boolean>>(1), Function1<Boolean, Single<Boolean>> {
   override fun invoke(isLoggedIn: Boolean): Single<Boolean> {
      return if (isLoggedIn)
         // rxSingle runs AccountMfdDialogSuspendAction on the view model's coroutineContext, and
         // its Unit result is mapped back to true.
         rxSingle(viewModel.coroutineContext, AccountMfdDialogSuspendAction(viewModel)).map(ConstantBooleanProvider(isLoggedIn))
      else
         Single.just(isLoggedIn)
   }
}
