package app.account

import app.account.session.PointsRepository
import io.reactivex.Observable

/**
 * Delegates each String to the repository's fetchMemberHousehold, returning an observable of
 * strings.
 */
private class StringTransformer(private val codec: PointsRepository) : (String) -> Observable<String>
        by codec::fetchMemberHousehold
