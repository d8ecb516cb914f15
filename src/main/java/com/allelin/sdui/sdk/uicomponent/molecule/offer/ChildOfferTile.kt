/*
 * Draws a compact, clickable tile for a child offer in Compose, styled with LdThemeV2 theme
 * tokens. ChildOfferTile takes its data from ChildOfferTileUiState: the offer supplies the image,
 * reward, description and optional expiry date, and the status decides the image opacity and
 * whether a stamp appears. Tapping the card sends an OfferDetailButtonIntent through onIntent, and
 * a missing detail link falls back to an empty string. InactiveBubble draws the circular stamp
 * from ChildOfferDataState, and the tile shows it only when the status is EARNED.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.RewardText
import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ExpiryDateUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferImageStyleUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Limits the description under the reward text to three lines so long qualification copy cannot
 * stretch the tile.
 */
private const val QUALIFICATION_TEXT_MAX_LINES = 3

/**
 * The clickable Card overload used below is marked experimental in Compose Material, so it needs
 * this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChildOfferTile(
    modifier: Modifier = Modifier,
    uiState: ChildOfferTileUiState,
    onIntent: (UiIntent) -> Unit = {},
) {
    // All theme token groups are read once here and reused in the layout below.
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val border = LdThemeV2.borderWidth
    val radius = LdThemeV2.radius

    // The height starts at the stamp-only size and switches to the taller mini height when an
    // expiry date exists, because the footer adds a row. It is applied through defaultMinSize, so
    // it is a minimum and taller content can still grow the card.
    var tileHeight = sizing.offerTileChallengeMiniStampHeight
    if (uiState.offer.expiryDate != null) {
        tileHeight = sizing.offerTileChallengeMiniHeight
    }
    // isEarned controls two things: the default image opacity and whether the stamp is layered
    // over the image.
    val isEarned = uiState.status.status == ChildOfferDataState.StatusType.EARNED
    // An explicit imageAlpha from the offer's image style always wins. Otherwise the opacity
    // depends on status: an offer that is not earned and has no style gets
    // OFFER_TILE_IMAGE_ACTIVE, and an earned one gets OFFER_TILE_IMAGE_INACTIVE.
    val imageAlpha = if (uiState.offer.offerImageStyle?.imageAlpha != null) {
        uiState.offer.offerImageStyle.imageAlpha
    } else {
        if (!isEarned) LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE else LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE
    }

    // Tile
    Card(
        modifier =
            modifier
                .clip(radius.offerTileBorderRadius)
                .defaultMinSize(minHeight = tileHeight)
                .width(sizing.offerTileChallengeMiniWidth)
                .border(border.borderWidthDefault, color.borderDefault, radius.offerTileBorderRadius),
        onClick = {
            onIntent(
                OfferIntent.OfferDetailButtonIntent(
                    uiState.offer.offerId,
                    uiState.offer.offerDetailCtaState?.link ?: "",
                ),
            )
        },
    ) {
        // Stacks the image-and-text row above the optional expiry footer.
        Column {
            Row(
                modifier =
                    Modifier
                        .padding(
                            top = spacing.spacingSp05,
                            start = spacing.offerTilePadding,
                            end = spacing.offerTilePadding,
                            bottom = spacing.spacingSp06,
                        ),
            ) {
                // Offer image with the earned stamp on top
                Box(
                    modifier =
                        Modifier
                            .height(sizing.offerTileMiniImageSize)
                            .width(sizing.offerTileMiniImageSize)
                            .aspectRatio(1f),
                ) {
                    // The default and error drawables are the same no-image icon, so an image that
                    // is absent looks the same as one that fails to load. The alpha modifier comes
                    // first in the chain, so the faded opacity applies to the whole drawn image.
                    LoadAndRenderImage(
                        uiState.offer.imageAssets,
                        modifier = Modifier
                            .alpha(imageAlpha.getThemedOpacity())
                            .border(
                                BorderStroke(border.borderWidthNone, color.borderOnPrimary),
                                radius.offerTileImageBorderRadius,
                            )
                            .fillMaxSize(),
                        defaultImageDrawable = R.drawable.ic_error_no_image,
                        errorDrawable = R.drawable.ic_error_no_image,
                    )
                    // Box draws later children on top of earlier ones, so the stamp sits centered
                    // over the image, and only for earned offers.
                    if (isEarned) {
                        InactiveBubble(
                            modifier = Modifier.align(Alignment.Center),
                            uiState = uiState.status,
                        )
                    }
                }

                // Reuses the tile's side padding token as the horizontal gap between the image and
                // the text column.
                Spacer(modifier = Modifier.width(spacing.offerTilePadding))

                // Reward text sits above the description. The description is rendered through
                // toMarkupString with MarkupType.BOLD and uses the themed color from its own UI
                // state.
                Column() {

                    // Reward text
                    RewardText(uiState = uiState.offer.contentData.rewardTextUiState)

                    // Description Text
                    Text(
                        text = uiState.offer.contentData.descriptionUiState.description.toMarkupString(MarkupType.BOLD),
                        color = uiState.offer.contentData.descriptionUiState.descriptionColor.getThemedColor(),
                        style = typography.offerTileQualificationText,
                        maxLines = QUALIFICATION_TEXT_MAX_LINES,
                    )
                }
            }

            // Expiry Date
            uiState.offer.expiryDate?.let { expiryDate ->
                Divider()
                // This footer is composed only when expiryDate is non-null, which matches the
                // taller minimum height chosen above. The Divider separates it from the main row.
                Box(
                    modifier = Modifier
                        .padding(
                            top = spacing.elementMedium,
                            start = spacing.elementLarge,
                            end = spacing.elementLarge,
                            bottom = spacing.elementMedium,
                        ),
                ) {
                    // A single line keeps the footer's height fixed no matter how long the expiry
                    // text is.
                    Text(
                        text = expiryDate.expiryDateText,
                        color = color.textDeemphasized,
                        style = typography.badgeText,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Draws a circular stamp sized by progressStampStamperSize. Its border and fill colors come from
 * the status state through getThemedColor, so each status can look different without changing this
 * layout.
 */
@Composable
private fun InactiveBubble(
    modifier: Modifier = Modifier,
    uiState: ChildOfferDataState,
) {
    val color = LdThemeV2.color
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val borderWidth = LdThemeV2.borderWidth
    Surface(
        modifier =
            modifier
                .size(sizing.progressStampStamperSize)
                .border(
                    borderWidth.progressStampBorderAdded,
                    uiState.borderColor.getThemedColor(),
                    CircleShape,
                ),
        shape = CircleShape,
        color = uiState.innerCircleColor.getThemedColor(),
    ) {
        // A null title shows empty text rather than failing. textAlign centers the text
        // horizontally only, so the text is top-aligned, and the small top padding sets where it
        // sits vertically inside the circle.
        Text(
            text = uiState.title ?: "",
            color = color.textOnDark,
            style = typography.progressStampNumberText,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxSize().padding(top = spacing.spacingSp01),
        )
    }
}
