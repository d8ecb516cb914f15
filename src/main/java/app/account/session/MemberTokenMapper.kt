/*
 * Turns an auth token into a Single of PCO offers for one member. The request uses the stored
 * member id, the token and the belongsTo list, goes through the owner's dispatcher tracking and a
 * helper given the cache repository, and is wrapped for error logging.
 */
package app.account.session

import app.mapping.RxExtensions
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.models.PcoOffer
import io.reactivex.Single

class MemberTokenMapper(
    private val owner: PointsRepository,
    private val memberId: String,
    private val belongsTo: List<String>
) : (String) -> Single<Option<List<PcoOffer>>> {
    override fun invoke(token: String): Single<Option<List<PcoOffer>>> {
        val members = RxExtensions.logSingleErrors(
            androidx.appcompat.widget.k_2.A(
                owner.dispatcher.track(owner.remoteService.api.getPcoOffers(memberId, token, belongsTo)),
                owner.cacheRepository
            )
        )
        // OffersResultMapper runs downstream of the logging wrapper, on each fetched member list.
        @Suppress("UNCHECKED_CAST")
        return members.map { OffersResultMapper(it) as Option<List<PcoOffer>> }
    }
}
