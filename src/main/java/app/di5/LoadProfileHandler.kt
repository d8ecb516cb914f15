/*
 * Reads a value from the session's security question dao and zips it with a user id and an
 * AuthSession into one Triple.
 */
package app.di5

import app.auth.AuthSession
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class LoadProfileHandler(
    private val owner: SessionRefreshManager,
) : (Pair<Any, Any>) -> Single<Triple<String, String, AuthSession>> {

    override fun invoke(pair: Pair<Any, Any>): Single<Triple<String, String, AuthSession>> {
        // Both casts throw ClassCastException if the pair holds other types.
        val userId = (pair.component1() as String)
        val session = (pair.component2() as AuthSession)

        // Only the first emission is read, on the io scheduler; firstOrError signals an error if
        // the stream completes without emitting.
        val session1 = owner.database.securityQuestionDao().observeAll()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .firstOrError()
        val single1 = session1.map(SessionIdExtractor)

        // An error from the read or the extraction is replaced through ThrowableMapper, so a
        // failed read alone does not fail the result.
        val single2 = single1.onErrorReturn { ThrowableMapper(0).apply(it) as String }

        // The Triple holds, in order: the extracted value, the user id and the session.
        return Singles.zip(
            single2,
            Single.just(userId),
            Single.just(session)
        )
    }
}
