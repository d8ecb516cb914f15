/*
 * Fetches the member's profile for a token through the repository's remote API, then maps the
 * response into a Result.
 */
package app.account.session

import androidx.appcompat.widget.k_2
import io.reactivex.Single
import app.model.Result
import account.menu.PcoMember
import app.mapping.logSingleErrors

class TokenLookupFunction(val session: PointsRepository, val memberId: String) : Function1<String, Single<Result<PcoMember>>> {
  // An empty or bare bearer token fails without calling the service.
  override fun invoke(p1: String): Single<Result<PcoMember>> =
    if (p1.isEmpty() || p1 == "Bearer ") {
      Single.just<Result<PcoMember>>(Result.Failure(IllegalStateException("Unexpected error")))
    } else {
      // The call is wrapped by track and k_2.A before errors are logged and MemberToProfileMapper
      // runs.
      k_2.A(session.context.track(session.remoteService.api.getPcoMembers(memberId, p1)), session.cacheRepository).logSingleErrors().map {
        @Suppress("UNCHECKED_CAST")
        MemberToProfileMapper(it) as Result<PcoMember>
      }
    }
}
