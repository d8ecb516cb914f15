/*
 * Holds a feature's unit, each part nullable when absent from JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureUnitDto(
    val name: String?,
    val symbol: String?,
    val unitType: String?,
)
