package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.DefaultAddress
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so all 19 keys must be present and non-null or the
 * generated adapter throws.
 */
@JsonClass(generateAdapter = true)
data class DefaultAddressResponse(
        var companyName: String,
        var country: UserProfileCountryResponse,
        var defaultAddress: Boolean,
        var email: String,
        var firstName: String,
        var formattedAddress: String,
        var id: String,
        var lastName: String,
        var line1: String,
        var line2: String,
        var pcoNumber: String,
        var phone: String,
        var postalCode: String,
        var region: UserProfileRegionResponse,
        var shippingAddress: Boolean,
        var title: String,
        var titleCode: String,
        var town: String,
        var visibleInAddressBook: Boolean
) : AppModelConvertible<DefaultAddress>{
    /**
     * Copies every property into a new DefaultAddress; a property added to this class is not
     * carried over unless it is also assigned here.
     */
    override fun toAppModel(): DefaultAddress {
        return DefaultAddress().apply {
            this@apply.companyName = this@DefaultAddressResponse.companyName
            // Country and region are converted through their own toAppModel rather than copied as
            // response objects.
            this@apply.country = this@DefaultAddressResponse.country.toAppModel()
            this@apply.defaultAddress = this@DefaultAddressResponse.defaultAddress
            this@apply.email = this@DefaultAddressResponse.email
            this@apply.firstName = this@DefaultAddressResponse.firstName
            this@apply.formattedAddress = this@DefaultAddressResponse.formattedAddress
            this@apply.id = this@DefaultAddressResponse.id
            this@apply.lastName = this@DefaultAddressResponse.lastName
            this@apply.line1 = this@DefaultAddressResponse.line1
            this@apply.line2 = this@DefaultAddressResponse.line2
            this@apply.pcoNumber = this@DefaultAddressResponse.pcoNumber
            this@apply.phone = this@DefaultAddressResponse.phone
            this@apply.postalCode = this@DefaultAddressResponse.postalCode
            this@apply.region = this@DefaultAddressResponse.region.toAppModel()
            this@apply.shippingAddress = this@DefaultAddressResponse.shippingAddress
            this@apply.title = this@DefaultAddressResponse.title
            this@apply.titleCode = this@DefaultAddressResponse.titleCode
            this@apply.town = this@DefaultAddressResponse.town
            this@apply.visibleInAddressBook = this@DefaultAddressResponse.visibleInAddressBook
        }
    }
}
