/*
 * Describes a keyed text replacement, with optional span styling, that is delimited by brace
 * symbols. Equality and hashing cover the key, the replacement text, the symbols and the
 * attributes, so equal replacements collapse in sets and map keys.
 */
package app.context

import app.config.parser.SpanSymbols

class Replacement(
    val key: String,
    val replacement: CharSequence,
    val attributes: SpanAttributes? = null
) : ContentDescriptionItem() {
    /**
     * Each instance builds its own symbols object with prefix { and suffix }.
     */
    val startSymbols = SpanSymbols().apply {
        prefix = "{"
        suffix = "}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Replacement) return false

        if (key != other.key) return false
        if (replacement != other.replacement) return false
        if (startSymbols != other.startSymbols) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + replacement.hashCode()
        result = 31 * result + startSymbols.hashCode()
        // Null attributes hash as 0, which matches equals treating two null attributes as equal.
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Replacement(key=$key, replacement=$replacement, startSymbols=$startSymbols, attributes=$attributes)"
    }
}
