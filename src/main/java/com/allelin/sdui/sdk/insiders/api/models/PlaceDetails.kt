/*
 * Holds a place's geometry, which defaults to null when not given.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlaceDetails(
  val geometry: Geometry? = null
)
