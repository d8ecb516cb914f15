/*
 * Loads household points for an optional (key, member) pair. With no pair it returns Option.None
 * at once and makes no request. With a pair it calls fetchHousehold, logs errors, maps the
 * response through HouseholdPointsResponseMapper and saves the result into the session's household
 * flow.
 */
package app.account.session

import account.menu.PcoMember
import app.di5.Option
import app.mapping.logSingleErrors
import app.utils.applyIfNotNull
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import io.reactivex.Single

class HouseholdOptionalFlow(val repo: PointsRepository) :
    (Option<Pair<String, PcoMember>>) -> Single<Option<HouseholdPoints>> {

    override fun invoke(optionalPair: Option<Pair<String, PcoMember>>): Single<Option<HouseholdPoints>> {
        return when (optionalPair) {
            is Option.None -> {
                // Nothing is fetched or pushed to the household flow, so that flow keeps its last
                // value.
                Single.just(Option.None)
            }
            is Option.Some -> {
                // The member id comes from second and the other fetchHousehold argument from
                // first; error responses become Option.None through HouseholdPointsResponseMapper.
                val mappedPoints = androidx.appcompat.widget.k_2.A(
                    repo.remoteService.api.fetchHousehold(
                        optionalPair.value.second.id.toString(),
                        optionalPair.value.first)
                        .applyIfNotNull(repo.memberIdSource),
                    repo.cacheRepository)
                    .logSingleErrors()
                    .map(HouseholdPointsResponseMapper)
                // The save runs only when the Single succeeds, so a failed stream leaves the
                // household flow unchanged. A mapped None is pushed as well.
                mappedPoints.doOnSuccess(HouseholdPointsSaver(repo))
            }
        }
    }
}
