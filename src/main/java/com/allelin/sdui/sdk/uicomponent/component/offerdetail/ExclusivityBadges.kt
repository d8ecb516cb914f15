/*
 * Lays out a single fixed-height line with an "available at" caption, followed by a horizontally
 * scrolling strip of banner logos. The strip holds one logo per BannerExclusiveUiState whose logo
 * is non-null. Each logo string is passed to LoadAndRenderImage as its cache key, together with a
 * fixed drawable resource, and is capped by the theme's logo width and height. A preview renders
 * the component inside the PCO theme with a dummy model.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.BannerExclusiveUiState
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

@Composable
fun ExclusivityBadges(
    availableAt: String,
    bannerState: List<BannerExclusiveUiState>,
    modifier: Modifier = Modifier
) {
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography

    // The outer row is only as tall as one logo, so the caption and the logos sit on one line,
    // centred vertically.
    Row(
        modifier = modifier
            .height(sizing.logoScrollerLogoHeight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = availableAt, style = typography.body2RegularRegular
        )

        // Only the inner row scrolls, so the caption stays in place while a long set of logos can
        // extend past the screen width.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge)
        ) {
            bannerState.forEach { banner ->
                banner.logo?.let { logo ->
                    val logoUrl = remember(logo) { logo }
                    val drawable = R.drawable.ic_error_no_image
                    LoadAndRenderImage(
                        cacheKey = logoUrl, modifier = Alignment.CenterVertically.let { alignment ->
                            Modifier
                                .widthIn(max = sizing.logoScrollerLogoWidth)
                                .height(sizing.logoScrollerLogoHeight)
                                .align(alignment)
                        }, drawable = drawable
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ExclusivityBadgesPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {

        ExclusivityBadges(
            availableAt = "Available at:", bannerState = offerTileUiStateDummyModel.bannerExclusive
        )
    }
}
