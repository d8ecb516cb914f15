/*
 * Turns an ExtendedSession into googlePayProvider's refreshElevatedToken stream for its access
 * token and pcid, subscribed on the RxJava io scheduler.
 */
package app.activityresult

import kotlin.jvm.internal.Lambda
import prompts.ExtendedSession

internal class ExtendedSessionFetcher(val viewModel: AccountViewModel) : Lambda<Any>(1), Function1<ExtendedSession, Any> {
   override fun invoke(extendedSession: ExtendedSession): Any {
      val provider: GooglePayProvider = viewModel.googlePayProvider
      // A null pcid is passed on as an empty string instead.
      val pcid: String = extendedSession.pcid ?: ""

      return provider.refreshElevatedToken(extendedSession.accessToken, pcid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
   }
}
