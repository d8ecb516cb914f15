/*
 * Wraps the required list of UI components for a top ad section.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopAdSection(
   val components: List<UiComponent<UiComponentData>>
)
