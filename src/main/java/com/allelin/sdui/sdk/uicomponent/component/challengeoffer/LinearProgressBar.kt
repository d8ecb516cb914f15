/*
 * Draws one continuous, themed progress bar across the available width, using the same track and
 * fill colours and the same height as SegmentedProgressBar.
 */
package com.allelin.sdui.sdk.uicomponent.component.challengeoffer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
fun LinearProgressBar(progress: Float, modifier: Modifier = Modifier) {
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    val color = LdThemeV2.color
    // The height is the sum of two spacing tokens, and the clip rounds both ends of the bar with
    // the Br04 radius.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .fillMaxWidth()
            .clip(radius.borderRadiusBr04)
            .height(spacing.spacingSp03 + spacing.spacingSp01),
        backgroundColor = color.surfaceDefaultPressed,
        color = color.surfaceAccent3
    )
}

@Composable
fun PreviewLinearProgressBar() {
    // Renders the bar half filled.
    LinearProgressBar(0.5f)
}
