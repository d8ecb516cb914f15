/*
 * Moshi-mapped customer record holding a numeric storeId and the coPatientId string.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CustomerResponse(
    val storeId: Int,
    val coPatientId: String
)
