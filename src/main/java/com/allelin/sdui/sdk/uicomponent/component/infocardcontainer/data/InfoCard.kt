/*
 * Describes one info card as it arrives in JSON, parsed by a Moshi-generated adapter.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonClass

/**
 * headline and subHeadline have no defaults, so Moshi rejects JSON that lacks either of them.
 */
@JsonClass(generateAdapter = true)
data class InfoCard(
    val contentId: String? = null,
    val image: ImageData? = null,
    val headline: String,
    val subHeadline: String,
    val headlineTextColor: String? = null,
    val callToAction: CallToAction? = null,
    val disclaimer: String? = null,
)
