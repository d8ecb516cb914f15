/*
 * Holds a classification's code, name and features; every level, list entries included, may be
 * null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassificationDto(
    val code: String?,
    val features: List<FeatureDto?>?,
    val name: String?
)
