/*
 * Draws a progress bar split into equal segments with gaps between them on a Canvas, sized from
 * theme tokens. The composable calls the same helper twice. The first call draws every segment in
 * the track color at full progress. The second draws the accent color up to the given progress, so
 * the fill is painted over the track. Progress semantics are attached so the bar reports its value
 * even though it is custom drawn.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer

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
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
fun SegmentedProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    numberOfSegments: Int,
) {
    val ldSpacing = LdThemeV2.spacing
    val segmentHeight = ldSpacing.spacingSp03 + ldSpacing.spacingSp01
    val segmentGap = ldSpacing.spacingSp02
    val segmentRadius = LdThemeV2.radius
    val segmentCornerRadius = segmentRadius.borderRadiusBr03
    val segmentColor = LdThemeV2.color
    val density = LocalDensity.current
    // Spacing tokens are in Dp while the Canvas draws in pixels, so the gap and height are
    // converted with the current density.
    val gap = with(density) { segmentGap.toPx() }
    val barHeight = with(density) { segmentHeight.toPx() }

    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .fillMaxWidth(1.0f)
            .clip(segmentCornerRadius)
            .height(segmentHeight)
    ) {
        drawSegments(
            progress = 1.0f, // always draw full background
            color = segmentColor.surfaceDefaultPressed,
            segmentHeight = barHeight,
            segments = numberOfSegments,
            segmentGap = gap
        )
        drawSegments(
            progress = progress, // draw only the progress
            color = segmentColor.surfaceAccent3,
            segmentHeight = barHeight,
            segments = numberOfSegments,
            segmentGap = gap
        )
    }
}

@Preview
@Composable
fun SegmentedProgressBarPreview() {
    SegmentedProgressBar(progress = 0.6f, numberOfSegments = 10)
}

private fun DrawScope.drawSegments(
    progress: Float,
    color: Color,
    segmentHeight: Float,
    segments: Int,
    segmentGap: Float,
) {
    val totalGapWidth = (segments - 1) * segmentGap
    val segmentWidth = (size.width - totalGapWidth) / segments

    // The end position counts one gap for each fully completed segment plus the filled segment
    // widths. For example, 10 segments at 0.65 gives 6 gaps plus 6.5 segment widths, so the fill
    // ends halfway through the seventh segment.
    val totalProgressWidth = (segments * progress).toInt() * segmentGap + segmentWidth * segments * progress

    for (i in 0 until segments) {
        val startX = i * (segmentWidth + segmentGap)

        // At progress 1.0 the end lies beyond every segment start, so all segments are drawn at
        // full width.
        if (startX < totalProgressWidth) {
            // Draw the part of this segment that lies before the progress end
            drawRect(
                color = color,
                topLeft = Offset(startX, 0f),
                size = Size((segmentWidth + startX).coerceAtMost(totalProgressWidth) - startX, segmentHeight),
            )
        }
    }
}
