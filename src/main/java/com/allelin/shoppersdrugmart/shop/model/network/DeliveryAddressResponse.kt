/*
 * Holds a delivery address in serializable form, and @JsonClass asks Moshi to generate its
 * adapter. @Keep stops minification from stripping the class. toAppModel maps it into the app's
 * DeliveryAddress.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import cart.response.DeliveryAddress
import com.squareup.moshi.JsonClass
import app.mapping.AppModelConvertible

/**
 * Model for serialization
 */
@Keep
@JsonClass(generateAdapter = true)
data class DeliveryAddressResponse(
    val country: CountryResponse,
    val email: String?,
    val firstName: String,
    val formattedAddress: String?,
    val id: String,
    val lastName: String,
    val line1: String,
    val line2: String?,
    val pcoNumber: String?,
    val phone: String?,
    val postalCode: String,
    val region: RegionResponse,
    val shippingAddress: Boolean?,
    val town: String,
    val visibleInAddressBook: Boolean?
) : AppModelConvertible<DeliveryAddress> {
    /**
     * Optional strings become "" and optional booleans become false. The two lines merge: line2
     * "Unit 4" with line1 "10 Main St" gives "Unit 4 - 10 Main St", while a null or blank line2
     * gives line1 alone. The arguments are positional, so their order must match DeliveryAddress's
     * parameters.
     */
    override fun toAppModel(): DeliveryAddress {
        return DeliveryAddress(
            country.toAppModel(),
            email ?: "",
            firstName,
            formattedAddress ?: "",
            id,
            lastName,
            if (line2.isNullOrBlank())
                line1
            else
                "$line2 - $line1",
            pcoNumber ?: "",
            phone ?: "",
            postalCode,
            region.toAppModel(),
            shippingAddress ?: false,
            town,
            visibleInAddressBook ?: false
        )
    }
}
