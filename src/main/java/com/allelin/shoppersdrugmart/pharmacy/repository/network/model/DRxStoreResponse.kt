/*
 * Holds one store as read from the network, and toAppModel turns it into a DRxStore. It cleans the
 * store name, maps the nested address and hours, and replaces the two nullable values with
 * defaults.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import app.mapping.TextFormatter
import pharmacy.model.DRxStore

@JsonClass(generateAdapter = true)
data class DRxStoreResponse(
    val storeName: String,
    val storeId: String,
    val associateName: String,
    val faxNumber: String?,
    val latitude: BigDecimal,
    val longitude: BigDecimal,
    val phoneNumber: String,
    val url: String,
    val regularHours: List<DRxRegularHoursResponse>,
    val address: DRxAddressResponse,
    val maxLeadTime: Int,
    val isEligiblePayment: Boolean?,
    val isEligibleSmarterPickup: Boolean
) {
    /**
     * DRxStore receives its arguments by position, so the order must match its constructor;
     * longitude is passed before latitude, and a null isEligiblePayment becomes false.
     */
    fun toAppModel() = with(this) {
        DRxStore(
            TextFormatter.stripStoreName(storeName),
            storeId,
            address.toAppModel(),
            associateName,
            phoneNumber,
            faxNumber ?: "", // A null fax number maps to an empty string
            longitude,
            latitude,
            url,
            regularHours.map { it.toAppModel() },
            maxLeadTime,
            isEligiblePayment ?: false,
            isEligibleSmarterPickup
        )
    }
}
