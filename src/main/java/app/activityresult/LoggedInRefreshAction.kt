/*
 * Side effect on a login flag that calls googlePayProvider.clearSession only when the flag is
 * true; false does nothing.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class LoggedInRefreshAction(val viewModel: AccountViewModel) : Lambda<Unit>(1), Function1<Boolean, Unit> {
   override fun invoke(isLoggedIn: Boolean) {
      if (isLoggedIn) {
         viewModel.googlePayProvider.clearSession();
      }

   }
}
