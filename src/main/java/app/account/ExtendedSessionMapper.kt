/*
 * Turns an extended session into the session manager's bearer header Single, passing an empty pcid
 * when the session has none and subscribing on the IO scheduler.
 */
package app.account

import app.session.SessionManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import prompts.ExtendedSession

class ExtendedSessionMapper(private val sessionManager: SessionManager) :
    (ExtendedSession) -> Single<String> {
  override fun invoke(extendedSession: ExtendedSession): Single<String> =
      sessionManager
          .getBearerHeader(
              bearerToken = extendedSession.accessToken,
              pcid = extendedSession.pcid ?: ""
          )
          .subscribeOn(Schedulers.io())
}
