package app.account.session

import io.reactivex.Single

class AuthorizedSingleFactory(val repo: PointsRepository) :
    (String) -> Single<*> {

    override fun invoke(authToken: String): Single<*> {
        val firstSession = repo.session.sessionObservable
            .P(SessionMemberFunction(repo))
            .q()
            .J()
            .f0()
            .v()
        // The auth token reaches the result only through the final map with OptionalValueLambda.
        return io.reactivex.internal.operators.single.l_2(firstSession, SessionSingleHandler(0))
            .map(OptionalValueLambda(authToken))
    }
}
