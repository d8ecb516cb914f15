/*
 * Holds one optional string value, read and written by FeatureValueDtoJsonAdapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureValueDto(
    val value: String?,
)
