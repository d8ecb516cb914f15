/*
 * Moshi model for a headline component: headlineText is read from the JSON key displayText1, and
 * both texts default to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.headline.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class HeadlineData(
    @Json(name = "displayText1")
    val headlineText: String? = null,
    val disclaimerText: String? = null
) : UiComponentData
