/*
 * Renders a compact, horizontal offer card in Jetpack Compose from an OfferTileUiState, and
 * reports user actions only through the onIntent callback. MiniOfferTile takes sizes, colors and
 * elevation from LdThemeV2 tokens and the screen width, builds the outer Card and an image slot,
 * and hands everything to RenderTile. RenderTile lays out three boxes in a row: the image, a
 * weighted details area filled by MiniOfferTileDetailsView, and a trailing column for the
 * shopping-list control and badge. A tap on the card sends OfferDetailButtonIntent, and a tap on
 * the shop-now text sends OfferTileShopNowButtonIntent.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedColor
import com.allelin.sdui.sdk.theme.generated.theme.enums.themedOpacity
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.ShoppingListStatusUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Fraction of the screen width in dp that a mini tile asks for; on a 400 dp screen that is 352 dp,
 * before the theme's min and max widths are applied.
 */
const val TileWidthPercent: Float = 0.88f

/**
 * Sizes and styles the outer card, wires the detail click, and delegates the contents to
 * RenderTile.
 */
@Suppress("Unused", "LongMethod", "UNUSED_PARAMETER")
@Composable
internal fun MiniOfferTile(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
) {
    with(LdThemeV2) {
        val surfaceColor = color.surfaceDefault
        val tileBorderRadius = radius.offerTileBorderRadius
        val tileMiniWidthMin = sizing.offerTileMiniWidthMin
        val tileMiniWidthMax = sizing.offerTileMiniWidthMax
        val tileMiniHeight = sizing.offerTileMiniHeight
        val tileBorderWidth = borderWidth.borderWidthDefault
        val tileBorderColor = color.borderDefault
        val tileBorderElevation = elevation.elevationLight01
        val offerImageSize = sizing.offerTileMiniImageSize
        val configuration = LocalConfiguration.current
        // screenWidthDp is an Int in dp, so tileWidth is a Float count of dp that is converted
        // with .dp when the card width is set.
        val screenWidth = configuration.screenWidthDp
        val tileWidth = screenWidth * TileWidthPercent
        // Without an image style in the state, the active offer-tile image opacity token is used.
        val imageAlpha = uiState.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE
        // Size and opacity are fixed here, outside the slot, and aspectRatio(1f) keeps the image
        // square inside these bounds.
        val offerImageModifier = Modifier
            .alpha(imageAlpha.themedOpacity)
            .width(offerImageSize)
            .height(offerImageSize)
            .aspectRatio(1f)

        // Deferred slot, so RenderTile decides where the image sits; LoadAndRenderImage gets
        // ic_error_no_image as its errorDrawable.
        val offerImage: @Composable () -> Unit = {
            LoadAndRenderImage(
                asset = uiState.imageAssets,
                modifier = offerImageModifier,
                errorDrawable = R.drawable.ic_error_no_image,
            )
        }
        val enableClick = uiState.isClickable
        // A missing detail CTA or link becomes an empty string, so the intent is still sent with
        // the offer id and position.
        val onClick = {
            onIntent(
                OfferIntent.OfferDetailButtonIntent(
                    uiState.offerId,
                    uiState.offerDetailCtaState?.link ?: "",
                    uiState.offerPosition,
                ),
            )
        }
        Card(
            modifier = with(TestTag) {
                // widthIn comes before width, so the requested tileWidth is clamped into the
                // incoming min–max range (for example, 352 dp with a 320 dp max gives 320 dp).
                // clip comes before clickable, so the touch area follows the rounded shape. When
                // isClickable is false, a tap sends no intent.
                modifier
                    .height(tileMiniHeight)
                    .widthIn(tileMiniWidthMin, tileMiniWidthMax)
                    .width(tileWidth.dp)
                    .clip(tileBorderRadius)
                    .clickable(enabled = enableClick, onClickLabel = "", onClick = onClick)
                    .testTag(TestTag.MINI_OFFER_TILE)
            },
            shape = tileBorderRadius,
            backgroundColor = surfaceColor,
            border = BorderStroke(tileBorderWidth, tileBorderColor),
            elevation = tileBorderElevation,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                RenderTile(
                    uiState = uiState,
                    onIntent = onIntent,
                    offerImage = offerImage,
                )
            }
        }
    }
}

/**
 * Lays out image, details and trailing controls as three boxes in one row.
 */
@SuppressWarnings("LongMethod")
@Suppress("Unused")
@Composable
fun RenderTile(
    uiState: OfferTileUiState,
    onIntent: (UiIntent) -> Unit,
    offerImage: @Composable () -> Unit = {},
) {
    with(LdThemeV2) {
        // Remembered across recompositions and starting at 1f; its value is used as the alpha of
        // all three columns, so at 1f they are fully opaque.
        val aspectRatio = remember { Animatable(1f) }
        Row(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Box(
                modifier = Modifier
                    .wrapContentHeight(),
            ) {
                Column(
                    modifier = Modifier
                        .padding(spacing.offerTilePadding)
                        .alpha(aspectRatio.value)
                        .align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.Center,
                ) {
                    offerImage()
                }
            }
            // weight(1f) gives the details whatever width the image and trailing boxes leave over,
            // so long text wraps or ellipsizes instead of pushing the trailing column out.
            Box(
                modifier = Modifier
                    .weight(1f),
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = spacing.offerTilePadding,
                            end = spacing.offerTilePadding,
                            bottom = spacing.offerTilePadding,
                        )
                        .wrapContentHeight()
                        .alpha(aspectRatio.value),
                ) {
                    MiniOfferTileDetailsView(
                        uiState = uiState,
                        onIntent = onIntent
                    )
                }
            }
            Box(
                modifier = Modifier
                    .wrapContentHeight(),
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(spacing.offerTilePadding)
                        .alpha(aspectRatio.value),
                    horizontalAlignment = Alignment.End,
                ) {
                    // The shopping-list control appears only when a status is present, and it
                    // receives the whole uiState rather than just the status.
                    uiState.shoppingListStatus?.let {
                        AddToGlobalList(
                            Modifier,
                            uiState,
                            onIntent,
                        )
                    }
                    // The badge gets medium top spacing only when the shopping-list control sits
                    // above it; otherwise it uses the spacingSp00 token.
                    uiState.badgeInfo?.let {
                        BadgeInfo(
                            Modifier
                                .padding(top = if (uiState.shoppingListStatus != null) spacing.elementMedium else spacing.spacingSp00),
                            it
                        )
                    }
                }
            }
        }
    }
}


/**
 * Shows reward text, the description and an optional shop-now link. RenderTile's UiIntent callback
 * is accepted for the OfferIntent parameter because function types are contravariant in their
 * parameter.
 */
@SuppressWarnings("LongMethod")
@Suppress("Unused")
@Composable
fun MiniOfferTileDetailsView(
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
) {
    with(LdThemeV2) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Column {
                // clearAndSetSemantics with an empty block removes this text's own semantics from
                // the accessibility tree.
                RewardText(
                    Modifier
                        .clearAndSetSemantics { }
                        .padding(top = spacing.offerTilePadding),
                    uiState.contentData.rewardTextUiState,
                )
                // The description is rendered with bold markup and cut to two lines with an
                // ellipsis.
                Text(
                    text = uiState.contentData.descriptionUiState.description.toMarkupString(
                        MarkupType.BOLD,
                    ),
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .fillMaxWidth(),
                    color = uiState.contentData.descriptionUiState.descriptionColor.themedColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.offerTileQualificationText,
                )
                // The link exists only when a shop-now CTA state is present; a null text shows as
                // empty and a null link is sent as an empty string.
                uiState.shopNowCtaState?.let {
                    Text(
                        text = it.text.orEmpty(),
                        modifier = Modifier
                            .padding(top = spacing.elementSmall)
                            .clickable {
                                // This inner clickable handles the tap itself, so tapping the link
                                // sends the shop-now intent and not the card's detail intent.
                                onIntent(
                                    OfferIntent.OfferTileShopNowButtonIntent(
                                        offerId = uiState.offerId,
                                        link = it.link.orEmpty(),
                                        position = uiState.offerPosition,
                                    ),
                                )
                            },
                        color = color.actionPrimaryDefault,
                        style = typography.offerTileLink,
                    )
                }
            }
        }
    }
}
