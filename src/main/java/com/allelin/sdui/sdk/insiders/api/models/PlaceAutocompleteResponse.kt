/*
 * Models a place autocomplete reply and derives a typed status from the raw status string.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

/**
 * Place autocomplete API response
 */
@JsonClass(generateAdapter = true)
internal data class PlaceAutocompleteResponse(
  val predictions: List<PlacesPrediction>,
  val status: String
) {
  /**
   * Matched case-insensitively against the enum names, so "ok" gives OK, and any unrecognized
   * string maps to DEFAULT.
   */
  val statusId: Status = Status.values().find {
    status.equals(
      it.name,
      ignoreCase = true
    )
  } ?: Status.DEFAULT

  @Suppress("unused")
  enum class Status {
    OK,
    ZERO_RESULTS,
    INVALID_REQUEST,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    UNKNOWN_ERROR,
    NOT_FOUND,
    INTERNAL_SERVER_ERROR,
    SERVICE_UNAVAILABLE,
    DATA_NOT_AVAILABLE,
    INSUFFICIENT_CREDENTIALS,
    INVALID_ARGUMENT,
    RATE_LIMIT_EXCEEDED,
    USER_RATE_LIMIT_EXCEEDED,
    DEFAULT
  }
}
