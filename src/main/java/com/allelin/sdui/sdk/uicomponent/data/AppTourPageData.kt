/*
 * Holds an app tour page's image URL, title and subtitle, all required; the JSON key "imageURL"
 * maps to imageUrl.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class AppTourPageData(
    @param:Json(name = "imageURL") val imageUrl: String,
    val title: String,
    val subtitle: String
) : UiComponentData
