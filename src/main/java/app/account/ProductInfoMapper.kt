/*
 * Maps account details to the store name, the process code and a three-line address text, each
 * empty when storeDetails is absent.
 */
package app.account

import app.account.ui.toCanadianPhone
import app.beauty.AccountDetailsResponse

private object ProductInfoMapper :
    (AccountDetailsResponse) -> Triple<String, String, String> {
    override fun invoke(response: AccountDetailsResponse): Triple<String, String, String> {
        var customerName = response.storeDetails?.name ?: ""
        val processCodeKey = response.storeDetails?.processCode ?: ""
        val address = response.storeDetails?.let { addressData ->
            val shippingInfo = addressData.province
            val phoneNumber = addressData.phoneNumber.toString().toCanadianPhone()
            // Example: street "1 Main St", city Toronto, province code ON and postal code M5V 1A1
            // give "1 Main St\nToronto, ON, M5V 1A1\n" followed by the number from
            // toCanadianPhone.
            buildString {
                append(addressData.streetAddress)
                append("\n")
                append(addressData.city)
                append(", ")
                append(shippingInfo.code)
                append(", ")
                append(addressData.postalCode)
                append("\n")
                append(phoneNumber)
            }

        }.orEmpty()

        return Triple(customerName, processCodeKey, address)
    }

}
