/*
 * Error body pairing a code with its list of ErrorContext details.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErrorResponse(
  public val code: String,
  public val context: List<ErrorContext>
)
