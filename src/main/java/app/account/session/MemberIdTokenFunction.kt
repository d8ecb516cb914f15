/*
 * Fetches the profile of the bound member id with a token given at call time. It wraps the request
 * in the dispatcher's track, passes it to k_2.A with the cache repository, logs errors and maps
 * the result to an Option.
 */
package app.account.session

import account.menu.PcoUserProfile
import app.di5.Option
import app.mapping.logSingleErrors
import io.reactivex.Single

class MemberIdTokenFunction(
    val repo: PointsRepository,
    val memberId: String) : (String) -> Single<Option<PcoUserProfile>> {

    override fun invoke(token: String): Single<Option<PcoUserProfile>> {
        return androidx.appcompat.widget.k_2.A(
            repo.dispatcher.track(repo.remoteService.api.getPcoMemberProfile(memberId, token)),
            repo.cacheRepository)
            .logSingleErrors()
            .map(PCOUserProfileMapper)
    }
}
