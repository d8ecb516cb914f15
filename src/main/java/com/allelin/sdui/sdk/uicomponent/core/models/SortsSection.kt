/*
 * Holds the list of UI components for a sorts section; components is required.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortsSection(
    val components: List<UiComponent<UiComponentData>>
)
