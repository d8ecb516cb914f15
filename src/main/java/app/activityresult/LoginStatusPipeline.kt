/*
 * Flat-maps fetchUserProfile through LoggedInSingleMapper, then runs LoggedInRefreshAction on
 * success, so a true result resets sduiCache before clearing the provider session.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda

internal class LoginStatusPipeline(val viewModel: AccountViewModel) : Lambda<Any>(1), Function1<Unit, Any> {
   override fun invoke(it: Unit): Any {
      val loginStatus = viewModel.googlePayProvider.fetchUserProfile().flatMap(LoggedInSingleMapper(viewModel))
      return loginStatus.doOnSuccess(LoggedInRefreshAction(viewModel))
   }
}
