/*
 * Maps "abc" to "Bearer abc"; an empty token returns fallbackSuffix unchanged instead.
 */
package app.session

class BearerPrefixerE(private val fallbackSuffix: String) : (String) -> String {
    override fun invoke(token: String) = if (token.isEmpty()) fallbackSuffix else "Bearer $token"
}
