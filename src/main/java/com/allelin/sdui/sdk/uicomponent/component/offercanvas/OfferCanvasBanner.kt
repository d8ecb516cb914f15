/*
 * Renders a server-driven offer banner as a column of up to three optional pieces, stacked top to
 * bottom: a logo image, an accent text and a deemphasized text, centered in a box. Colors,
 * spacing, sizing and typography come from the LdThemeV2 theme, so the banner must be composed
 * inside ThemeV2. The logo URL is chosen from the current screen width and loaded through Coil
 * with caching enabled.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag

/**
 * Each of the three previews renders the banner in the PCO theme with a different sample state,
 * across the standard preview screen sizes.
 */
@Composable
@PreviewScreenSizes
fun CanvasBannerPreview1() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCO,
    ) {
        OfferCanvasBanner(uiState = sampleOfferCanvasBannerUiState)
    }
}

@Composable
@PreviewScreenSizes
fun CanvasBannerPreview2() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCO,
    ) {
        OfferCanvasBanner(uiState = sampleOfferCanvasBannerUiState2)
    }
}

@Composable
@PreviewScreenSizes
fun CanvasBannerPreview3() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCO,
    ) {
        OfferCanvasBanner(uiState = sampleOfferCanvasBannerUiState3)
    }
}

@Composable
fun OfferCanvasBanner(
    uiState: OfferCanvasBannerUiState,
    modifier: Modifier = Modifier,
) {
    val contentColor = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    // The screen width in dp picks which logo URL to use, so the logo can differ between phone and
    // tablet widths.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val logoUrl = uiState.logoUrl?.getUrlBasedOnScreenSize(screenWidthDp = screenWidth)
    // The resolved URL doubles as the memory cache key, and disk caching is on, so a logo that was
    // already loaded is reused rather than fetched again.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(data = logoUrl)
        .memoryCacheKey(logoUrl)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
    Box(
        contentAlignment = Alignment.Center,
        modifier = with(TestTag) {
            Modifier.testTag(TestTag.OFFER_CANVAS_BANNER)
        }.then(modifier),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (uiState.logoUrl != null) {
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier
                        .height(sizing.canvasHeaderLogoHeight),
                    contentScale = ContentScale.Fit,
                )
            }
            uiState.carouselBannerText?.let {
                Text(
                    modifier = Modifier.padding(
                        top = spacing.elementMedium.takeIf { uiState.logoUrl != null } ?: 0.dp,
                    ),
                    text = it,
                    style = typography.canvasHeaderText,
                    color = contentColor.textAccent2,
                )
            }
            uiState.displayText?.let {
                Text(
                    modifier = Modifier.padding(
                        top = spacing.elementMedium,
                    ),
                    text = it,
                    style = typography.canvasHeaderText,
                    color = contentColor.textDeemphasized,
                )
            }
        }
    }
}
