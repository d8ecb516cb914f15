/*
 * Shows an error screen with a headline, a description and a reload action, styled from the
 * LdThemeV2 colors, spacing and typography. ErrorState is an internal entry point that only
 * forwards its arguments to ErrorStateUi. The isCompact flag decides where the single ReloadButton
 * goes: the Scaffold bottom bar when false, or inline under the description when true. Both text
 * blocks sit in boxes whose heights come from the typography line heights, so the layout stays the
 * same whatever the text length.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText
import com.allelin.sdui.sdk.uicomponent.molecule.ReloadButton

/**
 * Each count caps its AutoFitText's lines and also multiplies its box height, so changing one
 * changes both.
 */
const val HeadlineMaxLines = 2
const val DescriptionMaxLines = 2
const val HeightMultiplier = 1.3f

@Composable
internal fun ErrorState(
    modifier: Modifier = Modifier,
    onReload: () -> Unit = {},
    isCompact: Boolean = false
) {
    ErrorStateUi(modifier, onReload, isCompact)
}

/**
 * The caller's modifier reaches only the outer Box; inner boxes build fresh modifiers.
 */
@Composable
fun ErrorStateUi(
    modifier: Modifier = Modifier,
    onReload: () -> Unit = {},
    isCompact: Boolean = false
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // When isCompact is true the bottom bar is empty, so innerPadding carries no button height.
    Scaffold(
        bottomBar = {
            if (!isCompact) {
                ReloadButton(onClick = onReload)
            }
        }
    ) { innerPadding ->
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(spacing.spacingSp07),
                contentAlignment = Alignment.TopStart
            ) {
                // Line height value taken as dp, scaled so the text boxes keep a fixed height
                val headlineHeight = (typography.title1Regular.lineHeight.value * HeightMultiplier).dp
                // For example, a line height of 20 gives 26.dp, and with two lines a 52.dp
                // description box.
                val descriptionHeight = (typography.body1RegularRegular.lineHeight.value * HeightMultiplier).dp

                // innerPadding is applied here so the column clears the bottom bar's reload
                // button.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(innerPadding).fillMaxHeight()
                ) {
                    // The bottom padding is taken from inside the fixed height, leaving the
                    // headline less than two full line slots.
                    Box(
                        modifier = Modifier
                            .height(headlineHeight * HeadlineMaxLines)
                            .padding(bottom = spacing.elementLarge),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Aligned to the bottom of its box, so a short headline sits next to the
                        // description rather than at the top.
                        AutoFitText(
                            stringResource(R.string.app_tour_error_state_headline),
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                            color = color.textDefault,
                            textAlign = TextAlign.Center,
                            maxLines = HeadlineMaxLines,
                            style = typography.title1Regular
                        )
                    }
                    Box(
                        modifier = Modifier
                            .height(descriptionHeight * DescriptionMaxLines),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AutoFitText(
                            stringResource(R.string.app_tour_error_state_description),
                            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                            color = color.textDefault,
                            textAlign = TextAlign.Center,
                            maxLines = DescriptionMaxLines,
                            style = typography.body1RegularRegular
                        )
                    }
                    // Compact mode puts the button in the column, directly after the description.
                    if (isCompact) {
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            ReloadButton(onClick = onReload)
                        }
                    }
                }
            }

    }
}

@Preview
@Composable
fun ErrorStatePreview() {
    ThemeV2 {
        // Uses the defaults: the non-compact layout with a reload callback that does nothing.
        ErrorState()
    }
}
