/*
 * Holds one category as read from JSON; every property is nullable, so a missing or null key
 * simply leaves that property null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
    val analyticName: String?,
    val catalogId: String?,
    val catalogVersion: String?,
    val code: String?,
    val description: String?,
    val featured: String?,
    val image: ImageDTO?,
    val name: String?,
    val url: String?
)
