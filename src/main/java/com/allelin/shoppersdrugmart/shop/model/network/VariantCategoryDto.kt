/*
 * Holds a variant category's image flag, name and priority, each nullable.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantCategoryDto(val hasImage: Boolean?, val name: String?, val priority: Int?)
