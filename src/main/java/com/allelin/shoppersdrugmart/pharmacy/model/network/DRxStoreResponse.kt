/*
 * Holds one pharmacy store as Moshi parses it from JSON, through the adapter generated by
 * @JsonClass, and maps it to the app's StoreModel. During that mapping, the nested address and
 * each regular-hours entry convert themselves through their own toAppModel calls.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import f.a.a.b.b.StoreModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DRxStoreResponse(
        val storeName: String,
        val storeId: String,
        val associateName: String,
        val dispensingSystem: String,
        val displayableAddress: String?,
        val emailAddress: String,
        val faxNumber: String?,
        val id: Int,
        val isEligibleAutoFill: Boolean,
        val isEligibleOnlineServices: Boolean,
        val isEligibleOptimumLookup: Boolean,
        val isOpen: Boolean,
        val latitude: BigDecimal,
        val longitude: BigDecimal,
        val phoneNumber: String,
        val url: String,
        val holidayHours: List<DRxHolidayHoursResponse>,
        val regularHours: List<DRxRegularHoursResponse>,
        val address: DRxAddressResponse,
        val maxLeadTime: Int,
) {
    /**
     * Only part of the response reaches StoreModel: holiday hours, email, displayable address, id,
     * isOpen and the eligibility flags are dropped. A null fax number becomes an empty string.
     */
    fun toAppModel() = StoreModel(
            name = storeName,
            pharmacyNumber = storeId,
            address = address.toAppModel(),
            associateName = associateName,
            phoneNumber = phoneNumber,
            faxNumber = faxNumber ?: "",
            longitude = longitude,
            latitude = latitude,
            url = url,
            hours = regularHours.map { it.toAppModel() },
            maxLeadTime = maxLeadTime,
    )
}
