/*
 * Describes a listing query: pagination is required, while filters and sort default to null and
 * includeFiltersInResponse defaults to false.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingInfo(
    val pagination: PaginationRequest,
    val filters: Map<String, List<String>>? = null,
    val sort: Map<String, String>? = null,
    val includeFiltersInResponse: Boolean? = false
)
