/*
 * Holds one button's data as read from JSON: an optional label, a required variant id and an
 * optional call to action.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class ButtonData(
    val displayText: String?,
    val variantId: String,
    val callToAction: CallToAction?
) : UiComponentData
