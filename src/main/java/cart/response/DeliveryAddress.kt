/*
 * Holds one delivery address: recipient name, email, phone, street line, town, postal code,
 * country and region, plus flags for shipping use and address-book visibility.
 */
package cart.response

data class DeliveryAddress(
    val country: Country,
    val email: String,
    val firstName: String,
    val formattedAddress: String,
    val id: String,
    val lastName: String,
    val line1: String,
    val pcoNumber: String,
    val phone: String,
    val postalCode: String,
    val region: DeliveryAddressRegion,
    val shippingAddress: Boolean,
    val town: String,
    val visibleInAddressBook: Boolean,
)
