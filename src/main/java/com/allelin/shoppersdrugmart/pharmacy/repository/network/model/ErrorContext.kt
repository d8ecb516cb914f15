/*
 * One error detail: reason and message are required, and entityId and rejectedValue may be null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErrorContext(
  public val reason: String,
  public val entityId: String?,
  public val rejectedValue: String?,
  public val message: String
)
