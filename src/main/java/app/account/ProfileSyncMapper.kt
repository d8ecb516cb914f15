/*
 * Fetches the profile and caches it on success. The cache write happens in doOnSuccess, which runs
 * before the mapping into the returned result.
 */
package app.account

import app.model.Result
import io.reactivex.Single

private class ProfileSyncMapper(private val profile: ProfileSource) :
    (Unit) -> Single<Result<UserInfo>> {

    override fun invoke(p1: Unit): Single<Result<UserInfo>> =
        profile.repository.getProfile()
            .doOnSuccess(ProfileCacheWriter(profile))
            .map(ProfileStateMapper(profile))
}
