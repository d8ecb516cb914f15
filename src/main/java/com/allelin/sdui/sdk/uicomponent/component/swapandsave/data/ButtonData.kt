/*
 * Holds a button's optional label, its required variantId and an optional call to action, read
 * from and written to JSON through Moshi.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonData(
    val displayText: String?,
    val variantId: String,
    val callToAction: CallToAction?,
) : UiComponentData
