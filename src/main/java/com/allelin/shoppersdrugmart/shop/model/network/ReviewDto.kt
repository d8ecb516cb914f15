/*
 * Holds one review as read from JSON; every field is nullable, so any may be absent.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewDto(
    val alias: String?,
    val comment: String?,
    val date: String?,
    val headline: String?,
    val id: String?,
    val rating: Double?
)
