/*
 * Two email kinds, each read and written as the identical JSON string.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.Json

public enum class EmailType {
  @Json(name = "ACCOUNT_LOCKED")
  ACCOUNT_LOCKED,
  @Json(name = "VERIFY_IDENTITY")
  VERIFY_IDENTITY,
}
