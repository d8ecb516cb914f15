/*
 * Holds the address list from a response and converts it into app-level shipping addresses.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautyAddressesResponse(
    val addresses: List<BeautyShippingAddressResponse>?,
) {

    /**
     * A null list becomes an empty list; otherwise each entry is converted in order, so two
     * entries give two addresses.
     */
    fun toAppModel(): List<BeautyShippingAddress> = addresses?.map { it.toAppModel() }.orEmpty()
}
