package app.di5

import app.auth.AuthSession
import io.reactivex.Observable

internal class RefreshTokenHandler(
    private val owner: SessionRefreshManager,
) : (String) -> Observable<Pair<String, AuthSession>> {

    /**
     * Each new authorization is paired with the email of its id token, which the session keeps.
     */
    override fun invoke(refreshToken: String): Observable<Pair<String, AuthSession>> {
        return owner.authorizationProvider
                .invoke(refreshToken)
                .map { authorization -> Pair(authorization.email ?: "", AuthorizationMapper(authorization)) }
    }
}
