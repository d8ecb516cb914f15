/*
 * Renders one marketing tile as a fixed-width Material card, with an image loaded asynchronously
 * on top and a tinted panel below holding an optional badge, the title, the body and up to two
 * optional call-to-action texts. Taps are not handled here but turned into view-model intents
 * passed to onIntent. The card body and the first call to action both emit
 * MarketingTileClickedIntent, while the link emits MarketingTileCtaClickedIntent, which also
 * carries its label. Before dispatch, null URLs become empty strings and a null position becomes
 * 0.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdElevationThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.viewmodel.MarketingTileCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge.BadgeClass
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter

/**
 * The opt-ins are needed for the clickable Card overload and for invisibleToUser, which both
 * libraries mark experimental.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
public fun MarketingCarouselCard(
    modifier: Modifier = Modifier,
    uiState: MarketingCarouselCardUiState,
    onIntent: (UiIntent) -> Unit
) {
    // Theme tokens are read once here, so every child below draws its sizes, colors and styles
    // from the same theme values.
    val color: LdColorThemeV2 = LdThemeV2.color
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val borderWidth: LdBorderWidthThemeV2 = LdThemeV2.borderWidth
    val radius: LdBorderRadiusThemeV2 = LdThemeV2.radius
    val elevation: LdElevationThemeV2 = LdThemeV2.elevation
    val typography: LdTypographyThemeV2 = LdThemeV2.typography
    val sizing: LdSizingThemeV2 = LdThemeV2.sizing

    // The image request builder needs an Android Context, which is why the composition's local
    // context is read here.
    val context = LocalContext.current
    // The painter is remembered across recompositions. While the image loads it shows the
    // placeholder drawable. A failed load shows the error drawable. A null tile image or URL
    // leaves the request with null data, which the image library treats as a failure, so the error
    // drawable appears then too.
    val imagePainter = rememberAsyncImagePainter(
        ImageRequest
            .Builder(context)
            .data(uiState.tileImage?.mobileImage?.url)
            .error(R.drawable.image_placeholder_circle)
            .placeholder(R.drawable.image_placeholder_coming_soon_circle)
            .build()
    )
    val tileBgColor = uiState.tileBgColor
    // Falls back to the theme background when the tile color is missing or not a valid hex value
    val cardBackgroundColor = tileBgColor?.hexToComposeColorFormatter() ?: color.backgroundDefault

    // The card width comes from the sizing token, and every child fills that width. Merging
    // descendant semantics lets accessibility services read the badge, title, body and
    // call-to-action texts as one node. For example, a tile with a null deepLink and a null
    // position dispatches a click intent with an empty URL, position 0 and the tile's analytics.
    Card(
        modifier = modifier
            .width(sizing.cardImageWidth)
            .semantics(mergeDescendants = true) {},
        border = BorderStroke(borderWidth.cardBorderWidth, color.borderDefault),
        shape = radius.cardBorderRadius,
        elevation = elevation.elevation00dp,
        onClick = {
            onIntent(
                MarketingTileCarouselViewModel.Intent.MarketingTileClickedIntent(
                    uiState.deepLink.orEmpty(),
                    uiState.position ?: 0,
                    uiState.analytics
                )
            )
        }
    ) {
        // Stacks the image directly above the text panel, so the panel's background color never
        // tints the image area.
        Column {
            // Clearing the semantics and marking the image invisible hides it from accessibility,
            // in line with its null contentDescription. FillBounds stretches the image to the
            // exact width and height, ignoring its aspect ratio.
            Image(
                modifier = Modifier
                    .testTag(TestTag.COLLECTION_TILE_IMAGE)
                    .fillMaxWidth()
                    .height(sizing.cardImageHeight)
                    .clearAndSetSemantics { }
                    .semantics { invisibleToUser() },
                painter = imagePainter,
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // The background is applied before the padding, so the tile color also fills the
            // padded margin around the text.
            Box(
                modifier = Modifier
                    .background(cardBackgroundColor)
                    .fillMaxWidth()
                    .padding(spacing.bannerPadding)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The badge renders only when the state has one. It is always drawn with the
                    // BADGE_01 class token, and only its text is taken from the state.
                    uiState.badge?.let {
                        LdProductBadge(
                            modifier = Modifier
                                .testTag(TestTag.COLLECTION_TILE_BADGE)
                                .padding(bottom = spacing.cardInner),
                            badge = ProductBadge(
                                badgeClass = BadgeClass.BADGE_01.token,
                                text = uiState.badge.text
                            )
                        )
                    }

                    // The title is always rendered, even when its text is empty, so the panel
                    // keeps its title line.
                    Text(
                        modifier = Modifier
                            .testTag(TestTag.COLLECTION_TILE_TITLE)
                            .fillMaxWidth(),
                        text = uiState.tileTitle,
                        color = color.textDefault,
                        style = typography.cardVerticalTitle,
                        textAlign = TextAlign.Start
                    )

                    // Top padding separates the body from the title by the inner card spacing. The
                    // same gap is used above each call-to-action text.
                    Text(
                        modifier = Modifier
                            .testTag(TestTag.COLLECTION_TILE_BODY)
                            .fillMaxWidth()
                            .padding(top = spacing.cardInner),
                        text = uiState.tileContent,
                        color = color.textDefault,
                        style = typography.cardVerticalBody,
                        textAlign = TextAlign.Start
                    )

                    // The first call to action sends the same intent type as a tap on the card,
                    // but with its own ctaUrl in place of deepLink. The clickable comes before the
                    // padding, so the padded area above the text also reacts to taps. Its own
                    // click handler receives these taps ahead of the card's.
                    uiState.callToActionButton?.let { callToActionButton ->
                        Text(
                            modifier = Modifier
                                .testTag(TestTag.COLLECTION_TILE_CTA1)
                                .clickable(onClick = {
                                    onIntent(
                                        MarketingTileCarouselViewModel.Intent.MarketingTileClickedIntent(
                                            callToActionButton.ctaUrl.orEmpty(),
                                            uiState.position ?: 0,
                                            uiState.analytics
                                        )
                                    )
                                })
                                .fillMaxWidth()
                                .padding(top = spacing.cardInner),
                            text = callToActionButton.text,
                            color = color.textDefault,
                            style = typography.cardCtaText,
                            textAlign = TextAlign.Start
                        )
                    }

                    // Unlike the first call to action, this text does not fill the width, so its
                    // tap area is only the text plus its top padding. It uses the primary action
                    // color and sends MarketingTileCtaClickedIntent, which also carries the link's
                    // label. A null ctaUrl is sent as an empty string and a null position as 0.
                    uiState.callToActionLink?.let { callToActionLink ->
                        Text(
                            modifier = Modifier
                                .testTag(TestTag.COLLECTION_TILE_CTA2)
                                .clickable(onClick = {
                                    onIntent(
                                        MarketingTileCarouselViewModel.Intent.MarketingTileCtaClickedIntent(
                                            callToActionLink.ctaUrl.orEmpty(),
                                            uiState.position ?: 0,
                                            uiState.analytics,
                                            callToActionLink.text
                                        )
                                    )
                                })
                                .padding(top = spacing.cardInner),
                            text = callToActionLink.text,
                            color = color.actionPrimaryDefault,
                            style = typography.cardLink,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }
}
