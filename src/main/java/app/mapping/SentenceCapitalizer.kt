/*
 * Sentence-style casing for text that the caller has already split on periods, usable as a
 * joinToString transform.
 */
package app.mapping

object SentenceCapitalizer : (String) -> String {
    // Uppercases the first non-whitespace char after a period or leading whitespace, lowercases the rest.
    override fun invoke(word: String): String {
        if (word.isEmpty()) return word

        val sb = StringBuilder(word)
        var capitalizeNext = true
        for (i in 0 until sb.length) {
            if (capitalizeNext && !sb[i].isWhitespace()) {
                sb.setCharAt(i, sb[i].uppercaseChar())
            } else if (!capitalizeNext && !sb[i].isWhitespace()) {
                sb.setCharAt(i, sb[i].lowercaseChar())
            }
            // Leading whitespace keeps the flag on and a period turns it on, so " hi. yO" becomes
            // " Hi. Yo".
            capitalizeNext = if (sb[i] == '.' || (capitalizeNext && sb[i].isWhitespace())) true else false
        }
        return sb.toString()
    }
}
