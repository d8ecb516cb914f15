/*
 * Renders ComponentHeader with only a headline, and both subtitle and callToAction are passed as
 * null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val componentHeaderLambda3: @Composable () -> Unit = {
    ComponentHeader(
        headline = "Headline",
        subtitle = null,
        callToAction = null,
        onClick = { }
    )
}
