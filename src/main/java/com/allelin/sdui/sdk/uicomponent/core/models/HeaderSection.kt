/*
 * Holds a header section's component list, serialized through HeaderSectionJsonAdapter.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderSection(
    val components: List<UiComponent<UiComponentData>>
)
