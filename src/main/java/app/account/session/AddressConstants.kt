package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.AddAddressCountry

/** The country that every shipping address request names: the shop ships within Canada. */
object AddressConstants {
    @JvmField
    val ADDRESS_TYPE = AddAddressCountry("CA")
}
