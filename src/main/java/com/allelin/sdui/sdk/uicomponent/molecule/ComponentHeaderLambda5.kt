/*
 * Renders a headline-only ComponentHeader with alignment passed as the string "CENTER"; subtitle
 * is left to its parameter default.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val componentHeaderLambda5: @Composable () -> Unit = {
    ComponentHeader(
        headline = "Headline",
        alignment = "CENTER",
        callToAction = null,
        onClick = { }
    )
}
