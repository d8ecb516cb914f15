/*
 * Lower and upper Price bounds, each of which may be null.
 */
package app.content

data class PriceRange(
    val maxPrice: Price?,
    val minPrice: Price?
)
