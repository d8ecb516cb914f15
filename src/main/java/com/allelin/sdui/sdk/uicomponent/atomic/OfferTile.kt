/*
 * Renders one offer as a clickable card from an OfferTileUiState and reports every user action
 * through the onIntent callback, keeping no state of its own. OfferTile builds the themed Card and
 * its detail click, then hands the contents to Display. Display lays out the image area with
 * banners and an optional add-to-list overlay, then the text content, an optional badge, an
 * optional shop-now link, and, for large tiles only, the OfferProgress section. OfferImage and
 * OfferProgress read everything from the same uiState, and each composable reads its theme tokens
 * from LdThemeV2 itself.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType.PCO
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedSizing
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.LinearProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.SegmentedProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.StepsProgressBar
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.CONTINUOUS
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.NONE
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.QUEST
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.STAMP
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ContinuityType.STEPS
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData.ImageType.HERO
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize.LARGE
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Outer card for a tile, with its width taken from the tile size token; the whole card is the
 * click target for opening offer details.
 */
@Composable
fun OfferTile(modifier: Modifier = Modifier, uiState: OfferTileUiState, onIntent: (UiIntent) -> Unit) {
    val colors = LdThemeV2.color
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    // The Card starts from a fresh Modifier, so width, clip, test tag and click come first and the
    // caller's modifier is only appended through then. Clipping before clickable keeps the press
    // feedback inside the rounded shape.
    Card(
        modifier = Modifier
            .width(uiState.tileSize.width.themedSizing)
            .clip(radius.offerTileBorderRadius)
            .testTag(TestTag.OFFER_TILE)
            .clickable(
                enabled = uiState.isClickable,
                onClickLabel = "",
                onClick = {
                    onIntent(OfferIntent.OfferDetailButtonIntent(offerId = uiState.offerId, link = uiState.offerDetailCtaState?.link.orEmpty(), offerPosition = uiState.offerPosition))
                },
            )
            .then(modifier),
        shape = radius.offerTileBorderRadius,
        backgroundColor = colors.surfaceDefault,
        border = BorderStroke(borderWidth.borderWidthDefault, colors.borderDefault),
        elevation = elevation.elevation00dp,
    ) {
        // All inner layout lives in Display, so the card only supplies shape, colour, border and
        // elevation.
        Display(uiState, onIntent)
    }
}

/**
 * Stacks the tile body vertically: a fixed-height image area, a padded text column, and progress
 * at the bottom when it applies.
 */
@Composable
fun Display(uiState: OfferTileUiState, onIntent: (UiIntent) -> Unit) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val size = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    Box {
        Column {
            // The image area has a fixed height whatever it holds, so text below starts at the
            // same offset on every tile. Children of this Box are drawn in order, and later ones
            // paint over earlier ones.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size.offerTileImageAreaHeight),
            ) {
                Column {
                    // For non-hero images the banners come before the image inside the Column, so
                    // they push the product image down rather than covering it.
                    if (HERO != uiState.imageType) {
                        uiState.bannerExclusiveState?.forEach {
                            BannerExclusive(bannerState = it)
                        }
                    }
                    // A null imageType skips the image entirely; only non-hero banners, if any,
                    // fill the area.
                    uiState.imageType?.let {
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            OfferImage(uiState = uiState)
                        }
                    }
                }

                // The add-to-list control is shown only when shoppingListStatus is set, and it is
                // pinned to the bottom-end corner over the image.
                uiState.shoppingListStatus?.let {
                    AddToGlobalList(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = spacing.spacingSp02, bottom = spacing.spacingSp02),
                        uiState = uiState,
                        onIntent = onIntent,
                    )
                }

                // Hero images fill the area, so their banners are drawn last in the Box and sit on
                // top of the image instead of taking space in the Column.
                if (HERO == uiState.imageType) {
                    uiState.bannerExclusiveState?.forEach {
                        BannerExclusive(bannerState = it)
                    }
                }
            }

            // Side and bottom padding use the tile padding token, but the top uses the smaller
            // sp02 step because the image area already separates it from the content.
            Column(
                modifier = Modifier.padding(
                    start = spacing.offerTilePadding,
                    top = spacing.spacingSp02,
                    end = spacing.offerTilePadding,
                    bottom = spacing.offerTilePadding,
                ),
            ) {
                OfferTileContent(
                    state = uiState.contentData,
                    expiryDateState = uiState.expiryDate,
                    tileSize = uiState.tileSize,
                )
                // The spacer is added only together with the badge, so a tile without a badge has
                // no stray gap.
                uiState.badgeInfo?.let {
                    Spacer(modifier = Modifier.height(spacing.elementSmall))
                    BadgeInfo(state = it)
                }

                // The shop-now link appears only when its CTA state exists. A null text shows as
                // empty, and a null link is sent as an empty string, so the intent still fires.
                uiState.shopNowCtaState?.let { cta ->
                    Text(
                        text = cta.text.orEmpty(),
                        modifier = Modifier
                            .padding(top = spacing.elementMedium)
                            .testTag(TestTag.OFFER_TILE_SHOP_NOW_LINK)
                            .clickable {
                                onIntent(
                                    OfferIntent.OfferTileShopNowButtonIntent(
                                        offerId = uiState.offerId,
                                        link = cta.link.orEmpty(),
                                        position = uiState.offerPosition,
                                    )
                                )
                            },
                        color = colors.actionPrimaryDefault,
                        style = typography.offerTileLink,
                    )
                }
            }

            // Progress needs both continuity data and a LARGE tile size; smaller tiles never show
            // it, even when data is present.
            uiState.continuityData?.takeIf { uiState.tileSize == LARGE }?.let {
                OfferProgress(uiState)
            }
        }
    }
}


/**
 * Picks size, scaling and opacity for the offer image based on whether it is a hero or a product
 * image.
 */
@Composable
private fun OfferImage(uiState: OfferTileUiState) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val borderWidth = LdThemeV2.borderWidth

    // A hero image only gets a fixed height and is cropped to fill. A product image gets a fixed
    // width and height box with top padding, and is fitted inside it.
    val imageModifier = if (uiState.imageType == HERO) {
        Modifier
            .height(sizing.offerTileHeroImageSize)
    } else {
        Modifier
            .size(sizing.offerTileProductImageSize, sizing.offerTileImageAreaHeight)
            .padding(top = spacing.spacingSp02)
    }

    // Without an image style the image uses the active-offer opacity token, so only styled offers
    // can appear dimmed.
    val imageAlpha = uiState.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE

    val contentScale = if (uiState.imageType == HERO) ContentScale.Crop else ContentScale.Fit

    // Only the bottom corners are rounded, so the top edge stays flush with the card's own clipped
    // top. Failed loads show the no-image error drawable.
    LoadAndRenderImage(
        asset = uiState.imageAssets,
        modifier = imageModifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = spacing.spacingSp03,
                    bottomStart = spacing.spacingSp03,
                )
            )
            .alpha(imageAlpha.themedOpacity)
            .border(BorderStroke(borderWidth.borderWidthNone, colors.borderOnPrimary), radius.offerTileImageBorderRadius)
            .testTag(TestTag.OFFER_TILE_IMAGE),
        contentScale = contentScale,
        errorDrawable = R.drawable.ic_error_no_image,
    )
}

/**
 * Shows a one-line continuity label followed by a progress bar chosen by continuityType.
 */
@Composable
public fun OfferProgress(uiState: OfferTileUiState) {
    val spacing = LdThemeV2.spacing
    Column(
        modifier = Modifier.padding(
            start = spacing.elementMedium,
            top = spacing.elementLarge,
            end = spacing.elementMedium,
            bottom = spacing.elementMedium,
        ),
    ) {
        // The label uses continuityText, is cut to one line with an ellipsis, and is shown for
        // every continuity type, including NONE.
        uiState.continuityData?.let { data ->
            Text(
                text = data.continuityText,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TestTag.OFFER_TILE_PROGRESS_BAR)
                    .padding(bottom = spacing.elementSmall),
                color = LdThemeV2.color.textDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = ONE_LINE_MAX,
                style = LdThemeV2.typography.progressStampText,
            )
            // Continuous and steps bars both use count divided by total as progress. Quest and
            // stamp instead draw a step per child offer.
            when (uiState.continuityType) {
                CONTINUOUS -> {
                    // For example, a count of 3 and a total of 4 gives a progress of 0.75 for the
                    // linear bar.
                    val progress = data.continuityCount.toFloat() / data.continuityTotal.toFloat()
                    LinearProgressBar(
                        modifier = Modifier.fillMaxWidth(),
                        progress = progress,
                    )
                }

                STEPS -> {
                    // The segment count comes from the total. For example, a count of 1 and a
                    // total of 4 draws four segments with progress 0.25.
                    val progress = data.continuityCount.toFloat() / data.continuityTotal.toFloat()
                    SegmentedProgressBar(
                        modifier = Modifier.fillMaxWidth(),
                        progress = progress,
                        numberOfSegments = data.continuityTotal.toFloat().toInt(),
                    )
                }

                QUEST,
                STAMP,
                -> {
                    // The number of steps here is the size of childOffers, not continuityTotal,
                    // and the bar receives the whole continuity state to fill the steps itself.
                    StepsProgressBar(
                        modifier = Modifier.fillMaxWidth(),
                        numberOfSteps = uiState.childOffers.size,
                        continuityUiState = uiState.continuityData,
                    )
                }

                // NONE and any other type draw no bar, leaving only the label above.
                NONE -> Unit

                else -> Unit
            }
        }
    }
}

/**
 * Shared maximum-line limits for tile text; this file's progress label uses ONE_LINE_MAX.
 */
const val THREE_LINES_MAX = 3
const val TWO_LINES_MAX = 2
const val SEVEN_LINES_MAX = 7
const val SIX_LINES_MAX = 6
const val ONE_LINE_MAX = 1
/**
 * Full opacity, as a float alpha value.
 */
const val ENABLED_ALPHA = 1f
