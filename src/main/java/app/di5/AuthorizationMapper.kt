/*
 * Converts a PcidAuthorization into an AuthSession, substituting an empty string when idToken is
 * null and passing the other fields through.
 */
package app.di5

import ca.allelin.pcid.sso.model.PcidAuthorization
import app.auth.AuthSession

object AuthorizationMapper : Function1<PcidAuthorization, AuthSession> {
    override fun invoke(pcidAuthorization: PcidAuthorization): AuthSession {
        val authorization: PcidAuthorization = pcidAuthorization
        return AuthSession(authorization.idToken ?: "",
            authorization.accessToken,
            authorization.refreshToken,
            authorization.pcid)
    }
}
