/*
 * Holds one breadcrumb entry parsed from JSON by Moshi. Every property is nullable, so any key
 * absent from the JSON simply stays null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Breadcrumb(
    val categoryCode: String?,
    val facetCode: String?,
    val facetName: String?,
    val facetValueCode: String?,
    val facetValueName: String?,
    val linkClass: String?,
    val name: String?,
    val removeSearchStateDTO: SearchStateDTO?,
    val truncateSearchStateDTO: SearchStateDTO?,
    val url: String?
)
