/*
 * Stateless string helpers for display text: casing modes from StringReplaceable.Casing,
 * store-name prefix removal, locale-aware price text, suffix checks and a SHA-256 hex digest. The
 * casing helpers and formatPrice read Locale.getDefault() on each call, so results follow the
 * current default locale.
 */
package app.mapping

import com.allelin.shoppersdrugmart.app.ui.stringreplacement.StringReplaceable
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

object TextFormatter {

    /**
     * Splits on single spaces so runs of spaces survive as empty pieces, and capitalizes each
     * piece without touching its later letters.
     */
    fun capitalizeWords(value: String): String {
        val currentLocale = Locale.getDefault()
        return value
            .split(" ")
            .joinToString(" ", transform = LocalizedWordCapitalizer(currentLocale))
    }

    fun sha256Hex(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray(StandardCharsets.UTF_8))

        val hex = StringBuilder(64)
        // Masking with 0xF strips sign extension, so byte -1 yields "FF"; 32 digest bytes give 64
        // uppercase hex digits.
        digest.forEach { byte ->
            val i = byte.toInt()
            hex.append("0123456789ABCDEF"[i shr 4 and 0xF])
            hex.append("0123456789ABCDEF"[i and 0xF])
        }
        return hex.toString()
    }

    fun hasGSuffix(value: String) = value.endsWith("_g")

    fun hasSSuffix(value: String) = value.endsWith("_s")

    fun applyCaseMode(title: String, casing: StringReplaceable.Casing): String {
        val currentLocale = Locale.getDefault()
        val lower = title.lowercase(currentLocale)

        // FIRST_CAPITAL lowercases first, so "hELLO wORLD" becomes "Hello World", while
        // FIRST_CAPITAL_ALL keeps the rest and gives "HELLO WORLD"; the sentence mode splits on
        // periods and rejoins them after casing each piece.
        return when (casing) {
            StringReplaceable.Casing.UNCHANGED -> title
            StringReplaceable.Casing.LOWER -> lower
            StringReplaceable.Casing.UPPER -> lower.uppercase(currentLocale)
            StringReplaceable.Casing.FIRST_CAPITAL -> capitalizeWords(lower)
            StringReplaceable.Casing.FIRST_CAPITAL_ALL -> capitalizeWords(title)
            StringReplaceable.Casing.FIRST_CAPITAL_SENTENCE -> {
                title
                    .split(".")
                    .joinToString(
                        separator = ".",
                        transform = SentenceCapitalizer
                    )
            }
        }
    }

    /**
     * Matches either store prefix case-insensitively and drops exactly its length, keeping the
     * rest in its original case.
     */
    fun stripStoreName(title: String): String {
        val name: String
        val charToStrip: Int
        when {
            title.startsWith("NORTHWIND PHARMACY ", ignoreCase = true) -> {
                name = "NORTHWIND PHARMACY "
                charToStrip = name.length
            }
            title.startsWith("MEDIPLUS ", ignoreCase = true) -> {
                name = "MEDIPLUS "
                charToStrip = name.length
            }
            else -> return title
        }

        return title.substring(charToStrip)
    }

    fun formatPrice(value: BigDecimal): String {
        val currentLocale = Locale.getDefault()
        val isFrench = currentLocale.language == Locale.FRENCH.language

        val text = value.toPlainString()

        // The French check uses only the language, so every French locale gets a comma: 1.50 gives
        // "1,50".
        return if (isFrench) {
            text.replace('.', ',')
        } else {
            text
        }
    }
}
