/*
 * Returns the pair's second string, or an empty string when it is null.
 */
package app.account

object NullToEmptyString : Function1<Pair<*, String?>, String> {
    override fun invoke(pair: Pair<*, String?>): String {
        val value = pair.second
        return value ?: ""
    }
}
