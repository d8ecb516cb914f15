/*
 * Holds a badge's name, style and uid, any of which may be null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDto(
    val name: String?,
    val style: String?,
    val uid: String?
)
