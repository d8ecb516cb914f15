package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

@Composable
internal fun OfferCanvasHeader(
    modifier: Modifier = Modifier,
    uiState: OfferCanvasHeaderUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colorTheme = LdThemeV2.color
    val spacingTheme = LdThemeV2.spacing
    val typographyTheme = LdThemeV2.typography

    Box(
        modifier = modifier.padding(horizontal = spacingTheme.elementLarge, vertical = spacingTheme.contentMedium)
            .testTag(TestTag.OFFER_CANVAS_HEADER),
        contentAlignment = Alignment.TopStart,
    ) {
        // 'View all' call-to-action, pinned to the bottom end of the header
        uiState.ctaUiState?.let { ctaButton ->
            val headerGreenText = ctaButton.text ?: ""
            Text(
                modifier =
                    Modifier.align(Alignment.BottomEnd).clickable {
                        onIntent.invoke(
                            OfferIntent.ViewAllOffersHeaderButtonIntent(ctaButton.url ?: ""),
                        )
                    },
                text = headerGreenText,
                color = colorTheme.actionPrimaryDefault,
                style = typographyTheme.offerTileLink,
            )
        }

        // Headline
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            uiState.headline?.let { headline ->
                Text(
                    modifier = Modifier.padding(end = spacingTheme.offerTilePadding),
                    text = headline,
                    color = colorTheme.textDefault,
                    style = typographyTheme.title2Regular,
                )
            }

            // Sub-headline
            uiState.subHeadline?.let { subHeadline ->
                Text(
                    modifier = Modifier.padding(top = if (uiState.headline.isNullOrEmpty()) 0.dp else spacingTheme.elementMedium),
                    text = subHeadline,
                    color = colorTheme.textDefault,
                    style = typographyTheme.body1RegularRegular,
                )
            }

            uiState.bannerUiState?.let { bannerUiState ->
                OfferCanvasBanner(
                    uiState = bannerUiState,
                    modifier = Modifier.padding(top = spacingTheme.canvasHeaderPaddingTop),
                )
            }
        }
    }
}
