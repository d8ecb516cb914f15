/*
 * Holds one patient entry parsed by a generated Moshi adapter; only id is required.
 */
package com.allelin.shoppersdrugmart.app.network.models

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
