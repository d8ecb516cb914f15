/*
 * Holds a region's required isocode and name, both non-null strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    val isocode: String,
    val name: String
)
