package com.allelin.sdui.sdk.uicomponent.component.headergroup.data

import moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * All six fields are nullable and default to null, so an empty JSON object yields an instance with
 * every field null.
 */
@JsonClass(generateAdapter = true)
public data class HeaderGroupData(
    val paragraph: Paragraph? = null,
    val callToAction: CallToAction? = null,
    val headline: Headline? = null,
    val desktopImage: ImageData? = null,
    val mobileImage: ImageData? = null,
    val tabletImage: ImageData? = null
) : UiComponentData
