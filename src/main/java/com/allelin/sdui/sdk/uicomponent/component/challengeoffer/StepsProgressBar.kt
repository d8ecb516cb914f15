/*
 * Draws a horizontal row of numbered circular step stamps from the child offers of a continuity
 * state. StepsProgressBar walks the offers in list order and hands each one that has a title to
 * StepWithNumber. It passes numberOfSteps down so that the step whose title matches it is drawn
 * without a trailing connector. Each stamp takes its border, connector, text and fill colours from
 * its own ChildOfferDataState, and an expired step is struck through.
 */
package com.allelin.sdui.sdk.uicomponent.component.challengeoffer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ContinuityUiState

@Composable
internal fun StepsProgressBar(
    modifier: Modifier = Modifier,
    numberOfSteps: Int,
    continuityUiState: ContinuityUiState?,
) {
    // fillMaxWidth comes before the caller's modifier, so the row spans the available width. Steps
    // are packed from the start with no spacing, and the connector lines form the gaps between
    // them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null state renders an empty row. numberOfSteps does not limit how many offers are
        // drawn: every titled offer appears, in list order.
        continuityUiState?.let { state ->
            for (index in 0 until state.childOffers.size) {
                val title = state.childOffers[index].title
                // Null or empty titles are skipped entirely
                if (!title.isNullOrEmpty()) {
                    StepWithNumber(
                        childOfferDataState = state.childOffers[index],
                        step = title,
                        numberOfSteps = numberOfSteps,
                    )
                }
            }
        }
    }
}

@Composable
fun StepWithNumber(
    childOfferDataState: ChildOfferDataState,
    step: String,
    numberOfSteps: Int,
    modifier: Modifier = Modifier,
) {
    val colors = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val borderWidth = LdThemeV2.borderWidth
    val typography = LdThemeV2.typography
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The step whose number equals numberOfSteps is the last one and gets no connector; a
        // title that is not an integer never is. For example, with numberOfSteps = 10, step "10"
        // draws no line, while "1" to "9" do.
        if (step.toIntOrNull() != numberOfSteps) {
            // The line starts at the stamp's left edge and is elementSmall longer than the stamp.
            // The circle drawn after it covers the first part, leaving only the elementSmall tail
            // visible. Because the Box sizes to its widest child, that tail becomes the gap to the
            // next stamp. For example, if the stamp were 24 dp and the spacing 8 dp, a step would
            // be 32 dp wide with 8 dp of line after its circle, while the last step would be only
            // 24 dp.
            Divider(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(sizing.progressStampStamperSize + spacing.elementSmall),
                thickness = borderWidth.borderWidthThick,
                color = childOfferDataState.let { it.borderColor.getThemedColor() },
            )
        }

        Surface(
            modifier = Modifier
                .size(sizing.progressStampStamperSize)
                .align(Alignment.CenterStart)
                .border(
                    width = borderWidth.progressStampBorderAdded,
                    color = childOfferDataState.borderColor.getThemedColor(),
                    shape = CircleShape,
                ),
            shape = CircleShape,
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The text fills the whole circle and paints the inner circle colour behind
                // itself, so that colour is the stamp's fill. The top padding nudges the number
                // down inside it.
                Text(
                    text = step,
                    color = childOfferDataState.textColor.getThemedColor(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(childOfferDataState.innerCircleColor.getThemedColor())
                        .fillMaxSize()
                        .padding(top = spacing.spacingSp01)
                        .align(Alignment.Center),
                    style = typography.progressStampNumberText,
                )

                // Only EXPIRED steps get the strike. Other statuses differ only through the
                // colours carried in their state.
                if (childOfferDataState.status == ChildOfferDataState.StatusType.EXPIRED) {
                    // Strike the step through with a diagonal line
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // size is in pixels here, so the line runs across the circle's bounding
                        // square from the top right corner to the bottom left. The stroke width is
                        // converted from dp to match.
                        val width = size.width
                        val height = size.height
                        rotate(degrees = 180f) {
                            drawLine(
                                color = colors.palettePlum,
                                start = Offset(width, 0f),
                                end = Offset(0f, height),
                                strokeWidth = borderWidth.progressStampBorderAdded.toPx(),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun StepsProgressBarWithNumbersPreview() {
    // Previews a single step titled "1" against ten steps, so its connector is drawn and trails
    // off with no next stamp.
    StepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        numberOfSteps = 10,
        continuityUiState = ContinuityUiState(
            "10",
            "4",
            "2 / 4",
            listOf(
                ChildOfferDataState(
                    "1",
                    ChildOfferDataState.StatusType.EARNED,
                    LdColorThemeV2Value.PALETTE_PLUM,
                    LdColorThemeV2Value.PALETTE_PLUM,
                    LdColorThemeV2Value.SURFACE_DEFAULT,
                ),
            ),
        ),
    )
}
