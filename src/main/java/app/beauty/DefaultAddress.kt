package app.beauty

/**
 * Every field is a mutable, non-null var. Only defaultAddress, shippingAddress and
 * visibleInAddressBook have defaults, all false. Every other field, including country and region,
 * must be passed when building one, since none accepts null.
 */
data class DefaultAddress(
    /**
     * Company Name for the address
     */
    var companyName: String,
    /**
     * Country for the address
     */
    var country: Country,
    /**
     * Default address for the user ?
     */
    var defaultAddress: Boolean = false,
    /**
     * Email address of the user
     */
    var email: String,
    /**
     * First Name of the user
     */
    var firstName: String,
    /**
     * Formatted address
     */
    var formattedAddress: String,
    /**
     * Address Id
     */
    var id: String,
    /**
     * Last Name of the user
     */
    var lastName: String,
    /**
     * Address line 1
     */
    var line1: String,
    /**
     * Address line 2
     */
    var line2: String,
    /**
     * PCO Number
     */
    var pcoNumber: String,
    /**
     * Phone number of the customer
     */
    var phone: String,
    /**
     * Postal Code of the address
     */
    var postalCode: String,
    /**
     * Region for the address
     */
    var region: UserProfileRegion,
    /**
     * Shipping address for the user ?
     */
    var shippingAddress: Boolean = false,
    /**
     * Title for the address
     */
    var title: String,
    /**
     * Title Code for the address
     */
    var titleCode: String,
    /**
     * Town info for the address
     */
    var town: String,
    /**
     * Visible In Address Book for the address
     */
    var visibleInAddressBook: Boolean = false
)
