/*
 * Holds one vertical feature card as Moshi parses it.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * The JSON keys badge1, headline and displayText1 fill badge, title and body; mobileImage,
 * headline and displayText1 have no default, so the generated adapter treats them as required.
 */
@JsonClass(generateAdapter = true)
data class VerticalFeatureCardData(
    val contentId: String = "",
    val mobileImage: Asset,
    @Json(name = "badge1") val badge: Badge? = null,
    @Json(name = "headline") val title: String,
    @Json(name = "displayText1") val body: String,
    val callToActionButton: CallToAction? = null,
    val callToActionLink: CallToActionLink? = null,
    val backgroundColour: String? = null
) : UiComponentData
