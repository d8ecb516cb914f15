/*
 * Turns spaces into hyphens, lowercases, then NFD-decomposes so every non-ASCII character,
 * including split-off accents, is removed; "Café Au" yields "cafe-au".
 */
package app.text

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

object Slugifier {
    @JvmStatic
    fun slugify(name: String): String {
        val lowercase: String = name.replace(" ", "-").lowercase(Locale.ROOT)
        val pattern: Pattern = Pattern.compile("[^\\p{ASCII}]")
        val group: String = Normalizer.normalize(lowercase, Normalizer.Form.NFD)
        val result: String =
            pattern.matcher(group).replaceAll("")
        return result
    }
}
