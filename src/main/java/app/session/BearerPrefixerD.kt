/*
 * Maps "abc" to "Bearer abc"; an empty token returns fallbackText unchanged instead.
 */
package app.session

class BearerPrefixerD(private val fallbackText: String) : (String) -> String {
    override fun invoke(token: String) = if (token.isEmpty()) fallbackText else "Bearer $token"
}
