package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

/**
 * Place detail API response
 */
@JsonClass(generateAdapter = true)
internal data class PlaceDetailResponse(
  val result: PlaceDetails? = null,
  val status: String
)
