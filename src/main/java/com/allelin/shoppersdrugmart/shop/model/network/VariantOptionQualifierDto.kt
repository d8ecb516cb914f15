package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

/**
 * ```
 * // VariantOptionQualifierDto.kt
 *
 * @JsonClass(
 *   generateAdapter = true
 * )
 * public data class VariantOptionQualifierDto(
 *   public val image: ImageDTO?,
 *   public val name: String?,
 *   public val qualifier: String?,
 *   public val `value`: String?,
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class VariantOptionQualifierDto (
    val image: ImageDTO?,
    val name: String?,
    val qualifier: String?,
    val value: String?
)
