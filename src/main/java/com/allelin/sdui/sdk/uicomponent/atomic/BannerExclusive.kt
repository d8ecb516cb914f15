/*
 * Draws a full-width banner with a state-chosen background, a centred optional logo and optional
 * one-line text. The banner's own size, test tag and background come first, and the caller's
 * modifier is chained after them with then. The background is picked through this chain: the
 * state's colour string, or the theme's surfaceDefault turned into a string, is parsed by
 * hexToComposeColorFormatter. If parsing gives null, surfaceDefault is used directly.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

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
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

@Composable
fun BannerExclusive(
    bannerState: BannerExclusiveUiState,
    modifier: Modifier = Modifier
) {
    val spacingToken = LdThemeV2.spacing
    val sizingToken = LdThemeV2.sizing
    val typographyToken = LdThemeV2.typography
    val colorToken = LdThemeV2.color

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TestTag.OFFER_TILE_EXCLUSIVE_BANNER)
            .height(
                spacingToken.offerTileHeaderPaddingVertical + (spacingToken.offerTileHeaderPaddingVertical + sizingToken.offerTileHeaderLogoSize)
            )
            .background(
                color = (bannerState.colour ?: colorToken.surfaceDefault.toString())
                    .hexToComposeColorFormatter() ?: colorToken.surfaceDefault
            )
            .then(modifier)
    ) {
        // matchParentSize makes the Row take the Box's size without changing how the Box is
        // measured. Children are centred on both axes.
        Row(
            modifier = Modifier
                .matchParentSize()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is only drawn when its URL is non-null. Its height is fixed to the logo
            // size, and ContentScale.Inside keeps the image within those bounds.
            // R.drawable.ic_error_no_image is passed as errorDrawable.
            bannerState.logo?.let { logoUrl ->
                LoadAndRenderImage(
                    imageUrl = logoUrl,
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(sizingToken.offerTileHeaderLogoSize),
                    contentScale = ContentScale.Inside,
                    errorDrawable = R.drawable.ic_error_no_image,
                )
            }

            // Null or empty text is skipped. The isNullOrEmpty check also lets text be passed
            // below as a non-null String.
            if (!bannerState.text.isNullOrEmpty()) {
                Text(
                    text = bannerState.text,
                    style = typographyToken.offerTileHeaderText,
                    color = colorToken.textOnDark,
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .wrapContentWidth()
                        .padding(start = spacingToken.offerTileHeaderGap),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun BannerExclusivePreview() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {}
}
