package sso.login

import ca.allelin.pcid.sso.model.PcidAuthorization
import oauth.JwtParseException
import org.json.JSONObject
import java.math.BigInteger
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.RSAPublicKeySpec
import java.util.Base64

/**
 * Checks a sign-in's id token (an RS256 JWT) against the service's signing keys, the nonce that
 * the sign-in sent and the client it was issued to, and reads the user's email, PCID and MFA flag
 * from its claims.
 */
internal class IdTokenVerifier {

    fun verify(
        authorization: PcidAuthorization,
        nonce: String,
        clientId: String,
        audience: String,
        keySet: Map<String, Any>
    ): PcidAuthorization {
        val parts = authorization.idToken.orEmpty().split(".")
        if (parts.size != 3) throw JwtParseException("the id token is not a JWT")
        val header = JSONObject(decode(parts[0]).toString(Charsets.UTF_8))
        val claims = JSONObject(decode(parts[1]).toString(Charsets.UTF_8))
        if (header.optString("alg") != "RS256") throw JwtParseException("unsupported algorithm ${header.optString("alg")}")

        @Suppress("UNCHECKED_CAST")
        val keys = keySet["keys"] as? List<Map<String, Any>> ?: throw JwtParseException("no signing keys")
        val key = keys.firstOrNull { it["kid"] == header.optString("kid") }
            ?: throw JwtParseException("no signing key ${header.optString("kid")}")
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(
            RSAPublicKeySpec(BigInteger(1, decode(key["n"] as String)), BigInteger(1, decode(key["e"] as String)))
        )
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initVerify(publicKey)
            update("${parts[0]}.${parts[1]}".toByteArray(Charsets.US_ASCII))
        }
        if (!signature.verify(decode(parts[2]))) throw JwtParseException("the signature does not match")

        if (claims.optString("nonce") != nonce) throw JwtParseException("the nonce does not match")
        val audiences = claims.optJSONArray("aud")?.let { a -> List(a.length()) { a.getString(it) } }
            ?: listOf(claims.optString("aud"))
        if (clientId !in audiences && audience !in audiences) throw JwtParseException("issued to another client")
        if (claims.optLong("exp", Long.MAX_VALUE) * 1000 < System.currentTimeMillis()) throw JwtParseException("the id token expired")

        return authorization.copy(
            email = claims.optString("email").ifEmpty { null },
            pcid = claims.optString("pcid").ifEmpty { claims.optString("sub") }.ifEmpty { null },
            mfaEnabled = if (claims.has("mfa_enabled")) claims.optBoolean("mfa_enabled") else null
        )
    }

    private fun decode(part: String): ByteArray =
        try {
            Base64.getUrlDecoder().decode(part.trimEnd('='))
        } catch (e: IllegalArgumentException) {
            throw JwtParseException("malformed part: ${e.message}")
        }
}
