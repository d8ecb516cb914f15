/*
 * Holds the Salesforce init flag read from JSON, false when absent, and maps it to
 * ConfigSalesforce.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigSalesforce
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConfigSalesforceResponse(
  public val init: Boolean = false,
) {
  public fun toAppModel(): ConfigSalesforce = ConfigSalesforce(init)
}
