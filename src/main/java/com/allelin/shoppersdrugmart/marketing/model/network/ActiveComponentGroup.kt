/*
 * Moshi model that holds one localized component for each Canadian locale; either may be null.
 */
package com.allelin.shoppersdrugmart.marketing.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveComponentGroup(
    @Json(name = "en_CA") val enCa: LocalizedActiveComponent?,
    @Json(name = "fr_CA") val frCa: LocalizedActiveComponent?
)
