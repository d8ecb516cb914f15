package network

import ca.allelin.pcid.sso.model.PcidAuthorization

/** The outcome of a token request: the tokens, or the error that stopped it. */
sealed class AuthResponse {
    class Success(val data: PcidAuthorization) : AuthResponse()
    class Failure(val error: Throwable) : AuthResponse()
}
