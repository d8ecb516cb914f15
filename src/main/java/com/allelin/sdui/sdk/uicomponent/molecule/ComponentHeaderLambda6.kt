/*
 * Renders ComponentHeader with alignment "CENTER", and its headlineAccessibilityDescription holds
 * a markdown link and HTML bold tags alongside a plain headline string.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val componentHeaderLambda6: @Composable () -> Unit = {
    ComponentHeader(
        headline = "Headline that should be repressed",
        headlineAccessibilityDescription = "[Markdown text](https://www.markdownguide.org) in headline <b>bold</b>.",
        alignment = "CENTER",
        callToAction = null,
        onClick = { }
    )
}
