/*
 * Data for a logo header; all three fields have defaults, so missing JSON keys still parse.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoHeaderData(
    val image: List<Image> = emptyList(),
    val accessibilityLabel: String = "",
    val isClickEnabled: Boolean = false
) : UiComponentData
