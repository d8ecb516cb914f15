package app.account.session

import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressCountry
import com.allelin.shoppersdrugmart.shop.model.network.AddAddressRequest

class AddAddressLambda(
    val shippingItem: AccountListShippingInformationItem,
    val repository: AddressRepository
) : (String) -> Any? {

    override fun invoke(accessToken: String): Any? {
        val request = AddAddressRequest(
            ADDRESS_TYPE,
            AddAddressCountry(shippingItem.region?.isoCode ?: ""),
            shippingItem.firstName.trimStart().trimEnd(),
            shippingItem.lastName.trimStart().trimEnd(),
            shippingItem.line1,
            shippingItem.line2,
            shippingItem.phone,
            shippingItem.postalCode,
            shippingItem.town
        )

        // The address is added for "current", authorized by the given access token.
        return repository.dataSource.addressService.addAddress(accessToken, "current", request)
    }
}
