/*
 * Draws the full-width exclusive banner of an offer tile as a fixed-height Box. Its background
 * comes from the state's hex colour, and it centres a row with an optional logo image and an
 * optional one-line label. The caller's modifier is chained after the test tag, width, height and
 * background, so it adds to them rather than replacing them.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.BannerExclusiveUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

@Composable
fun BannerExclusive(
    bannerState: BannerExclusiveUiState,
    modifier: Modifier = Modifier
) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val color = LdThemeV2.color

    with(bannerState) {
        // The height is the logo size plus the header vertical padding twice, which fits the logo
        // with equal space above and below. For example, a 24 dp logo with 8 dp padding gives 40
        // dp. A null colour falls back to the theme's surfaceDefault.
        Box(
            modifier = TestTag.testTag(Modifier.fillMaxWidth(), TestTag.OFFER_TILE_EXCLUSIVE_BANNER)
                .height(
                    sizing.offerTileHeaderLogoSize +
                            spacing.offerTileHeaderPaddingVertical +
                            spacing.offerTileHeaderPaddingVertical
                )
                .background(
                    color = colour?.hexToComposeColorFormatter() ?: color.surfaceDefault,
                )
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {
            // matchParentSize makes the row fill the Box without changing the Box's size.
            // Arrangement.Center then centres the logo and label together as one group.
            Row(
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null logo draws no image. If loading fails, ic_error_no_image is shown
                // instead, and crossfade is turned off. The image height equals the logo size used
                // in the banner height, so it fits inside the padding.
                logo?.let {
                    LoadAndRenderImage(
                        url = it,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(sizing.offerTileHeaderLogoSize),
                        contentScale = ContentScale.Inside,
                        errorDrawable = R.drawable.ic_error_no_image,
                        enableCrossfade = false
                    )
                }

                // Skipping a null or empty label leaves no stray start gap after the logo.
                if (!text.isNullOrEmpty()) {
                    // The label stays on one ellipsized line and is coloured textOnDark whatever
                    // the background is. The start gap is applied even when there is no logo.
                    Text(
                        text = text,
                        color = color.textOnDark,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.offerTileHeaderText,
                        modifier = Modifier
                            // Hidden from accessibility services
                            .clearAndSetSemantics { }
                            .wrapContentWidth()
                            .padding(start = spacing.offerTileHeaderGap)
                    )
                }
            }
        }
    }
}

@ComponentPreviews
@Composable
fun BannerExclusivePreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        // Renders with the sample state from BannerExclusiveUiState.preview() inside the PCO
        // theme.
        BannerExclusive(bannerState = BannerExclusiveUiState.preview())
    }
}
