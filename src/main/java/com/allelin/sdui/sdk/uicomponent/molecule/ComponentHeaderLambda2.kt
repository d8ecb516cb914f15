/*
 * Renders ComponentHeader with a headline and a subtitle, while callToAction is passed as null.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable

internal val componentHeaderLambda2: @Composable () -> Unit = {
    ComponentHeader(
        headline = "Headline",
        subtitle = "This is the subtitle",
        callToAction = null,
        onClick = { }
    )
}
