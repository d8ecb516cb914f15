/*
 * Holds one image record from JSON; every field is nullable, so any key may be missing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageDTO(
    val altText: String?,
    val backgroundColor: String?,
    val format: String?,
    val galleryIndex: Int?,
    val imageType: String?,
    val url: String?,
    val width: Int?,
)
