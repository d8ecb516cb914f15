/*
 * Wraps a required list of UI components, read through a Moshi adapter.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryNavigationSection(
    val components: List<UiComponent<UiComponentData>>
)
