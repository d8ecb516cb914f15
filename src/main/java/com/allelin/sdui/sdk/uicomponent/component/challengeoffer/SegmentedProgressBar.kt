/*
 * Draws a themed progress bar split into equal segments separated by gaps, on a Canvas. The same
 * helper paints the full-width track and then the filled part over it.
 */
package com.allelin.sdui.sdk.uicomponent.component.challengeoffer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
fun Preview() {
    SegmentedProgressBar(0.6f, 10)
}

@Composable
fun SegmentedProgressBar(progress: Float, numberOfSegments: Int, modifier: Modifier = Modifier) {
    val spacing = LdThemeV2.spacing
    val barHeightDp = spacing.spacingSp03 + spacing.spacingSp01
    val gapDp = spacing.spacingSp02
    val radius = LdThemeV2.radius
    val color = LdThemeV2.color
    var gap: Float
    var barHeight: Float
    // The Canvas draws in pixels, so the dp gap and height are converted once with the current
    // density before drawing.
    with(LocalDensity.current) {
        gap = gapDp.toPx()
        barHeight = barHeightDp.toPx()
    }
    // progressSemantics reports the progress value for accessibility. The rounded clip covers the
    // whole canvas, so only the outer corners of the first and last segments are rounded.
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .fillMaxWidth()
            .clip(radius.borderRadiusBr03)
            .height(barHeightDp)
    ) {
        // Track first, then the filled part on top of it
        drawSegments(1f, color.surfaceDefaultPressed, barHeight, numberOfSegments, gap)
        drawSegments(progress, color.surfaceAccent3, barHeight, numberOfSegments, gap)
    }
}

// Draws the segments up to the given progress; the filled width also spans the gaps of fully passed segments
private fun DrawScope.drawSegments(
    progress: Float,
    color: Color,
    height: Float,
    numberOfSegments: Int,
    gap: Float
) {
    val segments = numberOfSegments.toFloat()
    val segmentWidth = (size.width - (numberOfSegments - 1) * gap) / segments
    // This is the fill width plus one gap for each fully passed segment. For example, with 10
    // segments and progress 0.55 it is 5.5 segment widths plus 5 gaps, so segment 5 is half
    // filled. With progress 0.6 it is 6 widths plus 6 gaps, which equals the start of segment 6,
    // so exactly six segments are drawn.
    val progressWidth = segmentWidth * segments * progress + (segments * progress).toInt() * gap
    for (index in 0 until numberOfSegments) {
        val start = index * (segmentWidth + gap)
        // Segments starting at or past the fill width are skipped. With zero segments or zero
        // progress, nothing is drawn.
        if (start < progressWidth) {
            val end = (start + segmentWidth).coerceAtMost(progressWidth)
            val left = start + 0f
            drawRect(
                color = color,
                topLeft = Offset(left, 0f),
                size = Size(end - left, height)
            )
        }
    }
}
