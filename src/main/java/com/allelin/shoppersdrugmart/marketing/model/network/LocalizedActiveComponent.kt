/*
 * Moshi model of one locale's component; toAppModel reads only its json, never order, css or html.
 */
package com.allelin.shoppersdrugmart.marketing.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedActiveComponent(
    val order: List<String>?,
    val css: String?,
    val json: PlacementJson?,
    val html: String?
)
