/*
 * Prefixes a non-empty token with "Bearer "; an empty token yields bearerPrefix alone, trailing
 * space included.
 */
package app.session

class DefaultBearerPrefixer : (String) -> String {
    private val bearerPrefix: String = "Bearer "

    override fun invoke(token: String) = if (token.isEmpty()) bearerPrefix else "Bearer $token"
}
