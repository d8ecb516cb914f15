/*
 * One autocomplete prediction, whose place ID is read from the JSON key "place_id".
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlacesPrediction(
  val description: String,
  @Json(name = "place_id")
  val placeId: String,
  val types: List<String>
)
