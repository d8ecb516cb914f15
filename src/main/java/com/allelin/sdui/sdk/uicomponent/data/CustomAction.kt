package com.allelin.sdui.sdk.uicomponent.data

import bs.JsonClass

/**
 * Absent JSON keys fall back to an empty name and an empty map.
 */
@JsonClass(generateAdapter = true)
data class CustomAction(
    val name: String = "",
    val data: Map<String, Any> = emptyMap(),
)
