/*
 * Models one JSON record of product identifiers (brand, category, UPC) and appearance settings,
 * decoded by Moshi through a generated adapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelverelDto(
    val brand: String?,
    val category: String?,
    @Json(name = "color_a") val colorA: Double?,
    @Json(name = "color_b") val colorB: Int?,
    @Json(name = "color_g") val colorG: Int?,
    @Json(name = "color_r") val colorR: Int?,
    val contrastBoost: Double?,
    val finish: String?,
    val gamma: Double?,
    val glossDetail: Double?,
    val intensity: Double?,
    val isSkinGlowDynamicByRotation: Boolean?,
    val lipPlumping: Double?,
    val matteness: Double?,
    val metallicIntensity: Double?,
    val placement: String?,
    val skinClearing: Double?,
    val skinGlow: Double?,
    val sparkleBaseReflectivity: Double?,
    val sparkleColorVariation: Double?,
    val sparkleDensity: Double?,
    val sparkleSize: Int?,
    val sparkleSizeVariation: Double?,
    @Json(name = "sparkle_a") val sparkleA: Double?,
    @Json(name = "sparkle_b") val sparkleB: Int?,
    @Json(name = "sparkle_g") val sparkleG: Int?,
    @Json(name = "sparkle_r") val sparkleR: Int?,
    val subCategory: String?,
    val upc: String?,
    val vinylIntensity: Double?,
    val wetness: Double?,
)
