/*
 * Holds an error code and its description, read from the required error and error_description
 * keys.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PCIDTokenErrorResponse(
  val error: String,
  @Json(name = "error_description")
  val errorDescription: String
)
