/*
 * Store-lookup error detail with five required strings; as a plain class, it has no value-based
 * equals, hashCode or copy.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class FindStoreErrorContextResponse(
  public val entityId: String,
  public val entityType: String,
  public val message: String,
  public val reason: String,
  public val rejectedValue: String
)
