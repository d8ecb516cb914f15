/*
 * Renders a campaign promo header in Compose. An optional full-width background image sits under a
 * padded column that holds a centred logo row, an optional headline, sub-headline and display
 * text, and a call to action. The value of ctaStyle decides the form of that call to action:
 * TEXT_LINK puts a tappable text beside the logo, while BUTTON puts an OfferButton under the text.
 * Each form reports taps to the caller through onIntent as a different OfferIntent. Images load
 * through Coil requests that use the image URL as the disk cache key, and three previews render
 * sample states under ThemeV2.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.OfferButton
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasPromoHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * The function is stateless: all content comes from uiState and every user action leaves only
 * through onIntent. Any element whose field is null is simply left out, so a fully null state
 * yields an empty, padded Box.
 */
@Composable
fun OfferCanvasPromoHeader(
    uiState: OfferCanvasPromoHeaderUiState,
    onIntent: (OfferIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Theme tokens are read once here so that every child below draws from the same colour,
    // spacing, sizing and typography set.
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    // Both requests are built on every recomposition, even when the URL is null, because they are
    // not wrapped in remember. A request is only handed to AsyncImage when its asset is non-null.
    // Keying the disk cache by URL lets any header showing the same image URL reuse one cached
    // file.
    val logoUrl = ImageRequest.Builder(LocalContext.current)
        .data(uiState.logoUrl?.url)
        .diskCacheKey(uiState.logoUrl?.url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    val imageUrl = ImageRequest.Builder(LocalContext.current)
        .data(uiState.backgroundImage?.url)
        .diskCacheKey(uiState.backgroundImage?.url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    // A Box stacks its children in declaration order. The background image is drawn first and the
    // Column paints over it, and the Box takes the height of the taller of the two.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TestTag.OFFER_CANVAS_PROMO_HEADER)
    ) {
        // The image is scaled to the full width and clipped to a fixed height. TopCenter alignment
        // keeps the top of the picture visible. A null description marks it as decorative for
        // accessibility.
        uiState.backgroundImage?.let {
            // Background Image
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sizing.canvasHeaderCampaignTopImageHeight),
                model = imageUrl,
                contentDescription = null,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )
        }

        Column(
            modifier = Modifier
                .padding(
                    horizontal = spacing.elementLarge,
                    vertical = spacing.contentMedium
                )
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Logo Image
                uiState.logoUrl?.let {
                    // With weight(1f, false) the logo may use the row's remaining space without
                    // being forced to fill it. A wide logo therefore shrinks before it pushes the
                    // text link out of the row, while Fit keeps its aspect ratio within the fixed
                    // height.
                    AsyncImage(
                        modifier = Modifier
                            .weight(1f, false)
                            .wrapContentWidth()
                            .height(sizing.canvasHeaderCampaignLogoHeight),
                        model = logoUrl,
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                    )
                }

                // TEXT_LINK and BUTTON are mutually exclusive placements. Only the one matching
                // ctaStyle is drawn, and neither appears without a ctaLink.
                if (uiState.ctaStyle == OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK) {
                    uiState.ctaLink?.let {
                        // The link text is aligned to the bottom of the row, so it lines up with
                        // the lower edge of the logo rather than its centre.
                        Text(
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .clickable {
                                    // A null link is sent as an empty string, so the handler of
                                    // this intent receives "" rather than null. The label likewise
                                    // falls back to "" and then renders as an empty tappable text.
                                    onIntent(
                                        OfferIntent.ViewAllPromoHeaderButtonIntent(
                                            link = it.link ?: ""
                                        )
                                    )
                                },
                            text = it.text ?: "",
                            style = typography.offerTileLink,
                            color = color.textOnDark
                        )
                    }
                }
            }

            // The headline and sub-headline sit a medium gap below the previous element.
            uiState.headline?.let {
                Text(
                    modifier = Modifier
                        .padding(top = spacing.elementMedium)
                        .wrapContentWidth(),
                    text = it,
                    style = typography.title2Regular,
                    color = color.textOnPrimary
                )
            }

            uiState.subHeadline?.let {
                Text(
                    modifier = Modifier
                        .padding(top = spacing.elementMedium)
                        .wrapContentWidth(),
                    text = it,
                    style = typography.body1RegularRegular,
                    color = color.textOnPrimary
                )
            }

            // The display text gets the larger elementLarge gap, which sets it apart from the
            // headline block above it.
            uiState.displayText?.let {
                Text(
                    modifier = Modifier
                        .padding(
                            top = spacing.elementLarge
                        )
                        .wrapContentWidth(),
                    text = it,
                    style = typography.body1BoldRegular,
                    color = color.textOnPrimary
                )
            }

            // In the button path, OfferButton chooses which URL it passes to onUrlClick. That URL
            // is wrapped in a different intent from the text-link path, so the handler can tell
            // the two calls to action apart.
            if (uiState.ctaStyle == OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON) {
                uiState.ctaLink?.let {
                    OfferButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacing.elementLarge),
                        ctaLink = it,
                        onUrlClick = { url ->
                            onIntent(
                                OfferIntent.PromoHeaderExternalLinkButtonIntent(
                                    link = url
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * The logo is null here, so the centred row shows only the text link next to where a logo would
 * be.
 */
@Preview(showBackground = true)
@Composable
fun CanvasPromoHeaderPreview1() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                ImageAsset(
                    "https://cdn.example/campaign-headers/images-mobile/sample_header.jpg"
                ),
                null,
                "Get up to $50 off with up to 5 eligible purchases at events across Ontario",
                "Scan your rewards points card at the participating events and get $10 off per discount.",
                "See Details",
                "https://www.google.com",
                ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK
            ),
            onIntent = {},
            modifier = Modifier
        )
    }
}

/**
 * This preview sets no ctaStyle, so the call to action it shows depends entirely on the
 * constructor's default.
 */
@Preview(showBackground = true)
@Composable
fun CanvasPromoHeaderPreview2() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                ImageAsset(
                    "https://cdn.example/campaign-headers/images-mobile/sample_header.jpg"
                ),
                ImageAsset("https://images.example/is/image/sample_logo?wid=150&hei=66&fmt=sig&qlt=40"),
                "Get up to $50 off with up to 5 eligible purchases at events across Ontario",
                "Scan your rewards points card at the participating events and get $10 off per discount.",
                "See Details",
                "https://www.google.com"
            ),
            onIntent = {},
            modifier = Modifier
        )
    }
}

/**
 * With BUTTON, the row holds just the logo and the call to action appears as a full-width button
 * below the display text.
 */
@Preview(showBackground = true)
@Composable
fun CanvasPromoHeaderPreview3() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        OfferCanvasPromoHeader(
            uiState = OfferCanvasPromoHeaderUiState(
                ImageAsset(
                    "https://cdn.example/campaign-headers/images-mobile/sample_header.jpg"
                ),
                ImageAsset("https://images.example/is/image/sample_logo?wid=150&hei=66&fmt=sig&qlt=40"),
                "Get up to $50 off with up to 5 eligible purchases at events across Ontario",
                "Scan your rewards points card at the participating events and get $10 off per discount.",
                "See Details",
                "https://www.google.com",
                ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON
            ),
            onIntent = {},
            modifier = Modifier
        )
    }
}
