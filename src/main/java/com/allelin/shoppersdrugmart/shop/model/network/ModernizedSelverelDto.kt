package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API model for Modernized Selverel data.
 */
@JsonClass(generateAdapter = true)
data class ModernizedSelverelDto(
    val brand: String?,
    val category: String?,
    val cleaningBottom: Double?,
    val cleaningInnerRoundness: Double?,
    val cleaningInnerVertical: Double?,
    val cleaningTop: Double?,
    val colorA: Int?,
    val colorAmount: Double?,
    val colorB: Int?,
    val colorG: Int?,
    val colorR: Int?,
    val contrastBoost: Double?,
    val envMappingB: Int?,
    val envMappingBumpIntensity: Double?,
    val envMappingCurve: Double?,
    val envMappingG: Int?,
    val envMappingIntensity: Double?,
    val envMappingR: Int?,
    val envMappingRotationY: Double?,
    val family: String?,
    val finish: String?,
    val globalArchPull: Double?,
    val gloss: Double?,
    val glossDetail: Double?,
    val innerAlign: Double?,
    val innerThickness: Double?,
    val innerVertAlign: Double?,
    val intensity: Double?,
    val isSkinGlowDynamicByRotation: Boolean?,
    val lipVolume: Double?,
    val localArchPull: Double?,
    val matteness: Double?,
    val metallicIntensity: Double?,
    val middleThickness: Double?,
    val outerAlign: Double?,
    val outerThickness: Double?,
    val outerVertAlign: Double?,
    val overlay: String?,
    val overlayAmount: Double?,
    val placement: String?,
    val powderIntensity: Double?,
    val presetStyle: String?,
    val skinClearing: Double?,
    val skinGlow: Double?,
    val sparkleB: Int?,
    val sparkleBaseReflectivity: Double?,
    val sparkleColorVariation: Double?,
    val sparkleDensity: Double?,
    val sparkleG: Int?,
    val sparkleIntensity: Double?,
    val sparkleR: Int?,
    val sparkleSize: Double?,
    val sparkleSizeVariation: Double?,
    @Json(name = "sub_category")
    val subCategory: String?,
    val upc: String?,
    val vinylIntensity: Double?,
    val wetness: Double?
)
