/*
 * Renders ComponentHeader with a null headline but with a subtitle and a call to action set, the
 * inverse of componentHeaderLambda3's inputs.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

internal val componentHeaderLambda4: @Composable () -> Unit = {
    ComponentHeader(
        headline = null,
        subtitle = "This is the subtitle",
        callToAction = CallToAction(
            title = "Click here",
            url = "url"
        ),
        onClick = { }
    )
}
