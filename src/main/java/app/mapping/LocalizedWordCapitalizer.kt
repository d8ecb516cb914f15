/*
 * Function object that uppercases a word's first character under the given locale, only when that
 * character is lowercase.
 */
package app.mapping

import java.util.Locale

class LocalizedWordCapitalizer(private val locale: Locale) : (String) -> String {
    override fun invoke(word: String): String {
        if (word.isNotEmpty() && word[0].isLowerCase()) {
            return word.substring(0, 1).uppercase(locale) + word.substring(startIndex = 1)
        }
        return word
    }
}
