/*
 * Renders ComponentHeader with a headline, a subtitle and a call to action all set, and clicks go
 * to an empty handler.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

internal val componentHeaderLambda1: @Composable () -> Unit = {
    ComponentHeader(
        headline = "This is a test Headline on 2 lines",
        subtitle = "This is the subtitle",
        callToAction = CallToAction(
            title = "Click here",
            url = "url"
        ),
        onClick = { }
    )
}
