package app.account.session

import kotlin.jvm.internal.Lambda

/** Requests the member points for a PCID and maps the result. */
class PcidSingleLambda(
  val pcidRepo: PointsRepository
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The pcid must be a String, otherwise ClassCastException is thrown before any request.
   */
  override operator fun invoke(pcid: Any?): Any? {
    return pcidRepo.fetchMemberPoints(pcid as String).map { SuccessDataOptionMapper(it) }.toObservable()
  }
}
