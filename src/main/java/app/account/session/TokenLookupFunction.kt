package app.account.session

import androidx.appcompat.widget.k_2
import io.reactivex.Single
import app.model.Result
import request.RequestTransformers
import rx.SingleExtensions

class TokenLookupFunction(val session: PointsRepository, val memberId: String) : Function1<String, Any?> {
  // An empty or bare bearer token fails without calling the service.
  override fun invoke(p1: String): Any? =
    if (p1.isEmpty() || p1 == "Bearer ") {
      // Both branches return a Single of Result, so callers handle either path the same way.
      Single.just(Result.Failure(IllegalStateException("Unexpected error")))
    } else {
      // Any non-success response is mapped to a failure Result.
      RequestTransformers.applyDefaults(k_2.A(SingleExtensions.withContext(session.remoteService.api.getMember(memberId, p1), session.context), session.cacheRepository)).map(
        MemberToProfileMapper
      )
    }
}
