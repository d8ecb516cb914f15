/*
 * Every property is nullable, so the generated adapter accepts a null or absent value for each key
 * without failing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetDto(
    val category: Boolean?,
    val code: String?,
    val multiSelect: Boolean?,
    val name: String?,
    val priority: Int?,
    val topValues: List<FacetValueDto>?,
    val values: List<FacetValueDto>?,
    val visible: Boolean?
)
