/*
 * Carries the save-hierarchy disable flag, false when absent from JSON, and maps it to
 * ConfigSaveHierarchy.
 */
package com.allelin.shoppersdrugmart.app.model.network

import app.model.ConfigSaveHierarchy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConfigSaveHierarchyResponse(
  public val disable: Boolean = false,
) {
  public fun toAppModel(): ConfigSaveHierarchy = ConfigSaveHierarchy(disable)
}
