/*
 * Maps a view zone from JSON: viewZoneId selects header, main or footer, and components holds its
 * required list of UI components.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiZone(
   @Json(name = "viewZoneId") val id: Id,
   @Json(name = "components") val components: List<UiComponent<UiComponentData>>,
) {
    enum class Id {
        @Json(name = "header") HEADER,
        @Json(name = "main") MAIN,
        @Json(name = "footer") FOOTER,
    }
}
