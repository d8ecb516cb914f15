package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * Navigation is required; headline defaults to null when absent from the json.
 */
@JsonClass(generateAdapter = true)
internal data class CategoryNavigationData(
    val headline: String? = null,
    val navigation: Navigation,
) : UiComponentData
