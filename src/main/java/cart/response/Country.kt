/*
 * Pairs a country's ISO code with its display name, as used in DeliveryAddress.
 */
package cart.response

data class Country(
    val isocode: String,
    val name: String,
)
