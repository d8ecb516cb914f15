/*
 * Each call returns the Base64 text of 44 fresh SecureRandom bytes; it is used for the nonce and
 * the PKCE verifier.
 */
package sso.login

import app.ui2.UiHelper
import java.security.SecureRandom

internal object NonceGenerator : () -> String {

    override fun invoke(): String {
        val random = SecureRandom()
        val bytes = ByteArray(44)
        random.nextBytes(bytes)
        return UiHelper.encodeBase64(bytes)
    }
}
