/*
 * Immutable token pair; a null refresh token means none is held.
 */
package auth.pcid

data class PCIDToken(val accessToken: String, val refreshToken: String?)
