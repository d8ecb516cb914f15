/*
 * Store record from the network with a required id, name and address, and an optional phone
 * number.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponse(
    val address: DRxAddressResponse,
    val id: Int,
    val phoneNumber: String?,
    val storeName: String,
)
