/*
 * Takes the first distinct session-derived value as a Single. On error it falls back through
 * SessionSingleHandler(0), then maps the outcome with OptionalValueLambda bound to the token.
 */
package app.account.session

import io.reactivex.Single

class AuthorizedSingleFactory(val repo: PointsRepository) :
    (String) -> Single<*> {

    override fun invoke(authToken: String): Single<*> {
        val firstSession = repo.session.sessionObservable
            .switchMap(SessionMemberFunction(repo))
            .distinctUntilChanged()
            .replay(1)
            .refCount()
            .firstOrError()
        return firstSession.onErrorReturn(SessionSingleHandler(0))
            .map(OptionalValueLambda(authToken))
    }
}
