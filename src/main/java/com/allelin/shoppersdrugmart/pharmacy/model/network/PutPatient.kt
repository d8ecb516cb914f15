/*
 * Moshi JSON body with store and customer ids, where coPatientId defaults to null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutPatient(
    val storeId: String,
    val customerId: String,
    val coPatientId: String? = null
)
