/*
 * Holds one serviced item's code, with English and French names and URLs, all required when
 * parsed.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ServicedItems(
    val servicedItemCode: ServiceItemCode,
    val nameEn: String,
    val nameFr: String,
    val urlEn: String,
    val urlFr: String
)
