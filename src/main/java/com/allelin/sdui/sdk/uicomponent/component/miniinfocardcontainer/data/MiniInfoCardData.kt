/*
 * Describes one mini info card as it arrives in JSON; every field is optional, with absent strings
 * becoming null and an absent showBorder becoming false.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The display text and its alignment are read from the displayText1 and displayText1Alignment
 * keys, not from their Kotlin property names.
 */
@JsonClass(generateAdapter = true)
data class MiniInfoCardData(
    val contentId: String? = null,
    val headline: String? = null,
    @Json(name = "displayText1")
    val displayText: String? = null,
    @Json(name = "displayText1Alignment")
    val displayTextAlignment: String? = null,
    val image: ImageData? = null,
    val imageAlignment: String? = null,
    val backgroundColor: String? = null,
    val showBorder: Boolean = false,
)
