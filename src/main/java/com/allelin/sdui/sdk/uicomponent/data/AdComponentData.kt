/*
 * Wraps an ad request configuration as UI component data for Moshi parsing.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class AdComponentData(
    val adConfiguration: AdRequestData,
) : UiComponentData
