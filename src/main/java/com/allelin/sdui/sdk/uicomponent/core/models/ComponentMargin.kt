/*
 * Holds a component's top and bottom margins as strings, each defaulting to "NONE", and computes
 * each spacing id once at construction through getComponentMarginSpacingId.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.util.ComponentMarginSpacing
import com.allelin.sdui.sdk.uicomponent.util.getComponentMarginSpacingId

@JsonClass(generateAdapter = true)
data class ComponentMargin(
    val topMargin: String = "NONE",
    val bottomMargin: String = "NONE"
) {
    val topMarginId: ComponentMarginSpacing = getComponentMarginSpacingId(topMargin)
    val bottomMarginId: ComponentMarginSpacing = getComponentMarginSpacingId(bottomMargin)
}
