/*
 * Renders one clickable tile for a collections carousel from a CollectionsCarouselCardUiState: an
 * image across the top, then a tinted panel with an optional badge, title, body text and up to two
 * optional call-to-action lines. Colours, sizes and text styles all come from the LdThemeV2 theme.
 * The single onClick callback is shared by the whole card and the link line; it receives the
 * card's deep link or the link's own URL, so the caller tells the two apart only by the string it
 * gets.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdProductBadge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.hexToComposeColorFormatter
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * The opt-ins cover the Material Card overload that takes onClick and enabled, and the
 * invisibleToUser semantics used on the image.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CollectionsCarouselCard(
    modifier: Modifier = Modifier,
    uiState: CollectionsCarouselCardUiState,
    onClick: (String) -> Unit,
    ) {

    // Theme values are read once here so the nested layout below can use short local names.
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val border = LdThemeV2.borderWidth
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val typography = LdThemeV2.typography
    val sizing = LdThemeV2.sizing


    // The painter loads the tile's mobile image URL asynchronously through Coil, showing the
    // circle placeholder while loading and the coming-soon drawable if loading fails. It is
    // remembered across recompositions of this card.
    val imagePainter =
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(uiState.tileImage?.mobileImage?.url)
                .placeholder(R.drawable.image_placeholder_circle)
                .error(R.drawable.image_placeholder_coming_soon_circle)
                .build(),
        )
    // A hex colour sent with the tile is turned into a Compose colour; with no value the theme's
    // default background is used instead.
    val tileBgColor = uiState.tileBgColor?.let { hexToComposeColorFormatter(it) }
                      ?: colors.backgroundDefault
    // Width is fixed by the theme's card image width, so every card in a carousel lines up.
    // Descendants are merged so assistive services read the card as one element.
    Card(
        onClick = {
            onClick(uiState.deepLink ?: "")
        },
        modifier = modifier
            .width(sizing.cardImageWidth)
            .semantics(mergeDescendants = true) {

            },
        // The card only reacts to clicks when it has a deep link
        enabled = uiState.deepLink?.isNotNullOrBlank() ?: false,
        shape = radius.cardBorderRadius,
        border = BorderStroke(border.cardBorderWidth, colors.borderDefault),
        elevation = elevation.elevation00dp,
        content = {
            Column(
            ) {
                // The image fills the card width at a fixed height and is cropped to fit, so
                // images of any aspect ratio give the same tile shape.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(TestTag.COLLECTION_TILE_IMAGE)
                        .fillMaxWidth()
                        .height(sizing.cardImageHeight)
                        .clearAndSetSemantics { }
                        .semantics {
                            // Semantics are cleared and the image is marked invisible to users, so
                            // a screen reader skips it and reads only the text below.
                            invisibleToUser()
                        },
                    contentScale = ContentScale.Crop,
                )
                // The panel fills the rest of the card with the tile colour and applies the
                // theme's banner padding around the text.
                Box(
                    modifier = Modifier
                        .background(tileBgColor)
                        .fillMaxSize()
                        .padding(spacing.bannerPadding),
                ) {
                    // Children stack top to bottom in a fixed order: badge, title, body, button
                    // text, link.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The badge appears only when the state has one, and always uses the
                        // BADGE_01 class; only its text comes from the state.
                        uiState.badge?.let {
                            LdProductBadge(
                                modifier = Modifier
                                    .testTag(TestTag.COLLECTION_TILE_BADGE)
                                    .padding(bottom = spacing.cardInner),
                                badge = ProductBadge(
                                    badgeClass = ProductBadge.BadgeClass.BADGE_01.token,
                                    text = uiState.badge.text,
                                ),
                            )
                        }
                        // The title is always shown, start-aligned in the default text colour.
                        Text(
                            text = uiState.tileTitle,
                            modifier = Modifier
                                .testTag(TestTag.COLLECTION_TILE_TITLE)
                                .fillMaxWidth(),
                            color = colors.textDefault,
                            textAlign = TextAlign.Start,
                            style = typography.cardVerticalTitle,
                        )
                        // Top padding separates the body from the title by the theme's inner card
                        // spacing.
                        Text(
                            text = uiState.tileContent,
                            modifier = Modifier
                                .testTag(TestTag.COLLECTION_TILE_BODY)
                                .fillMaxWidth()
                                .padding(top = spacing.cardInner),
                            color = colors.textDefault,
                            textAlign = TextAlign.Start,
                            style = typography.cardVerticalBody,
                        )
                        // This line is plain text in the primary action colour; it has no click
                        // handler of its own, so a tap on it falls through to the card's handler.
                        uiState.callToActionButton?.let { uiModel ->
                            Text(
                                text = uiModel.text,
                                modifier = Modifier
                                    .testTag(TestTag.COLLECTION_TILE_CTA1)
                                    .fillMaxWidth()
                                    .padding(top = spacing.cardInner),
                                color = colors.actionPrimaryDefault,
                                textAlign = TextAlign.Start,
                                style = typography.cardCtaText,
                            )
                        }
                        // Only this line has its own click handler, so it can react even when the
                        // card itself is disabled for lacking a deep link.
                        uiState.callToActionLink?.let { uiModel ->
                            Text(
                                text = uiModel.text,
                                modifier = Modifier
                                    .testTag(TestTag.COLLECTION_TILE_CTA2)
                                    .clickable {
                                        // The link passes its own URL, or an empty string when it
                                        // has none; unlike the card, nothing here blocks a blank
                                        // value from reaching the callback.
                                        onClick(uiModel.ctaUrl ?: "")
                                    }
                                    .padding(top = spacing.cardInner),
                                color = colors.textDefault,
                                textAlign = TextAlign.Start,
                                style = typography.cardLink,
                            )
                        }
                    }
                }
            }
        },
    )
}
