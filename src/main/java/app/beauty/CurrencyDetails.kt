package app.beauty

/**
 * All fields are mutable; active defaults to false, the rest must be given.
 */
data class CurrencyDetails(
    /**
     * Is the currency active ?
     */
    var active: Boolean = false,
    /**
     * Currency code
     */
    var isoCode: String,
    /**
     * Currency name
     */
    var name: String,
    /**
     * Currency symbol
     */
    var symbol: String
) {
    /**
     * The printed label is Currency, without the trailing 2.
     */
    override fun toString(): String =
        "Currency(active=$active, isoCode=$isoCode, name=$name, symbol=$symbol)"
}
