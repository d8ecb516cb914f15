/*
 * Renders a challenge offer tile in Compose, laid out top to bottom as a themed banner of reward
 * text beside an offer image, a details block with an optional add-to-list control, and a progress
 * bar picked by continuity type. ChallengeOfferTile supplies the clipped, clickable outer frame
 * and a Column, and Display emits its three sections into that Column as siblings.
 * MiniOfferTileDetailsView fills the details section from the same OfferTileUiState. Clicks are
 * not handled here; they are turned into UiIntent values and passed to the caller's onIntent.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSizingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.AddToGlobalList
import com.allelin.sdui.sdk.uicomponent.atomic.BadgeInfo
import com.allelin.sdui.sdk.uicomponent.atomic.RewardText
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.LinearProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.SegmentedProgressBar
import com.allelin.sdui.sdk.uicomponent.atomic.challengeoffer.StepsProgressBar
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.ViewAllOffersViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * The outer box takes offerTileLargeWidth for both width and height, so the tile is square, and
 * the later fillMaxWidth only fills that fixed width. A tap, allowed only while
 * uiState.isClickable is true, sends OfferDetailButtonIntent with the offer id, its position and
 * the detail link; the link becomes an empty string when offerDetailCtaState or its link is null.
 */
@Composable
fun ChallengeOfferTile(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit
) {
    val shape: LdBorderRadiusThemeV2 = LdThemeV2.radius
    val sizing: LdSizingThemeV2 = LdThemeV2.sizing
    Box(
        modifier = modifier
            .size(width = sizing.offerTileLargeWidth, height = sizing.offerTileLargeWidth)
            .fillMaxWidth()
            .clip(shape.offerTileBorderRadius)
            .clickable(
                enabled = uiState.isClickable,
                onClickLabel = stringResource(R.string.product_tile_accessibility_show_details),
                onClick = {
                    onIntent(
                        ViewAllOffersViewModel.OfferIntent.OfferDetailButtonIntent(
                            uiState.offerId,
                            uiState.offerDetailCtaState?.link.orEmpty(),
                            uiState.offerPosition
                        )
                    )
                }
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Display emits several top-level boxes, and this Column stacks them vertically.
            Display(uiState, onIntent)
        }
    }
}

/**
 * Emits three sibling boxes with no wrapper of their own, so their vertical order depends on the
 * caller placing them in a Column.
 */
@Composable
fun Display(uiState: OfferTileUiState, onIntent: (UiIntent) -> Unit) {
    val color: LdColorThemeV2 = LdThemeV2.color
    val shape: LdBorderRadiusThemeV2 = LdThemeV2.radius
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val sizing: LdSizingThemeV2 = LdThemeV2.sizing
    // Remembered across recompositions and starting at fully opaque; the image, details and
    // add-to-list columns all read its current value as their alpha.
    val contentAlpha = remember { Animatable(1f) }
    // Hero images get a separate height and width, while every other image type gets one square
    // product size.
    val imageModifier = if (OfferTileData.ImageType.HERO == uiState.imageType) {
        Modifier.height(sizing.offerTileChallengeHeroImageHeight)
            .width(sizing.offerTileChallengeHeroImageWidth)
    } else {
        Modifier.size(sizing.offerTileChallengeProductImageSize)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color.backgroundPrimary, shape.offerTileBorderRadius)
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Reward text, kept clear of the image on the right
            Column(
                modifier = Modifier
                    .padding(
                        start = spacing.spacingSp03 + spacing.spacingSp03,
                        end = sizing.offerTileChallengeHeroImageWidth + spacing.spacingSp03
                    )
            ) {
                // clearAndSetSemantics with an empty block removes the reward text from the
                // accessibility tree.
                RewardText(
                    Modifier.clearAndSetSemantics {}
                        .align(Alignment.CenterHorizontally),
                    uiState.contentData.rewardTextUiState,
                    3
                )
            }
            // Image
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth()
                    .padding(horizontal = spacing.elementLarge, vertical = spacing.elementSmall)
                    .alpha(contentAlpha.value),
                horizontalAlignment = Alignment.End
            ) {
                // The image alpha falls back to the active offer image opacity when
                // offerImageStyle or its imageAlpha is null. Hero images are cropped to fill their
                // box and other images are fitted whole, and the error drawable is shown if
                // loading fails.
                LoadAndRenderImage(
                    imageAssets = uiState.imageAssets,
                    modifier = imageModifier
                        .alpha((uiState.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE).themedOpacity),
                    contentScale = if (OfferTileData.ImageType.HERO == uiState.imageType) {
                        ContentScale.Crop
                    } else {
                        ContentScale.Fit
                    },
                    errorImage = R.drawable.ic_error_no_image,
                    shouldShimmer = true
                )
            }
        }
    }

    Box(
        modifier = Modifier.padding(top = spacing.spacingSp05)
    ) {
        // When a shopping list status exists, the end padding widens to spacingSp10 plus
        // spacingSp03 to keep the text clear of the add-to-list control drawn at the top end of
        // this same box; otherwise only spacingSp03 is left.
        Column(
            modifier = Modifier
                .padding(
                    start = spacing.spacingSp03 + spacing.spacingSp03,
                    end = if (uiState.shoppingListStatus != null) {
                        spacing.spacingSp10 + spacing.spacingSp03
                    } else {
                        spacing.spacingSp03
                    },
                    bottom = spacing.spacingSp02
                )
                .fillMaxWidth()
                .alpha(contentAlpha.value)
        ) {
            MiniOfferTileDetailsView(uiState)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .padding(end = spacing.spacingSp05)
                .alpha(contentAlpha.value),
            horizontalAlignment = Alignment.End
        ) {
            // The control is shown only when shoppingListStatus is non-null, and it receives the
            // whole state and onIntent rather than the status value.
            uiState.shoppingListStatus?.let {
                AddToGlobalList(Modifier, uiState, onIntent)
            }
        }
    }

    Box {
        // With no continuity data no progress bar is drawn, whatever the continuity type.
        uiState.continuityData?.let {
            when (uiState.continuityType) {
                OfferTileData.ContinuityType.CONTINUOUS -> {
                    // Progress is count divided by total as floats; for example 3 of 5 gives 0.6.
                    // A total of 0 yields Infinity or NaN from float division rather than an
                    // exception.
                    LinearProgressBar(
                        Modifier.padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge),
                        (
                            it.continuityCount.toFloat() /
                                it.continuityTotal.toFloat()
                            )
                    )
                }

                OfferTileData.ContinuityType.STEPS -> {
                    // Same ratio as the continuous bar, with one segment per unit of
                    // continuityTotal; for example 2 of 4 gives 0.5 across 4 segments.
                    val progress = it.continuityCount.toFloat() /
                        it.continuityTotal.toFloat()
                    SegmentedProgressBar(
                        Modifier.padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge),
                        progress,
                        it.continuityTotal.toFloat().toInt()
                    )
                }

                // Quest and stamp offers count steps by the number of child offers rather than by
                // continuityTotal, and they get the full continuity data instead of a ratio.
                OfferTileData.ContinuityType.QUEST, OfferTileData.ContinuityType.STAMP -> {
                    StepsProgressBar(
                        Modifier.fillMaxWidth()
                            .padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge),
                        uiState.childOffers.size,
                        uiState.continuityData
                    )
                }

                // The else branch also covers a null continuityType, which likewise draws nothing.
                OfferTileData.ContinuityType.NONE -> {}
                else -> {}
            }
        }
    }
}

/**
 * Description, expiry date, badge and continuity text of the tile.
 */
@Composable
fun MiniOfferTileDetailsView(uiState: OfferTileUiState) {
    val color: LdColorThemeV2 = LdThemeV2.color
    val type: LdTypographyThemeV2 = LdThemeV2.typography
    val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
    val sizing: LdSizingThemeV2 = LdThemeV2.sizing

    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            // The description is rendered with bold markup, uses its own themed color and is cut
            // off with an ellipsis after three lines.
            Text(
                text = uiState.contentData.descriptionUiState.description.toMarkupString(MarkupType.BOLD),
                color = uiState.contentData.descriptionUiState.descriptionColor.themedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = type.offerTileQualificationText
            )

            // The expiry row appears only when expiryDate is present, and its icon appears only
            // when expiryIcon is also set.
            uiState.expiryDate?.let {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = spacing.elementMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    it.expiryIcon?.let {
                        // The empty content description keeps the icon silent for screen readers.
                        // Because the end padding sits inside the fixed badge icon size, the drawn
                        // glyph is narrower than that size.
                        Icon(
                            painter = painterResource(it),
                            contentDescription = "",
                            modifier = Modifier
                                .size(sizing.badgeIconSize)
                                .padding(end = spacing.elementSmall),
                            tint = color.iconAccent1
                        )
                    }
                    Text(
                        text = it.expiryDateText,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = it.expiryDateColor.themedColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = type.badgeText
                    )
                }
            }
            // The spacer is added only together with the badge, so the gap does not show when
            // there is no badge.
            uiState.badgeInfo?.let {
                Spacer(modifier = Modifier.height(spacing.elementSmall))
                BadgeInfo(badgeInfoState = it)
            }
            // Continuity text is shown whenever continuity data exists, including when the type is
            // NONE and no bar is drawn.
            uiState.continuityData?.let {
                Text(
                    text = it.continuityText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.spacingSp05, bottom = spacing.spacingSp02),
                    color = color.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = type.progressStampText
                )
            }
        }
    }
}

/**
 * Previews for offer tile.
 */
@Composable
fun ChallengeOfferTilePreview1() {
    // Both previews wrap the tile in the PCO theme, since the tile reads all of its colors,
    // spacing, sizing and radius from LdThemeV2.
    ThemeV2(
        LdThemeV2.ThemeType.PCO
    ) {
        // The no-op onIntent means taps in the preview have no effect.
        ChallengeOfferTile(
            uiState = previewOfferTileUiState,
            onIntent = {}
        )
    }
}

/**
 * Same setup as the first preview, with a different prepared ui state to show another tile
 * variant.
 */
@Composable
fun ChallengeOfferTilePreview2() {
    ThemeV2(
        LdThemeV2.ThemeType.PCO
    ) {
        ChallengeOfferTile(
            uiState = previewOfferTileUiState3,
            onIntent = {}
        )
    }
}
