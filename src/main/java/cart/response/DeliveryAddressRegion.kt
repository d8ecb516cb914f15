package cart.response

/**
 * Every field is a non-null String, including both isocode forms.
 */
data class DeliveryAddressRegion(
    val countryIso: String,
    val isocode: String,
    val isocodeShort: String,
    val name: String,
)
