/*
 * Draws one offer tile for the server-driven UI. OfferTile reads theme tokens, builds the modifier
 * and composable for the offer image, and wraps everything in a clickable themed Card. It then
 * passes the image to Display, which lays out the image area, the text content, an optional badge
 * and shop-now link and, for large tiles with continuity data, OfferProgress. The click handlers
 * shown here report user actions by calling onIntent with OfferIntent values that carry the offer
 * id and position. The image type decides both how the image is scaled and where the exclusive
 * banner sits, and three previews render Display with the sample offer below.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedOpacity
import com.allelin.sdui.sdk.theme.generated.theme.enums.getThemedSizing
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.challengeoffer.LinearProgressBar
import com.allelin.sdui.sdk.uicomponent.component.challengeoffer.SegmentedProgressBar
import com.allelin.sdui.sdk.uicomponent.component.challengeoffer.StepsProgressBar
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.data.ContinuityUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage

/**
 * Builds the outer card and the image composable and delegates the inner layout to Display; the
 * caller supplies uiState and handles every intent the tile emits.
 */
@Composable
fun OfferTile(
    modifier: Modifier = Modifier,
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
) {
    // Theme token groups are read once here so the modifier chains below and the Card share the
    // same values within a composition.
    val dimensions = LdThemeV2.sizing
    val colors = LdThemeV2.color
    val radius = LdThemeV2.radius
    val elevation = LdThemeV2.elevation
    val borderWidth = LdThemeV2.borderWidth
    val spacing = LdThemeV2.spacing
    // A HERO image only gets a fixed height, so its width comes from the Row that hosts it, while
    // every other type gets a fixed product-image box plus a small top gap.
    val imageModifier =
        if (OfferTileData.ImageType.HERO == uiState.imageType) {
            Modifier
                .height(dimensions.offerTileHeroImageSize)
        } else {
            Modifier
                .size(dimensions.offerTileProductImageSize, dimensions.offerTileImageAreaHeight)
                .padding(top = spacing.spacingSp02)
        }

    // Clips only the bottom corners, so the image meets the card's top edge. Its alpha comes from
    // the state's image style and falls back to the active tile opacity when no style is given.
    val offerImageModifier =
        imageModifier
            .clip(
                RoundedCornerShape(
                    bottomStart = spacing.spacingSp03,
                    bottomEnd = spacing.spacingSp03,
                ),
            ).alpha(
                getThemedOpacity(
                    uiState.offerImageStyle?.imageAlpha ?: LdOpacityThemeV2Value.OFFER_TILE_IMAGE_ACTIVE,
                ),
            ).border(
                border =
                    BorderStroke(
                        width = borderWidth.borderWidthNone,
                        color = colors.borderOnPrimary,
                    ),
                shape = radius.offerTileImageBorderRadius,
            )

    // The image is wrapped in a lambda so Display decides where and whether it is drawn; Display
    // invokes it only when imageType is non-null.
    val offerImage =
        @Composable {
            // HERO images use Crop so they fill the fixed-height area, and other types use Fit so
            // the whole product stays visible inside its box. Failed loads fall back to the error
            // drawable.
            LoadAndRenderImage(
                imageAsset = uiState.imageAssets,
                modifier = offerImageModifier.testTag(testTag = TestTag.OFFER_TILE_IMAGE),
                contentScale =
                    if (OfferTileData.ImageType.HERO == uiState.imageType) {
                        ContentScale.Crop
                    } else {
                        ContentScale.Fit
                    },
                errorImage = R.drawable.ic_error_no_image,
                useIntrinsicSize = true,
            )
        }

    // The tile width comes from the themed sizing for uiState.tileSize. A click is ignored unless
    // isClickable is true, and it sends OfferDetailButtonIntent with the detail CTA link, or an
    // empty string when there is no detail CTA.
    Card(
        // The caller's modifier is applied once, before sizing and the click handling.
        modifier =
            modifier
                .width(getThemedSizing(uiState.tileSize.width))
                .clip(radius.offerTileBorderRadius)
                .testTag(testTag = TestTag.OFFER_TILE)
                .clickable(
                    enabled = uiState.isClickable,
                    onClickLabel = "",
                    onClick = {
                        onIntent.invoke(
                            OfferIntent.OfferDetailButtonIntent(
                                offerId = uiState.offerId,
                                offerDetailClickable = uiState.offerDetailCtaState?.link ?: "",
                                offerPosition = uiState.offerPosition,
                            ),
                        )
                    },
                ),
        shape = radius.offerTileBorderRadius,
        backgroundColor = colors.surfaceDefault,
        border =
            BorderStroke(
                width = borderWidth.borderWidthDefault,
                color = colors.borderDefault,
            ),
        elevation = elevation.elevation00dp,
    ) {
        // Passes the prepared image in, so Display's sample-image default is not used for real
        // tiles.
        Display(uiState = uiState, onIntent = onIntent, offerImage = offerImage)
    }
}

/**
 * Lays out the inside of a tile. When offerImage is not supplied, as in the previews in this file,
 * it shows SampleImage with a fixed asset instead of the offer's own image.
 */
@Composable
fun Display(
    uiState: OfferTileUiState,
    onIntent: (OfferIntent) -> Unit,
    offerImage: @Composable () -> Unit = {
        SampleImage(
            "https://assets.example/banner/banner_logo.jpg",
        )
    },
) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val dimensions = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    Box {
        Column {
            // The fixed-height image area is a Box, so its children stack in order: the image
            // column first, then the add-to-list control pinned bottom-end, then the HERO banner,
            // each drawn over the one before.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(dimensions.offerTileImageAreaHeight),
            ) {
                Column {
                    // For non-HERO images the banner sits in the Column above the image and pushes
                    // it down. Only the first banner is used, and an empty list gives null through
                    // firstOrNull.
                    if (OfferTileData.ImageType.HERO != uiState.imageType && uiState.bannerExclusiveState != null) {
                        BannerExclusive(
                            bannerState = uiState.bannerExclusiveState.firstOrNull(),
                        )
                    }

                    // Any non-null imageType draws the image centred horizontally, and a null type
                    // leaves the area empty apart from the overlays.
                    uiState.imageType?.let {
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            offerImage.invoke()
                        }
                    }
                }

                // Top Content
                uiState.shoppingListStatus?.let {
                    // Receives the whole tile state and the intent callback, and is aligned to the
                    // bottom-end corner of the image area with small insets.
                    AddToGlobalList(
                        modifier =
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    bottom = spacing.spacingSp02,
                                    end = spacing.spacingSp02,
                                ),
                        state = uiState,
                        onIntent = onIntent,
                    )
                }

                // For HERO images the banner is drawn after the image in the Box, so it overlays
                // the cropped picture instead of taking space above it.
                if (OfferTileData.ImageType.HERO == uiState.imageType && uiState.bannerExclusiveState != null) {
                    BannerExclusive(
                        bannerState = uiState.bannerExclusiveState.firstOrNull(),
                    )
                }
            }

            // Content area
            Column(
                modifier =
                    Modifier
                        .padding(
                            top = spacing.spacingSp02,
                            start = spacing.offerTilePadding,
                            end = spacing.offerTilePadding,
                            bottom = spacing.offerTilePadding,
                        ),
                verticalArrangement = Arrangement.Top,
            ) {
                // Text content always renders; the expiry date and tile size are passed so the
                // content can adapt to the tile width.
                OfferTileContent(
                    offerTileContent = uiState.contentData,
                    expiredDate = uiState.expiryDate,
                    tileSize = uiState.tileSize,
                )

                // Badge Info
                uiState.badgeInfo?.let {
                    // The spacer is added only with the badge, so tiles without a badge get no
                    // extra gap.
                    Spacer(modifier = Modifier.height(spacing.elementSmall))
                    BadgeInfo(data = it)
                }

                // Shopnow text link
                uiState.shopNowCtaState?.let {
                    // A missing CTA text renders an empty string, and a missing link is sent as an
                    // empty string in OfferTileShopNowButtonIntent. This click is separate from
                    // the card's own detail click.
                    Text(
                        text = it.text ?: "",
                        modifier =
                            Modifier
                                .padding(top = spacing.elementMedium)
                                .testTag(testTag = TestTag.OFFER_TILE_SHOP_NOW_LINK)
                                .clickable {
                                    onIntent.invoke(
                                        OfferIntent.OfferTileShopNowButtonIntent(
                                            offerId = uiState.offerId,
                                            shopNowClickable = it.link ?: "",
                                            offerPosition = uiState.offerPosition,
                                        ),
                                    )
                                },
                        color = colors.actionPrimaryDefault,
                        style = typography.offerTileLink,
                    )
                }
            }

            // Bottom Content
            if (uiState.tileSize == TileSize.LARGE && uiState.continuityData != null) {
                // Progress is shown only when both conditions hold; a STANDARD tile with
                // continuity data shows none.
                OfferProgress(uiState = uiState)
            }
        }
    }
}

/**
 * Shows the continuity caption and then a progress bar whose kind follows continuityType. It is
 * only called for large tiles that have continuityData.
 */
@Composable
internal fun OfferProgress(uiState: OfferTileUiState) {
    val typography = LdThemeV2.typography
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier =
            Modifier
                .padding(
                    start = spacing.elementMedium,
                    end = spacing.elementMedium,
                    top = spacing.elementLarge,
                    bottom = spacing.elementMedium,
                ),
    ) {
        uiState.continuityData?.let {
            // The caption is limited to ONE_LINE_MAX lines and ends in an ellipsis, so long text
            // cannot grow the tile's height.
            Text(
                text = it.continuityText,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag(testTag = TestTag.OFFER_TILE_PROGRESS_BAR)
                        .padding(bottom = spacing.elementSmall),
                color = colors.textDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = ONE_LINE_MAX,
                style = typography.progressStampText,
            )
            // QUEST and STAMP share the steps bar, and NONE or a null type draws no bar while the
            // caption above is still shown.
            when (uiState.continuityType) {
                OfferTileData.ContinuityType.QUEST,
                OfferTileData.ContinuityType.STAMP,
                -> {
                    // The number of steps comes from the count of child offers, not from
                    // continuityTotal; the full continuity data is passed for the step state.
                    StepsProgressBar(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        nbSteps = uiState.childOffers.size,
                        data = uiState.continuityData,
                    )
                }

                OfferTileData.ContinuityType.CONTINUOUS -> {
                    // Progress is count divided by total; with the preview values "10" and "20" it
                    // is 10f / 20f = 0.5.
                    LinearProgressBar(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        progress = it.continuityCount.toFloat() / it.continuityTotal.toFloat(),
                    )
                }

                OfferTileData.ContinuityType.STEPS -> {
                    // cornerSize gets the total as an integer, so "20" becomes 20.0f and then 20.
                    // Progress uses the same count-over-total ratio as the linear bar.
                    SegmentedProgressBar(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        cornerSize = it.continuityTotal.toFloat().toInt(),
                        progress = it.continuityCount.toFloat() / it.continuityTotal.toFloat(),
                    )
                }

                OfferTileData.ContinuityType.NONE -> {}
                null -> {}
            }
        }
    }
}

/**
 * A Card with onClick needs the experimental Material opt-in. This preview shows the STANDARD
 * sample offer inside the PCO theme at the standard tile width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun OfferTilePreview() {
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column {
            Card(
                onClick = {},
                modifier =
                    Modifier
                        .width(sizing.offerTileStandardWidth)
                        .wrapContentHeight(),
                shape = radius.offerTileBorderRadius,
            ) {
                Display(
                    uiState = offer,
                    onIntent = {},
                )
            }
        }
    }
}

/**
 * Same sample offer drawn at the large width with tileSize set to LARGE.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun OfferTilePreviewLarge() {
    val sizing = LdThemeV2.sizing
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column {
            Card(
                onClick = {},
                modifier =
                    Modifier
                        .width(sizing.offerTileLargeWidth)
                        .wrapContentHeight(),
            ) {
                // No continuityData is set in this copy, so the progress block in Display is not
                // expected to render here.
                Display(
                    uiState = offer.copy(tileSize = "LARGE"),
                    onIntent = {},
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun OfferTilePreviewLargeWithProgress() {
    val sizing = LdThemeV2.sizing
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        Column {
            Card(
                onClick = {},
                modifier =
                    Modifier
                        .width(sizing.offerTileLargeWidth)
                        .wrapContentHeight(),
            ) {
                // Adds continuityData with count "10" and total "20" to the large tile, so Display
                // renders OfferProgress and any bar comes out half full.
                Display(
                    uiState =
                        offer.copy(
                            tileSize = "LARGE",
                            continuityData =
                                ContinuityUiState(
                                    continuityText = "continuityText",
                                    continuityCount = "10",
                                    continuityTotal = "20",
                                ),
                        ),
                    onIntent = {},
                )
            }
        }
    }
}

/**
 * Caps on visible text lines; OfferProgress uses ONE_LINE_MAX for its caption.
 */
const val ONE_LINE_MAX = 1
const val TWO_LINES_MAX = 2
const val THREE_LINES_MAX = 3
const val SIX_LINES_MAX = 6
const val SEVEN_LINES_MAX = 7
/**
 * Full opacity as a float alpha value.
 */
const val ENABLED_ALPHA = 1f

/**
 * Sample offer used by all three previews. Its STANDARD tile size and image type take the non-HERO
 * path, so the single banner is drawn above the image and no progress bar appears unless a preview
 * adds continuity data.
 */
val offer: OfferTileData =
    OfferTileData(
        offerId = "1",
        offerAssetId = "1",
        offerState = "ACTIVE",
        tileSize = "STANDARD",
        imageAssets =
            ImageAsset(
                smallImageUrl = "https://us.123rf.com/450wm/sampleartist/sampleartist1806/sampleartist180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
                mediumImageUrl = "https://us.123rf.com/450wm/sampleartist/sampleartist1806/sampleartist180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
                largeImageUrl = "https://us.123rf.com/450wm/sampleartist/sampleartist1806/sampleartist180600035/103662432-fresh-grape-bottled-juice-with-fruit-and-leaves-in-3d-illustration-on-white-background.jpg?ver=6",
            ),
        bannerExclusiveState =
            listOf(
                OfferTileData.Banners(
                    titleText = "Store Only",
                    backgroundColor = "#333333",
                    imageAssets =
                        ImageAsset(
                            imageUrl = "https://assets.example/banner/banner_logo.jpg",
                        ),
                ),
            ),
        shoppingListStatus = "ADD_TO_LIST",
        categoryType = "SPECIAL_OFFER",
        categoryText = "Special offer",
        expiredDate = "Expiry date",
        expiredDateTime = "Ends on Dec 31, 2023",
        imageType = "STANDARD",
        headingText = "Spend more, earn more! Spend more, earn more! Spend more, earn more!",
        titleState = "ACTIVE",
        titleText = "Free Wings, Chicken strips, or Burgers",
        subtitleState = "ACTIVE",
        subtitleText = "For every $20 spent on vitamins, minerals, supplements, appetite suppressant, protein powders, bars & shakes, & meal replacement",
        footerState = "ACTIVE",
        footerText = "Limit 2",
        shopNowCtaState =
            OfferTileData.Cta(
                text = "Shop now",
                link = "https://shop.example/en/home?utm_source=app&utm_medium=internal-referral&utm_campaign=clickableoffer-100177136",
            ),
        titleAbove = "Applies to",
        descriptionAbove = "Applicable to Rotisserie chicken, Taco, Fajita & Gyro kits, Prepared Meals, Pizza, Sushi and Chicken buckets in the Ready-to-Eat and Great-to-Go departments excluding Deli ... Read more",
        titleBelow = "Offer terms",
        descriptionBelow = "Receive the indicated amount of points with purchase of the required quantity of the items indicated before applicable taxes and after all coupons and discounts are deduc... Read more",
        continuityType = "STEPS",
        continuityCurrent = "4",
        continuityLabel = "2",
        continuityText = "2/4",
        activated = false,
        childOffers = emptyList(),
        parentBusinessTags = emptyList(),
        availableStores = "Available at:",
        offerDetail =
            OfferTileData.Cta(
                text = "",
                link = "/loyalty/bff-api/v2/view/offer-detail?canvasFilter=GROCERY_HOMESTORE_OFFERS&offerId=1250&language=en-CA",
            ),
        dontShowCtaState =
            OfferTileData.Cta(
                text = "Don't show again",
                link = "/loyalty/offers-api/v1/member/1234567890/offers/11501352",
            ),
        addItemsCtaState =
            OfferTileData.Cta(
                text = "Save for next week",
                link = "/loyalty/offers-api/v1/member/1234567890/offers/11501352",
            ),
        saveOrRemoveImage =
            ImageAsset(
                imageUrl = "https://assets.example/content/dam/creative-assets/save-or-remove-offer/savenextweek.png",
                altTextEn = "Save for next week",
            ),
        dontShowImage =
            ImageAsset(
                imageUrl = "https://assets.example/content/dam/creative-assets/save-or-remove-offer/dontshow.png",
                altTextEn = "Don't show again",
            ),
        dontShowToolTip = "Hint Text for FICO offers only",
    )
