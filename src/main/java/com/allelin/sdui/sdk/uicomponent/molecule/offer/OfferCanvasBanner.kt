/*
 * Renders an offer banner as a column at the top start of a box, showing an optional logo image
 * and two optional text lines, each styled from the LdThemeV2 theme. The logo URL is chosen from
 * the current screen width in dp and loaded with Coil, with disk caching enabled. Each element
 * appears only when its uiState field is non-null, and the banner text's top gap depends on
 * whether a logo is shown above it.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun OfferCanvasBanner(
    uiState: OfferCanvasBannerUiState,
    modifier: Modifier = Modifier,
) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Null when logoUrl is null; reading screenWidthDp from LocalConfiguration means a width
    // change, such as a rotation, can select a different URL on recomposition.
    val imageUrl = uiState.logoUrl?.getUrlBasedOnScreenSize(screenWidthDp)
    val context = LocalContext.current
    // The screen-size specific URL doubles as the disk cache key
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .diskCacheKey(imageUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    // The test tag comes before the caller's modifier, so the tag stays on this outer Box whatever
    // the caller passes.
    Box(
        modifier = Modifier.testTag(TestTag.OFFER_CANVAS_BANNER).then(modifier)
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            // The request is built on every composition but is only used here, when a logo URL
            // exists.
            uiState.logoUrl?.let {
                AsyncImage(
                    model = request,
                    contentDescription = "",
                    modifier = Modifier
                        .height(sizing.canvasHeaderLogoHeight),
                    contentScale = ContentScale.Fit,
                )
            }
            // With no logo above it, this text gets zero top padding and sits flush at the top of
            // the column.
            uiState.carouselBannerText?.let {
                Text(
                    text = it,
                    style = typography.canvasHeaderText,
                    color = colors.textAccent2,
                    modifier = Modifier.padding(top = if (uiState.logoUrl != null) spacing.elementMedium else 0.dp)
                )
            }
            // This text always gets medium top padding, even when the logo and banner text are
            // both absent.
            uiState.displayText?.let {
                Text(
                    text = it,
                    style = typography.canvasHeaderText,
                    color = colors.textDeemphasized,
                    modifier = Modifier.padding(top = spacing.elementMedium),
                )
            }
        }
    }
}
