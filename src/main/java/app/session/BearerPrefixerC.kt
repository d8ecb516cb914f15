/*
 * Maps "abc" to "Bearer abc"; an empty token returns fallbackValue unchanged instead.
 */
package app.session

class BearerPrefixerC(private val fallbackValue: String) : (String) -> String {
    override fun invoke(token: String) = if (token.isEmpty()) fallbackValue else "Bearer $token"
}
