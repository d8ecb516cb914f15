/*
 * Payload for an inline image component: a required image plus an optional background color string
 * and caption.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class InlineImageData(
    val mobileImage: ImageData,
    val backgroundColor: String? = null,
    val caption: Caption? = null,
) : UiComponentData
