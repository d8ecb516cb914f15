/*
 * Holds one facet value; every property is nullable, so absent JSON fields become null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetValueDto(
    val code: String?,
    val count: Int?,
    val facetDataImage: ImageDTO?,
    val name: String?,
    val searchStateDTO: SearchStateDTO?,
    val selected: Boolean?,
)
