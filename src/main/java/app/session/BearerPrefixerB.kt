/*
 * Maps "abc" to "Bearer abc"; an empty token returns fallbackToken unchanged instead.
 */
package app.session

class BearerPrefixerB(private val fallbackToken: String) : (String) -> String {
    override fun invoke(token: String) = if (token.isEmpty()) fallbackToken else "Bearer $token"
}
