/*
 * Renders a fixed-width, rounded offer tile from an OfferTileUiState, and sends user actions back
 * through an onIntent callback. ChallengeOfferTile supplies the clickable outer frame and hands
 * the state and callback to Display. Display stacks three sections: the reward text laid over the
 * product image, the offer details with an optional add-to-list control, and a progress bar chosen
 * by the continuity type. MiniOfferTileDetailsView fills the details section. It reads the same
 * continuityData that Display uses for the progress bar, so the count text and the bar come from
 * one source.
 */
package com.allelin.sdui.sdk.uicomponent.component.challengeoffer

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.AddToGlobalList
import com.allelin.sdui.sdk.uicomponent.component.offertile.BadgeInfo
import com.allelin.sdui.sdk.uicomponent.component.offertile.RewardText
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Composable function for displaying a [ChallengeOfferTile].
 *
 * @param modifier Modifier for `offerTile`.
 * @param uiState The state of the [ChallengeOfferTile] component.
 * @param onIntent Callback for handling user intents (offerIntent)
 */
@Composable
fun ChallengeOfferTile(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
) {
    // Sizes and radii come from the theme in the current composition, so the tile follows
    // whichever ThemeV2 wraps it.
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    // Giving widthIn the same min and max pins the tile to offerTileLargeWidth, and fillMaxWidth
    // cannot stretch it further. Because clip comes before clickable, the press ripple stays
    // inside the rounded shape.
    Box(
        modifier = modifier
            .widthIn(
                min = sizing.offerTileLargeWidth,
                max = sizing.offerTileLargeWidth
            )
            .fillMaxWidth()
            .clip(radius.offerTileBorderRadius)
            .clickable(
                onClickLabel = stringResource(
                    R.string.product_tile_accessibility_show_details
                ),
                enabled = uiState.isClickable,
                onClick = {
                    with(uiState) {
                        // A tap sends the offer id, its position and the CTA link. When
                        // offerDetailCtaState or its link is null, an empty string is sent
                        // instead. No intent fires while isClickable is false, because that flag
                        // disables the clickable modifier.
                        onIntent(
                            OfferIntent.OfferDetailButtonIntent(
                                offerId,
                                offerDetailCtaState?.link.orEmpty(),
                                offerPosition
                            )
                        )
                    }
                }
            )
    ) {
        // Display emits three sibling Boxes with no container of its own, and this Column is what
        // stacks them vertically.
        Column(modifier = Modifier.fillMaxWidth()) {
            Display(
                uiState = uiState,
                onIntent = onIntent,
            )
        }
    }
}

/**
 * Display must be called inside a vertical layout such as the Column in ChallengeOfferTile. In a
 * Box its three sections would be drawn on top of each other.
 */
@Composable
fun Display(
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
) {
    val color = LdThemeV2.color
    val radius = LdThemeV2.radius
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val typography = LdThemeV2.typography
    // The Animatable is remembered across recompositions and starts at 1f. Every alpha that reads
    // it therefore draws fully opaque at that value.
    val fadeInAnimatable = remember { Animatable(1f) }
    // HERO images get a fixed width and height. Every other image type gets a square size. The
    // ContentScale chosen below follows the same HERO check.
    val imageModifier = if (uiState.imageType == OfferTileData.ImageType.HERO) {
        Modifier
            .height(sizing.offerTileChallengeHeroImageHeight)
            .width(sizing.offerTileChallengeHeroImageWidth)
    } else {
        Modifier.size(sizing.offerTileChallengeProductImageSize)
    }
    // Display reward text and image
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = color.backgroundPrimary,
                shape = radius.offerTileBorderRadius
            )
    ) {
        // The reward column and the image column are both children of this Box, so they overlap.
        // The image is pushed to the right and the text is kept clear of it by padding.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The end padding reserves the hero image width plus one spacingSp03, so reward text
            // never runs under the image. The start padding is spacingSp03 applied twice.
            Column(
                modifier = Modifier.padding(
                    start = spacing.spacingSp03 + spacing.spacingSp03,
                    end = sizing.offerTileChallengeHeroImageWidth + spacing.spacingSp03
                )
            ) {
                // clearAndSetSemantics with an empty block removes the reward text from the
                // accessibility tree.
                RewardText(
                    Modifier.clearAndSetSemantics {}.align(Alignment.CenterHorizontally),
                    uiState.contentData.rewardTextUiState,
                    3
                )
            }
            // CenterEnd alignment together with Alignment.End places the image at the right edge
            // of the tile.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxWidth()
                    .padding(horizontal = spacing.elementLarge, vertical = spacing.elementSmall)
                    .alpha(fadeInAnimatable.value),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Image opacity comes from offerImageStyle.imageAlpha. When the style or its alpha
                // is null, it falls back to OFFER_TILE_IMAGE_ACTIVE. The no-image drawable is
                // passed as the fallback image.
                LoadAndRenderImage(
                    imageAssets = uiState.imageAssets,
                    modifier = imageModifier
                        .alpha(getThemedOpacity(uiState.offerImageStyle?.imageAlpha
                            ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE)),
                    contentScale = if (uiState.imageType == OfferTileData.ImageType.HERO) {
                        // Crop fills the hero box and may trim the image edges.
                        ContentScale.Crop
                    } else {
                        // Fit keeps the whole product image inside its square.
                        ContentScale.Fit
                    },
                    fallbackImageId = R.drawable.ic_error_no_image,
                    showFallbackImage = true
                )
            }
        }
    }
    // MiniOfferTile details
    Box(
        modifier = Modifier.padding(top = spacing.spacingSp05)
    ) {
        // The end padding widens to spacingSp10 plus spacingSp03 when shoppingListStatus is set,
        // which leaves room for the add-to-list control overlaid at the top end. Otherwise only
        // spacingSp03 is reserved.
        Column(
            modifier = Modifier
                .padding(
                    start = spacing.spacingSp03 + spacing.spacingSp03,
                    end = if (uiState.shoppingListStatus != null) spacing.spacingSp10 + spacing.spacingSp03
                    else spacing.spacingSp03,
                    bottom = spacing.spacingSp02
                )
                .fillMaxWidth()
                .alpha(fadeInAnimatable.value)
        ) {
            MiniOfferTileDetailsView(uiState = uiState)
        }
        // This column shares the Box with the details column and is aligned TopEnd, so the control
        // sits over the reserved right margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopEnd)
                .padding(end = spacing.spacingSp05)
                .alpha(fadeInAnimatable.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The add-to-list control is drawn only when shoppingListStatus is non-null. It
            // receives the full uiState and the same onIntent callback as the tile.
            uiState.shoppingListStatus?.let {
                AddToGlobalList(
                    Modifier,
                    uiState,
                    onIntent
                )
            }
        }
    }
    // Display continuity
    Box {
        // When continuityData is null, nothing is drawn here. Otherwise continuityType picks the
        // bar.
        uiState.continuityData?.let { continuityData ->
            when (uiState.continuityType) {
                OfferTileData.ContinuityType.STEPS -> {
                    // Progress is count divided by total in floating point, so 2 of 5 gives 0.4.
                    // The total also sets the number of segments. A total of zero makes the float
                    // division yield NaN or Infinity rather than throw.
                    SegmentedProgressBar(
                        continuityProgress = continuityData.continuityCount.toFloat() /
                            continuityData.continuityTotal.toFloat(),
                        segmentCount =
                        continuityData.continuityTotal.toFloat().toInt(),
                        modifier = Modifier
                            .padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge)
                    )
                }
                OfferTileData.ContinuityType.CONTINUOUS -> {
                    // The same count-over-total ratio feeds a single continuous bar, without
                    // segments.
                    LinearProgressBar(
                        continuityProgress = continuityData.continuityCount.toFloat() /
                            continuityData.continuityTotal.toFloat(),
                        modifier = Modifier
                            .padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge)
                    )
                }
                // QUEST and STAMP share the steps bar. Its step count is the number of
                // childOffers, not continuityTotal.
                OfferTileData.ContinuityType.QUEST,
                OfferTileData.ContinuityType.STAMP -> {
                    StepsProgressBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing.elementLarge)
                            .padding(bottom = spacing.elementLarge),
                        stepCount = uiState.childOffers.size,
                        continuityData = uiState.continuityData
                    )
                }
                // NONE, and any value not listed above, renders no progress bar.
                OfferTileData.ContinuityType.NONE -> {
                }
                else -> {
                }
            }
        }
    }
}

/**
 * composable function for `MiniOfferTileDetailsView`.
 * Shows the description, expiry date, badge and continuity text of an offer tile.
 *
 * @param uiState The state of the `MiniOfferTileDetailsView` component.
 */
@Composable
fun MiniOfferTileDetailsView(
    uiState: OfferTileUiState
) {
    // Renders the description, the optional expiry row, the optional badge and the optional
    // continuity text, stacked top to bottom.
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            // The description is converted with BOLD markup and cut with an ellipsis after three
            // lines.
            Text(
                text = uiState.contentData.descriptionUiState.description.toMarkupString(MarkupType.BOLD),
                style = typography.offerTileQualificationText,
                color = uiState.contentData.descriptionUiState.descriptionColor.getThemedColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // The expiry row appears only when expiryDate is non-null. Within it, the icon appears
            // only when expiryIcon is set.
            uiState.expiryDate?.let { expiryDate ->
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = spacing.elementMedium),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Display icon when one is set
                    if (expiryDate.expiryIcon != null) {
                        // The content description is empty. Because padding comes after size, the
                        // end gap is taken out of badgeIconSize itself, which shrinks the drawn
                        // icon rather than widening the row.
                        Icon(
                            painter = painterResource(expiryDate.expiryIcon),
                            contentDescription = "",
                            modifier = Modifier.size(sizing.badgeIconSize)
                                .padding(end = spacing.elementSmall),
                            tint = color.iconAccent1
                        )
                    }
                    // fillMaxWidth gives the expiry text the rest of the row. Long text is cut to
                    // one line with an ellipsis.
                    Text(
                        text = expiryDate.expiryDateText,
                        modifier = Modifier.fillMaxWidth(),
                        color = expiryDate.expiryDateColor.getThemedColor(),
                        style = typography.badgeText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Display badge info if available
            uiState.badgeInfo?.let {
                // The spacer is added only together with a badge, so no gap is left when badgeInfo
                // is null.
                Spacer(modifier = Modifier.height(spacing.elementSmall))

                BadgeInfo(
                    badgeInfo = it,
                )
            }
            // Display continuity if available
            uiState.continuityData?.let {
                // The continuity text is read from the same continuityData that drives the
                // progress bar in Display. It is kept to one line with an ellipsis.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            top = spacing.spacingSp05,
                            start = 0.dp,
                            end = 0.dp,
                            bottom = spacing.spacingSp02
                        ),
                    text = it.continuityText,
                    style = typography.progressStampText,
                    color = color.textDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Previews the tile under the PCO theme. Nothing is drawn if PreviewData.offerTile is null.
 */
@Preview(
    showBackground = true,
    name = "Stamp Offer Preview"
)
@Composable
fun ChallengeOfferTilePreview1() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCO,
    ) {
        PreviewData.offerTile?.let {
            ChallengeOfferTile(
                uiState = it,
                onIntent = {}
            )
        }
    }
}

/**
 * Previews the expiry variant under the PCO theme. Nothing is drawn if
 * PreviewData.offerTileWithExpiry is null.
 */
@Preview(
    showBackground = true,
    name = "Challenge Offer Preview with Expiry Date"
)
@Composable
fun ChallengeOfferTilePreview2() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCO,
    ) {
        PreviewData.offerTileWithExpiry?.let {
            ChallengeOfferTile(
                uiState = it,
                onIntent = {}
            )
        }
    }
}
