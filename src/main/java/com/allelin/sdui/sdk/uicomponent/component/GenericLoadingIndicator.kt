/*
 * Shows a full-screen circular spinner on a Scaffold with no bars. The spinner is tinted with the
 * theme's interactiveError colour, and the caller can change its stroke width. A preview renders
 * it inside ThemeV2 with default arguments.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2

/**
 * The caller's modifier is extended with fillMaxSize, so the indicator takes all the space its
 * parent allows. strokeWidth defaults to the Material progress indicator's standard stroke.
 */
@Composable
fun GenericLoadingIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column applies the padding values from the scaffold first. It then fills the
        // remaining height and full width and centres the spinner both ways.
        Scaffold { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxHeight()
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No progress value is passed, so the spinner is indeterminate and animates
                // without end.
                CircularProgressIndicator(
                    strokeWidth = strokeWidth,
                    color = LdThemeV2.color.interactiveError
                )
            }
        }
    }
}

@Preview
@Composable
fun GenericLoadingIndicatorPreview() {
    ThemeV2 {
        GenericLoadingIndicator()
    }
}
