/*
 * Turns a refresh token into a Maybe created from a TokenRequest. The request carries the login
 * environment, the client id and client secret passed through k_2.l with true, and the token.
 * Nothing runs until the Maybe is subscribed.
 */
package app.di5

import app.contentful.LookupTables
import auth.TokenRequest

val RefreshTokenFunction: (String) -> Any =
    { refreshToken: String ->
        io.reactivex.Maybe.create(
            TokenRequest(
                environment = LookupTables.PCID_LOGIN_ENVIRONMENT,
                clientId = androidx.appcompat.widget.k_2.l(LookupTables.PCID_CLIENT_ID, true),
                clientSecret = androidx.appcompat.widget.k_2.l(LookupTables.PCID_CLIENT_SECRET, true),
                refreshToken = refreshToken
            )
        )
    }
