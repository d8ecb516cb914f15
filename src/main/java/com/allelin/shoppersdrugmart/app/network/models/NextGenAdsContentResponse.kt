/*
 * Ad content reply made of a slug, a media request id and an optional list of components.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextGenAdsContentResponse(
    val slug: String?,
    val mediaRequestId: String?,
    val components: List<AdComponents>?
)
