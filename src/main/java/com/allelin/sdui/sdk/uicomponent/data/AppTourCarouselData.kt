/*
 * Holds the next and back button titles of an app tour carousel; both are required, non-null
 * strings.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class AppTourCarouselData(
    val nextButtonTitle: String,
    val backButtonTitle: String
) : UiComponentData
