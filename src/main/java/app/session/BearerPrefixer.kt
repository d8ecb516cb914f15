/*
 * Maps a token to "Bearer <token>", or to the constructor's emptyValue when the token is empty.
 */
package app.session

class BearerPrefixer(private val emptyValue: String) : (String) -> String {
    override fun invoke(token: String): String = if (token.isEmpty()) emptyValue else "Bearer $token"
}
