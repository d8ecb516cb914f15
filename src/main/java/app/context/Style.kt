/*
 * Describes a keyed style that applies span attributes to text between an opening and a closing
 * tag. Equality and hashing combine the key, both symbol sets and the attributes.
 */
package app.context

import app.config.parser.SpanSymbols

class Style(
    val key: String,
    val attributes: SpanAttributes
) : ContentDescriptionItem() {
    val startSymbols = SpanSymbols().apply {
        prefix = "<"
        suffix = ">"
    }
    /**
     * The closing prefix adds a slash to the opening one, which gives tag pairs shaped like < >
     * and </ >.
     */
    val endSymbols = SpanSymbols().apply {
        prefix = "</"
        suffix = ">"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Style) return false

        if (key != other.key) return false
        if (startSymbols != other.startSymbols) return false
        if (endSymbols != other.endSymbols) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + startSymbols.hashCode()
        result = 31 * result + endSymbols.hashCode()
        // The attributes are never null here, so unlike Replacement no zero fallback is needed.
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "Style(key=$key, startSymbols=$startSymbols, endSymbols=$endSymbols, attributes=$attributes)"
    }
}
