package app.account

import app.account.session.PointsRepository
import io.reactivex.Observable

/**
 * Forwards each call to fetchMemberHousehold, exactly as StringTransformer does.
 */
private class StringLookup(private val codec: PointsRepository) : (String) -> Observable<String>
        by codec::fetchMemberHousehold
