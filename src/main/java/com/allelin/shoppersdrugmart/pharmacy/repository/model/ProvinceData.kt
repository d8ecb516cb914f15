/*
 * Holds one province's code, English and French names and serviced items, all required when parsed
 * from JSON.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProvinceData(
    val provinceCode: String,
    val provinceNameEn: String,
    val provinceNameFr: String,
    val servicedItems: List<ServicedItems>
)
