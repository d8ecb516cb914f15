/*
 * Holds the components that Moshi reads from the JSON key mainContentCollection.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsidersSection(
    @Json(name = "mainContentCollection") val components: List<UiComponent<UiComponentData>>
)
