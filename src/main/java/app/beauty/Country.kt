package app.beauty

/**
 * Both fields are non-null and must be given to build one.
 */
data class Country(
    /**
     * Country code
     */
    val isoCode: String,

    /**
     * Country name
     */
    val name: String
)
