package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

/**
 * Network response describing a store
 */

@JsonClass(generateAdapter = true)
data class StoreResponse(
    val address: DRxAddressResponse,
    val id: Int,
    val phoneNumber: String?,

    val storeName: String
)
