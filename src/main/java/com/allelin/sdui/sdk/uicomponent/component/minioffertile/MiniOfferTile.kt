/*
 * Renders a compact offer tile as a fixed-height, bordered, clickable surface holding a row of
 * offer image, details and optional badges. MiniOfferTile builds the image slot and the themed
 * surface, then passes uiState, onIntent and that slot to Display, which arranges three boxes and
 * calls MiniOfferTileDetailsView for the middle one. Taps become OfferIntent values handed to
 * onIntent: the whole tile sends OfferDetailButtonIntent and the shop-now text sends
 * OfferTileShopNowButtonIntent, with a missing link sent as an empty string. The shopping-list
 * button, badge and shop-now text appear only when their state in uiState is non-null.
 */
package com.allelin.sdui.sdk.uicomponent.component.minioffertile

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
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
import com.allelin.sdui.sdk.uicomponent.component.offertile.AddToGlobalList
import com.allelin.sdui.sdk.uicomponent.component.offertile.BadgeInfo
import com.allelin.sdui.sdk.uicomponent.component.offertile.RewardText
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.MarkupType
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.toMarkupString
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Fraction of the screen width in dp applied to the tile; for example a 400dp-wide screen gives
 * 400 × 0.88 = 352dp.
 */
const val TileWidthPercent = 0.88f

/**
 * Lays out the tile body as a row: the image and badge boxes take their own size, and the details
 * box takes whatever width remains through weight(1f). offerImage defaults to an empty slot, so
 * nothing is drawn on the left unless the caller supplies one.
 */
@Composable
fun Display(
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
    offerImage: @Composable () -> Unit = {}
) {
    val spaceSystem = LdThemeV2.spacing
    // remember keeps this Animatable across recompositions, starting fully opaque at 1f; all three
    // columns read the same value so image, details and badges always share one opacity.
    val offerTileAlpha = remember { Animatable(1f) }

    Row(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.wrapContentSize()) {
            Column(
                modifier = Modifier
                    .padding(spaceSystem.offerTilePadding)
                    .alpha(offerTileAlpha.value)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The slot is invoked inside this column, so the image inherits the tile padding,
                // the shared alpha and start-centre alignment.
                offerImage()
            }
        }

        // Tile Details
        Box(modifier = Modifier.weight(1f)) {
            // Padding is applied on start, end and bottom only; the top spacing of the details
            // comes from the top padding on RewardText in MiniOfferTileDetailsView.
            Column(
                modifier = Modifier.padding(
                    start = spaceSystem.offerTilePadding,
                    end = spaceSystem.offerTilePadding,
                    bottom = spaceSystem.offerTilePadding,
                ).wrapContentSize().alpha(offerTileAlpha.value)
            ) {
                MiniOfferTileDetailsView(
                    uiState = uiState,
                    onIntent = onIntent
                )
            }
        }
        // Badges
        Box(modifier = Modifier.wrapContentSize()){
            Column(
                modifier = Modifier.wrapContentSize().padding(spaceSystem.offerTilePadding).alpha(offerTileAlpha.value),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ){
                // The add-to-list control is shown only when shoppingListStatus is non-null, and
                // it receives the whole uiState rather than the status value.
                uiState.shoppingListStatus?.let {
                    AddToGlobalList(Modifier, uiState, onIntent)
                }
                uiState.badgeInfo?.let {
                    // The badge gets medium top spacing only when the add-to-list control sits
                    // above it; with no control the padding is 0dp, so the badge sits at the top
                    // of the column.
                    BadgeInfo(
                        badgeInfoUiState = it,
                        modifier = Modifier.padding(top = if(uiState.shoppingListStatus!= null) spaceSystem.elementMedium else 0.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun MiniOfferTile(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit
) {
    val colorSystem = LdThemeV2.color
    val sizeSystem = LdThemeV2.sizing
    val radiusSystem = LdThemeV2.radius
    val borderSystem = LdThemeV2.borderWidth
    val elevationSystem = LdThemeV2.elevation

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp * TileWidthPercent

    // Falls back to the active image opacity token when there is no image style or its alpha is
    // null; themedOpacity turns the token into the float passed to alpha.
    val imageAlpha = uiState.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE
    // Width and height both use the mini image size and aspectRatio(1f) keeps the image square.
    val offerImageModifier = Modifier
        .alpha(imageAlpha.themedOpacity)
        .width(sizeSystem.offerTileMiniImageSize)
        .height(sizeSystem.offerTileMiniImageSize)
        .aspectRatio(1f)

    // Built here but composed only when Display calls it, so the image is laid out inside
    // Display's first column.
    val offerImage: @Composable () -> Unit = {
        LoadAndRenderImage(
            imageAsset = uiState.imageAssets,
            modifier = offerImageModifier,
            fallBackImageRes = R.drawable.ic_error_no_image,
            isMiniTile = true,
        )
    }
    // Modifier order matters: the tile is sized first, then clipped to the border radius so
    // content and the click ripple stay inside the rounded corners, then made clickable. When
    // isClickable is false taps are ignored; otherwise a tap sends the offer id, the detail CTA
    // link or an empty string, and the offer position.
    Surface(
        modifier = modifier
            .height(sizeSystem.offerTileMiniHeight)
            .widthIn(sizeSystem.offerTileMiniWidth, sizeSystem.offerTileMiniWidth)
            .width(screenWidth)
            .clip(radiusSystem.offerTileBorderRadius).clickable(
                enabled = uiState.isClickable,
                onClickLabel = "",
                onClick = {
                    onIntent(
                        OfferIntent.OfferDetailButtonIntent(
                            offerId = uiState.offerId,
                            deepLink = uiState.offerDetailCtaState?.link ?: "",
                            offerPosition = uiState.offerPosition
                        )
                    )
                }
            ).testTag(TestTag.MINI_OFFER_TILE),
        shape = radiusSystem.offerTileBorderRadius,
        color = colorSystem.surfaceDefault,
        border = BorderStroke(
            width = borderSystem.borderWidthDefault,
            color = colorSystem.borderDefault
        ),
        elevation = elevationSystem.elevationLight01
    ) {
        // Display's own row fills the maximum size, so this outer row only supplies full-width
        // constraints inside the surface.
        Row(modifier = Modifier.fillMaxWidth()) {
            Display(
                uiState,
                onIntent,
                offerImage
            )
        }
    }
}

/**
 * Stacks reward text, a description of at most two lines and an optional shop-now link, centred in
 * the space Display gives it.
 */
@Composable
fun MiniOfferTileDetailsView(uiState: OfferTileUiState, onIntent: (OfferIntent) -> Unit) {
    val colorSystem = LdThemeV2.color
    val typographySystem = LdThemeV2.typography
    val spaceSystem = LdThemeV2.spacing

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // clearAndSetSemantics with an empty block removes this text and its children from the
            // accessibility tree.
            RewardText(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(top = spaceSystem.offerTilePadding),
                uiState.contentData.rewardTextUiState
            )

            // The description is converted with bold markup, cut to two lines with an ellipsis,
            // and also hidden from accessibility semantics.
            Text(
                text = uiState.contentData.descriptionUiState.description.toMarkupString(
                    markupType = MarkupType.BOLD
                ),
                modifier = Modifier.clearAndSetSemantics{}.fillMaxWidth(),
                color = uiState.contentData.descriptionUiState.descriptionColor.themedColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typographySystem.offerTileQualificationText
            )

            // Shown only when shop-now state exists; a null label renders as empty text. Its own
            // clickable consumes the tap, so tapping the link sends the shop-now intent instead of
            // the tile's detail intent.
            uiState.shopNowCtaState?.let { ctaState ->
                Text(
                    text = ctaState.text ?: "",
                    modifier = Modifier
                        .padding(top = spaceSystem.elementSmall)
                        .clickable {
                            onIntent(
                                OfferIntent.OfferTileShopNowButtonIntent(
                                    offerId = uiState.offerId,
                                    deepLink = ctaState.link ?: "",
                                    offerPosition = uiState.offerPosition
                                )
                            )
                        },
                    color = colorSystem.actionPrimaryDefault,
                    style = typographySystem.offerTileLink
                )
            }
        }
    }
}

/**
 * Each preview renders a card inside ThemeV2 with the PCO theme type; the three previews differ
 * only in padding, corner radius and elevation.
 */
@Preview
@Composable
fun MiniOfferTilePreview1() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            shape = RoundedCornerShape(4.dp),
            elevation = 2.dp
        ) {

        }
    }
}

@Preview
@Composable
fun MiniOfferTilePreview2() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            shape = RoundedCornerShape(4.dp),
            elevation = 2.dp
        ) {

        }
    }
}

@Preview
@Composable
fun MiniOfferTilePreview3() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp
        ) {
        }
    }
}
