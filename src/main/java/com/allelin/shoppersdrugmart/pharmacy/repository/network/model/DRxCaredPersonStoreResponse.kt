/*
 * Holds a store record as decoded from JSON and converts it, including its nested address, into
 * the repository's DRxCaredPersonStore model.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxCaredPersonStore
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DRxCaredPersonStoreResponse(
    val storeId: Int,
    val isEligiblePayment: Boolean,
    val address: DRxAddressResponse,
    val phoneNumber: String,
) {
    /**
     * The address converts through its own toAppModel; the other fields are copied unchanged.
     */
    fun toAppModel() = DRxCaredPersonStore(
        storeId = storeId,
        isEligiblePayment = isEligiblePayment,
        address = address.toAppModel(),
        phoneNumber = phoneNumber,
    )
}
