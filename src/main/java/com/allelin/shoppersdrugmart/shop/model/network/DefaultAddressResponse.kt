/*
 * Holds a user's default address as parsed from JSON and maps it to the app's DefaultAddress
 * model. Moshi builds this class from the response. toAppModel then copies every field across,
 * converting the nested country and region through their own toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import app.beauty.DefaultAddress
import app.mapping.AppModelConvertible
import com.squareup.moshi.JsonClass

/**
 * Every property is non-nullable and has no default. Moshi's generated adapter therefore rejects
 * JSON where any of these keys is missing or null.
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
     * Builds a new DefaultAddress on each call. Only country and region are converted; all other
     * values are passed through unchanged.
     */
    override fun toAppModel(): DefaultAddress {
        return DefaultAddress(
            companyName = companyName,
            country = country.toAppModel(),
            defaultAddress = defaultAddress,
            email = email,
            firstName = firstName,
            formattedAddress = formattedAddress,
            id = id,
            lastName = lastName,
            line1 = line1,
            line2 = line2,
            pcoNumber = pcoNumber,
            phone = phone,
            postalCode = postalCode,
            region = region.toAppModel(),
            shippingAddress = shippingAddress,
            title = title,
            titleCode = titleCode,
            town = town,
            visibleInAddressBook = visibleInAddressBook,
        )
    }
}
