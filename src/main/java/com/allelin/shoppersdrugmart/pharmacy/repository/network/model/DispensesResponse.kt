/*
 * Holds one dispense record for a generated Moshi adapter; non-null fields such as prescriptionId
 * and store are required, and nullable ones may be missing.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispensesResponse(
    val brandName: String?,
    val chemicalName: String?,
    val dispenseDate: String?,
    val isArchive: Boolean,
    val prescriberName: String,
    val prescriptionId: String,
    val prescriptionNumber: Int,
    val quantityDispensed: Int?,
    val din: String?,
    val store: StoreResponse
)
