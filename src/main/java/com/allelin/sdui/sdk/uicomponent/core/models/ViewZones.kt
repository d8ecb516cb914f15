/*
 * Holds the set of zones read from a JSON object's "viewZones" value.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ViewZones(
    @Json(name = "viewZones")
    val viewZones: Set<UiZone>,
)
