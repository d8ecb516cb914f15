package app.config.parser

import java.util.regex.Pattern

/** The marks around a key in a text template, such as "{" and "}" for {key}. */
class SpanSymbols {
    var prefix: String = ""
    var suffix: String = ""

    /** A pattern that matches the key between these marks, literally. */
    fun toPattern(key: String): String = Pattern.quote(prefix + key + suffix)

    override fun equals(other: Any?): Boolean =
        other is SpanSymbols && prefix == other.prefix && suffix == other.suffix

    override fun hashCode(): Int = 31 * prefix.hashCode() + suffix.hashCode()

    override fun toString(): String = "SpanSymbols(prefix=$prefix, suffix=$suffix)"
}
