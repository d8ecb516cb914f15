/*
 * Describes one product feature; all properties are nullable, and featureValues may also hold null
 * elements.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureDto(
    val code: String?,
    val comparable: Boolean?,
    val description: String?,
    val featureUnit: FeatureUnitDto?,
    val featureValues: List<FeatureValueDto?>?,
    val name: String?,
    val range: Boolean?,
    val type: String?,
)
