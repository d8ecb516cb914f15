package app.account

import account.menu.PcoUserProfile
import app.account.session.PointsRepository
import app.di5.Option
import io.reactivex.Single

/**
 * Each call is delegated to the repository's fetchMemberHousehold, which returns a single optional
 * profile.
 */
class StringLookup(private val codec: PointsRepository) : (String) -> Single<Option<PcoUserProfile>>
        by codec::fetchMemberHousehold
