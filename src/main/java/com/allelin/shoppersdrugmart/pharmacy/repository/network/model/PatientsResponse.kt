/*
 * Holds a patient record with a required id and an optional url and storeId, mapped to and from
 * JSON.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class PatientsResponse(
    val id: String,
    val url: String?,
    val storeId: BigDecimal?
)
