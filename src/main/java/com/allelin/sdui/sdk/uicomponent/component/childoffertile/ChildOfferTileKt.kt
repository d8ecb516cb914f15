/*
 * Renders a compact, clickable offer tile in Compose from a ChildOfferTileUiState. The image sits
 * on the left, with a status bubble over it for earned offers, and the reward and description text
 * sit on the right. An expiry footer appears under a divider only when the offer has an expiry
 * date. ChildOfferTile first works out the tile height, the inactive flag and the image opacity
 * from the state, then builds the layout from them. The inactive flag decides whether
 * InactiveBubble is drawn. A tap sends an OfferDetailButtonIntent through onIntent, and three
 * previews render test states under the PCO theme.
 */
package com.allelin.sdui.sdk.uicomponent.component.childoffertile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.RewardText
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Limits the description in the right column to three lines; with Text's default overflow, any
 * further lines are clipped.
 */
private const val QUALIFICATION_TEXT_MAX_LINES: Int = 3

/**
 * This function creates UI for offer tile (challenge mini)
 *
 * @param state [ChildOfferTileUiState] includes static contents of `offer` such as
 * `image` and `expiry`, and its `status`.
 * @param modifier Optional [Modifier] for this offer tile
 * @param onIntent for any action over offertile
 */
@Composable
fun ChildOfferTile(
    state: ChildOfferTileUiState,
    modifier: Modifier = Modifier,
    onIntent: (OfferIntent) -> Unit = {},
) {

    // Offers with an expiry date get the challenge mini height, the case where the divider and
    // expiry footer are drawn further down; offers without one get the stamp height. The value is
    // used only as a minimum height, so taller content still grows the tile.
    val offerTileHeight: Dp = if (state.offer.expiryDate != null) {
        LdThemeV2.sizing.offerTileChallengeMiniHeight
    } else LdThemeV2.sizing.offerTileChallengeMiniStampHeight

    val status = state.status.status

    // Only EARNED marks the tile inactive; every other status keeps full activity styling and no
    // bubble.
    var inactiveOffer: Boolean = false

    if (status == ChildOfferDataState.StatusType.EARNED) {
        inactiveOffer = true
    }

    // Opacity is chosen in this order: an explicit imageAlpha from offerImageStyle wins, then
    // active or inactive theme opacity. For example, an EARNED offer with no image style gets
    // OFFER_TILE_IMAGE_INACTIVE, while the same offer with a style alpha uses that alpha instead.
    val imageAlpha = if (state.offer.offerImageStyle?.imageAlpha != null) {
        state.offer.offerImageStyle.imageAlpha
    } else if (!inactiveOffer) {
        LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE
    } else LdOpacityThemeV2Value.OFFER_TILE_IMAGE_INACTIVE

    // The caller's modifier is applied first, and clip and border share offerTileBorderRadius so
    // the content's corners follow the border outline. Width is fixed to the mini width, while
    // height is only bounded from below.
    val offerTileModifier = modifier
        .clip(LdThemeV2.radius.offerTileBorderRadius)
        .defaultMinSize(minHeight = offerTileHeight)
        .width(LdThemeV2.sizing.offerTileChallengeMiniWidth)
        .border(
            width = LdThemeV2.borderWidth.borderWidthDefault,
            color = LdThemeV2.color.borderDefault,
            shape = LdThemeV2.radius.offerTileBorderRadius
        )

    Card(
        modifier = offerTileModifier.clickable(
            onClick = remember(onIntent, state) {
                {
                    onIntent(
                        OfferIntent.OfferDetailButtonIntent(
                            state.offer.offerId,
                            state.offer.offerDetailCtaState?.link ?: "",
                        )
                    )
                }
            }
        ),
    ) {

        Column {
            // The top and bottom padding differ (Sp05 and Sp06), and the horizontal padding reuses
            // the tile padding that also spaces the image from the text.
            Row(
                modifier = Modifier.padding(
                    top = LdThemeV2.spacing.spacingSp05,
                    bottom = LdThemeV2.spacing.spacingSp06,
                    start = LdThemeV2.spacing.offerTilePadding,
                    end = LdThemeV2.spacing.offerTilePadding,
                ),
            ) {
                // A fixed square slot for the image; being a Box, it lets the inactive bubble
                // stack on top of the image.
                Box(
                    modifier = Modifier
                        .height(LdThemeV2.sizing.offerTileMiniImageSize)
                        .width(LdThemeV2.sizing.offerTileMiniImageSize)
                        .aspectRatio(1f),
                ) {
                    // The opacity chosen above is applied through getThemedOpacity, and the
                    // placeholder drawable is shown when the image assets give nothing to render.
                    LoadAndRenderImage(
                        modifier = Modifier
                            .alpha(getThemedOpacity(imageAlpha))
                            .border(
                                BorderStroke(
                                    width = LdThemeV2.borderWidth.borderWidthNone,
                                    color = LdThemeV2.color.borderOnPrimary
                                ),
                                shape = LdThemeV2.radius.offerTileImageBorderRadius
                            )
                            .fillMaxSize(),
                        imageAssets = state.offer.imageAssets,
                        placeholderRes = R.drawable.ic_error_no_image,
                        crossfade = true,
                    )

                    // Drawn after the image, so the bubble layers above it, centered in the square
                    // slot.
                    if (inactiveOffer) {
                        InactiveBubble(
                            modifier = Modifier.align(Alignment.Center),
                            state = state.status
                        )
                    }
                }

                Spacer(modifier = Modifier.width(LdThemeV2.spacing.offerTilePadding))

                Column {

                    RewardText(
                        rewardTextUiState = state.offer.contentData.rewardTextUiState,
                    )

                    // The description is passed through toMarkupString with MarkupType.BOLD before
                    // display, and its color is resolved from the theme by the state's
                    // descriptionColor.
                    Text(
                        text = state.offer
                            .contentData.descriptionUiState.description.toMarkupString(MarkupType.BOLD),
                        style = LdThemeV2.typography.offerTileQualificationText,
                        color = getThemedColor(
                            state.offer
                                .contentData.descriptionUiState.descriptionColor
                        ),
                        maxLines = QUALIFICATION_TEXT_MAX_LINES,
                    )
                }
            }

            // Uses the same expiry check as the height choice, so the footer and the taller
            // minimum height always appear together.
            if (state.offer.expiryDate != null) {
                Divider()

                Box(
                    modifier = Modifier.padding(
                        top = LdThemeV2.spacing.elementMedium,
                        bottom = LdThemeV2.spacing.elementMedium,
                        start = LdThemeV2.spacing.elementLarge,
                        end = LdThemeV2.spacing.elementLarge,
                    ),
                ) {
                    // Limited to one line, so a long expiry text cannot push the tile taller.
                    Text(
                        text = state.offer.expiryDate.expiryDateText,
                        style = LdThemeV2.typography.badgeText,
                        color = LdThemeV2.color.textDeemphasized,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}


/**
 * Draws a circular stamp whose border and fill colors both come from the status state through
 * getThemedColor, with its title centered inside. A null title renders as empty text rather than
 * hiding the bubble.
 */
@Composable
private fun InactiveBubble(
    state: ChildOfferDataState,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .size(LdThemeV2.sizing.progressStampStamperSize)
            .border(
                LdThemeV2.borderWidth.progressStampBorderAdded,
                color = getThemedColor(state.borderColor),
                shape = CircleShape,
            ),
        shape = CircleShape,
        color = getThemedColor(state.innerCircleColor),
    ) {

        Box(
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxSize combined with TextAlign.Center centers the text horizontally across the
            // whole circle, and the small top padding shifts it down from the top edge.
            Text(
                text = state.title ?: "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = LdThemeV2.spacing.spacingSp01)
                    .align(Alignment.Center),
                style = LdThemeV2.typography.progressStampNumberText,
                color = LdThemeV2.color.textOnDark,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Previews the tile in its initial test state, wrapped in ThemeV2 so the LdThemeV2 values the tile
 * reads are provided.
 */
@Preview
@Composable
private fun ChildOfferTilePreview() {
    ThemeV2(ThemeType.PCO) {
        ChildOfferTile(
            state = ChildOfferTileTestUiStates().initialState(),
        )
    }
}

/**
 * Previews the redeemed test state, using the same PCO theme as the other previews.
 */
@Preview
@Composable
private fun ChildOfferTileRedeemedPreview() {
    ThemeV2(ThemeType.PCO) {
        ChildOfferTile(
            state = ChildOfferTileTestUiStates().redeemedState(),
        )
    }
}

/**
 * Previews the footer test state with a fixed 80dp height modifier, which comes before the tile's
 * own clip, minimum height and width in the chain.
 */
@Preview
@Composable
private fun ChildOfferTileFooterPreview() {
    ThemeV2(ThemeType.PCO) {
        ChildOfferTile(
            state = ChildOfferTileTestUiStates().footerState(),
            modifier = Modifier.height(80.dp),
        )
    }
}
