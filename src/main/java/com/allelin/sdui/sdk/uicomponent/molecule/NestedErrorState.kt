/*
 * Renders a themed error block: a headline, a description and a reload button stacked top to
 * bottom. All of its colors, spacing and text styles come from LdThemeV2. Besides the modifier,
 * its only input is onReload, which is passed straight down to ReloadButton.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AutoFitText

/**
 * The caller's modifier is applied first, so any size or padding it carries comes before the full
 * width and spacingSp07 padding added here. onReload defaults to a no-op, which lets the preview
 * below call this with no arguments.
 */
@Composable
fun NestedErrorStateUi(
    modifier: Modifier = Modifier,
    onReload: () -> Unit = {},
) {
    // The theme values are read once here and shared by all three children below.
    val colorPalette = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing.spacingSp07),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(vertical = spacing.elementLarge),
            ) {
                // TextAlign.Center centers the lines inside the full-width text even though the
                // Column aligns its children to Start. The align modifier overrides the Box's
                // TopStart for this one child.
                AutoFitText(
                    text = stringResource(id = R.string.app_tour_error_state_headline),
                    color = colorPalette.textDefault,
                    textAlign = TextAlign.Center,
                    style = typography.title1Regular,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                )
            }

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(vertical = spacing.elementLarge),
            ) {
                AutoFitText(
                    text = stringResource(id = R.string.app_tour_error_state_description),
                    color = colorPalette.textDefault,
                    textAlign = TextAlign.Center,
                    style = typography.body1RegularRegular,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                )
            }

            // This Box adds no vertical padding, unlike the two above, because ReloadButton pads
            // itself by elementLarge on every side.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                ReloadButton(
                    onClick = onReload,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NestedErrorStatePreview() {
    ThemeV2 {
        NestedErrorStateUi()
    }
}
