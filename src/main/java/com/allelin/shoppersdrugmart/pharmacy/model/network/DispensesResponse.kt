/*
 * Moshi parses one dispense record from JSON; brand name, chemical name, dispense date and DIN may
 * be null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws when a non-nullable field such as prescriberName,
 * prescriptionNumber or store is missing or null.
 */
@JsonClass(generateAdapter = true)
data class DispensesResponse(
    val brandName: String?,
    val chemicalName: String?,
    val dispenseDate: String?,
    val isArchive: Boolean,
    val prescriberName: String,
    val prescriptionId: String,
    val prescriptionNumber: Int,
    val quantityDispensed: Int,
    val din: String?,
    val store: StoreResponse
)
