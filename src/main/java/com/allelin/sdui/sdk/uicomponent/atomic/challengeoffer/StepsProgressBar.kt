/*
 * Renders a horizontal progress bar of numbered circles, one per child offer of a continuity
 * offer, each styled by that child's data state. StepsProgressBar walks the child offers in list
 * order and hands each non-empty title, as the step label, to StepWithNumber together with the
 * caller's total step count. StepWithNumber compares the label with that count to decide whether a
 * connector follows the circle, and overlays a diagonal line on expired steps. All colors, sizes,
 * widths and text styles come from the LdThemeV2 theme.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ContinuityUiState

/**
 * Draws one numbered circle, plus a connector to the next step. A step that is not a decimal integer
 * string is never treated as the last step.
 */
@Composable
fun StepWithNumber(
    modifier: Modifier = Modifier,
    childOfferDataState: ChildOfferDataState,
    step: String,
    numberOfSteps: Int,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Connector line to the next step; the last step has none
        if (step.toIntOrNull() != numberOfSteps) {
            // The line is the circle size plus elementSmall wide, so it reaches elementSmall past
            // the circle's right edge. Being declared before the Surface, it is drawn beneath it,
            // so only the part past the circle shows. The Box takes the width of its widest child,
            // so this line also sets how far apart the steps sit.
            Divider(
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .width(
                            spacing.elementSmall + sizing.progressStampStamperSize,
                        ),
                color = childOfferDataState.borderColor.themedColor,
                thickness = borderWidth.borderWidthThick,
            )
        }
        // Declared after the Divider so the circle is drawn on top of the connector's start.
        Surface(
            modifier =
                Modifier
                    .size(sizing.progressStampStamperSize)
                    .align(Alignment.CenterStart)
                    .border(
                        borderWidth.progressStampBorderAdded,
                        childOfferDataState.borderColor.themedColor,
                        CircleShape,
                    ),
            shape = CircleShape,
        ) {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Background comes before fillMaxSize, so the inner color fills the whole circle;
                // the top padding only nudges the number down inside that colored area.
                Text(
                    text = step,
                    modifier =
                        Modifier
                            .background(childOfferDataState.innerCircleColor.themedColor)
                            .fillMaxSize()
                            .padding(top = spacing.spacingSp01)
                            .align(Alignment.Center),
                    color = childOfferDataState.textColor.themedColor,
                    textAlign = TextAlign.Center,
                    style = typography.progressStampNumberText,
                )
                // The Canvas follows the Text, so the strike line is painted over the number.
                if (childOfferDataState.status == ChildOfferDataState.StatusType.EXPIRED) {
                    // Diagonal strike-through line across the expired step
                    Canvas(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        val width = size.width
                        val height = size.height

                        rotate(degrees = 180.0f) {
                            // Runs corner to corner, top-right to bottom-left, with the same
                            // stroke width as the circle's border.
                            drawLine(
                                color = color.palettePlum,
                                start = Offset(width, 0.0f),
                                end = Offset(0.0f, height),
                                strokeWidth = borderWidth.progressStampBorderAdded.toPx(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the step circles side by side, vertically centered, with no extra spacing; the gap
 * between circles comes from each step's connector width.
 */
@Composable
fun StepsProgressBar(
    modifier: Modifier = Modifier,
    numberOfSteps: Int,
    continuityUiState: ContinuityUiState?,
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller's modifiers act within
    // the full-width row.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null state or a null child list yields an empty row.
        continuityUiState?.childOffers?.let { childOffers ->
            for (i in childOffers.indices) {
                val step = childOffers[i].title
                // Children with a null or empty title get no circle and take no space, yet
                // numberOfSteps is passed on unchanged rather than recounted.
                if (step != null && step.isNotEmpty()) {
                    StepWithNumber(
                        childOfferDataState = childOffers[i],
                        step = step,
                        numberOfSteps = numberOfSteps,
                    )
                }
            }
        }
    }
}
