/*
 * Draws a horizontal progress bar that fills the available width, using theme tokens for its
 * rounded corners, height, track color and fill color.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    val ldTheme = LdThemeV2
    // The height is the sum of two spacing tokens, and progress is passed through unchanged to the
    // indicator.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .fillMaxWidth(1.0f)
            .clip(ldTheme.radius.borderRadiusBr04)
            .height(ldTheme.spacing.spacingSp03 + ldTheme.spacing.spacingSp01),
        trackColor = ldTheme.color.surfaceDefaultPressed,
        color = ldTheme.color.surfaceAccent3
    )
}

@Preview
@Composable
fun PreviewLinearProgressBar() {
    LinearProgressBar(progress = 0.5f)
}
