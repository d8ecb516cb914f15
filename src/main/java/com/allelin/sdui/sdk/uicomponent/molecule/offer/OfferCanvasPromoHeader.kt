/*
 * Draws a promo header as a Compose layout: an optional background image with a padded column
 * stacked over it. The column holds a logo row, then the headline, sub-headline and display text,
 * each shown only when present. One ctaLink from the UI state is shown as a text link in the logo
 * row or as a full-width button at the bottom, picked by ctaStyle. Clicks are not handled here;
 * each place sends its own OfferIntent through onIntent.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.OfferButton
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasPromoHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * All content comes from uiState. onIntent gets one intent per CTA click; no state is kept in this
 * function.
 */
@Composable
fun OfferCanvasPromoHeader(
    modifier: Modifier = Modifier,
    uiState: OfferCanvasPromoHeaderUiState,
    onIntent: (UiIntent) -> Unit
) {
    // Theme tokens are read once per composition so every child below uses the same palette,
    // spacing, sizing and typography.
    val colorPalette = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    val context = LocalContext.current

    // The URL is both the request data and the disk cache key. The request is built even when
    // logoUrl is null, but it is only passed to an image when logoUrl is non-null.
    val logoImage = ImageRequest.Builder(context)
        .data(uiState.logoUrl?.url)
        .diskCacheKey(uiState.logoUrl?.url)
        .scale(Scale.FILL)
        .build()

    // Built the same way as the logo request, and likewise only used when backgroundImage is
    // non-null.
    val backgroundImage = ImageRequest.Builder(context)
        .data(uiState.backgroundImage?.url)
        .diskCacheKey(uiState.backgroundImage?.url)
        .scale(Scale.FILL)
        .build()

    // Box children share the top-start corner in order, so the background image is drawn first and
    // the column sits on top of it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TestTag.OFFER_CANVAS_PROMO_HEADER),
        contentAlignment = Alignment.TopStart
    ) {
        // The background has a fixed height from sizing and is scaled to fill the width, so the
        // column's height does not change it.
        uiState.backgroundImage?.let {
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sizing.canvasHeaderCampaignTopImageHeight),
                model = backgroundImage,
                contentDescription = null,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = spacing.elementLarge, vertical = spacing.contentMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceEvenly spreads the logo and the text link across the full row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // weight with fill = false lets the logo shrink to the width left after the link
                // text without being stretched to fill it. The fixed height after
                // wrapContentHeight sets the logo's height.
                if (uiState.logoUrl != null) {
                    AsyncImage(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .wrapContentHeight()
                            .height(sizing.canvasHeaderCampaignLogoHeight),
                        model = logoImage,
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                    )
                }

                // ctaStyle is compared to TEXT_LINK here and to BUTTON further down, so one
                // ctaLink is shown in at most one of the two places. Any other style shows no CTA
                // at all.
                if (uiState.ctaStyle == OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK) {
                    // A null text shows as an empty label, and a null link is sent as an empty
                    // string in ViewAllPromoHeaderButtonIntent.
                    uiState.ctaLink?.let { ctaLink ->
                        Text(
                            text = ctaLink.text ?: "",
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .clickable(onClick = {
                                    onIntent(OfferIntent.ViewAllPromoHeaderButtonIntent(ctaLink.link ?: ""))
                                }),
                            color = colorPalette.textOnDark,
                            style = typography.offerTileLink,
                        )
                    }
                }
            }

            // Headline and sub-headline each get a medium top gap and are skipped when null.
            uiState.headline?.let {
                Text(
                    modifier = Modifier
                        .padding(top = spacing.elementMedium)
                        .wrapContentHeight(),
                    text = it,
                    color = colorPalette.textOnPrimary,
                    style = typography.title2Regular,
                )
            }

            uiState.subHeadline?.let {
                Text(
                    modifier = Modifier
                        .padding(top = spacing.elementMedium)
                        .wrapContentHeight(),
                    text = it,
                    color = colorPalette.textOnPrimary,
                    style = typography.body1RegularRegular,
                )
            }

            // The display text gets a larger top gap and bold body style to set it off from the
            // headlines above.
            uiState.displayText?.let {
                Text(
                    modifier = Modifier
                        .padding(top = spacing.elementLarge)
                        .wrapContentHeight(),
                    text = it,
                    color = colorPalette.textOnPrimary,
                    style = typography.body1BoldRegular,
                )
            }

            // The button sends the link from its own callback as
            // PromoHeaderExternalLinkButtonIntent, which differs from the intent the text link
            // sends.
            if (uiState.ctaStyle == OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON) {
                uiState.ctaLink?.let {
                    OfferButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = spacing.elementLarge),
                        uiState = it
                    ) { link ->
                        onIntent(OfferIntent.PromoHeaderExternalLinkButtonIntent(link))
                    }
                }
            }
        }
    }
}
