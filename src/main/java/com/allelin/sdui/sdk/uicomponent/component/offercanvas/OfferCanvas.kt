/*
 * Renders a server-driven offer canvas: a header, an optional banner background image and a row or
 * carousel of offer tiles chosen by the state's tile design. OfferCanvas collects
 * OfferCanvasViewModel's state flow and hands it to the stateless OfferCanvasUi, which sends every
 * user or view event back to the view model's onIntent. The header, tiles, view-all button and
 * view tracking all share that one onIntent callback, so the view model is the single place that
 * handles intents.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.MiniOfferTile
import com.allelin.sdui.sdk.uicomponent.atomic.OfferTile
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllButton
import com.allelin.sdui.sdk.uicomponent.component.minioffertile.MiniOfferTileCarouselUiState
import com.allelin.sdui.sdk.uicomponent.component.minioffertile.MiniOfferTileCarouselUi
import com.allelin.sdui.sdk.uicomponent.component.offercanvas.viewmodel.OfferCanvasViewModel
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasData
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.molecule.offer.OfferCanvasHeader
import com.allelin.sdui.sdk.uicomponent.molecule.offer.OfferCanvasPromoHeader

/**
 * Stateful entry point that binds the view model to the stateless layout.
 */
@Composable
fun OfferCanvas(viewModel: OfferCanvasViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return rather than drawn offscreen.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    OfferCanvasUi(
        modifier = Modifier,
        uiState = uiState,
        onIntent = { intent ->
            viewModel.onIntent(intent)
        },
    )
}

/**
 * Stateless layout driven entirely by uiState, which keeps it usable from previews and tests
 * without a view model.
 */
@Composable
fun OfferCanvasUi(
    modifier: Modifier = Modifier,
    uiState: OfferCanvasUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val context = LocalContext.current
    val backgroundImage = uiState.backgroundImage
    val backgroundColor = uiState.backgroundColor
    // Remembered so the horizontal scroll position of the default tile row survives recomposition.
    val scrollState = rememberScrollState()
    // Built on every recomposition and even when there is no background image, in which case data
    // and diskCacheKey are both null; it is only used when backgroundImage is non-null. Using the
    // URL as the disk cache key means two canvases with the same URL share one cached file.
    val imageRequest = ImageRequest.Builder(context)
        .data(backgroundImage?.url)
        .diskCacheKey(backgroundImage?.url)
        .scale(Scale.FILL)
        .build()

    // The caller's modifier applies only to this outer Box; with(TestTag) brings the testTag
    // extension into scope.
    Box(
        modifier = with(TestTag) {
            // Falls back to the theme's default surface colour when the state has no
            // backgroundColor.
            modifier.wrapContentHeight()
                .background(backgroundColor ?: LdThemeV2.color.surfaceDefault)
                .testTag(TestTag.OFFER_CANVAS)
        },
    ) {
        Column {
            Column(modifier = Modifier.fillMaxWidth()) {
                // hasPromoHeader decides which header is used, not the presence of either state.
                // If it is true but promoHeaderUiState is null, no header is drawn even when
                // headerUiState is set.
                if (uiState.hasPromoHeader) {
                    uiState.promoHeaderUiState?.let { promoHeaderUiState ->
                        OfferCanvasPromoHeader(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = promoHeaderUiState,
                            onIntent = onIntent,
                        )
                    }
                } else {
                    uiState.headerUiState?.let { headerUiState ->
                        OfferCanvasHeader(
                            modifier = Modifier.fillMaxWidth(),
                            uiState = headerUiState,
                            onIntent = onIntent,
                        )
                    }
                }
            }

            // Box stacks children in order, so the background image is drawn first and the offers
            // are laid over it on top of the bannerColor fill.
            Box(
                modifier = Modifier.background(uiState.bannerColor ?: Color.Transparent),
            ) {
                if (backgroundImage != null) {
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }

                // This return exits OfferCanvasUi itself, because Box's content lambda is inline.
                // With no offers the header and background image still show, but the carousel,
                // view-all button and bottom Spacer are all skipped.
                if (uiState.offers.isEmpty()) return

                Column {
                    // The three-row and two-row designs use the paged mini-tile carousel; every
                    // other design falls through to the scrolling Row below.
                    when (uiState.offerTileDesign) {
                        OfferCanvasUiState.OfferTileDesign.MINI_THREE_ROWS,
                        OfferCanvasUiState.OfferTileDesign.MINI_THREE_ROWS_TILE_PROMOTION,
                        -> {
                            // No carouselSize is passed, so the carousel's own default is used for
                            // the three-row designs.
                            MiniOfferTileCarouselUi(
                                modifier = Modifier.padding(bottom = LdThemeV2.spacing.contentMedium),
                                uiState = MiniOfferTileCarouselUiState(offerTiles = uiState.offers),
                                onIntent = onIntent,
                            )
                        }

                        OfferCanvasUiState.OfferTileDesign.MINI_TWO_ROWS,
                        OfferCanvasUiState.OfferTileDesign.MINI_TWO_ROWS_TILE_PROMOTION,
                        -> {
                            // carouselSize = 2 is the only difference from the three-row branch
                            // above.
                            MiniOfferTileCarouselUi(
                                modifier = Modifier.padding(bottom = LdThemeV2.spacing.contentMedium),
                                uiState = MiniOfferTileCarouselUiState(offerTiles = uiState.offers),
                                carouselSize = 2,
                                onIntent = onIntent,
                            )
                        }

                        else -> {
                            Row(
                                modifier = with(TestTag) {
                                    // height(IntrinsicSize.Max) makes the Row as tall as its
                                    // tallest child, and the tiles' fillMaxHeight then stretches
                                    // every tile to that height so they line up.
                                    // animateContentSize animates changes in the row's size, for
                                    // example when the offer list changes.
                                    Modifier
                                        .horizontalScroll(scrollState)
                                        .animateContentSize()
                                        .height(IntrinsicSize.Max)
                                        .padding(
                                            start = LdThemeV2.spacing.elementLarge,
                                            end = LdThemeV2.spacing.elementLarge,
                                            bottom = LdThemeV2.spacing.contentMedium,
                                        )
                                        .testTag(TestTag.OFFER_CANVAS_CAROUSEL)
                                },
                                horizontalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementMedium),
                            ) {
                                // Each tile is wrapped in AdViewListItem keyed by offerId; the
                                // view-tracking callback reports the offer's offerPosition, not
                                // its index in this list.
                                uiState.offers.forEach { ofr ->
                                    AdViewListItem(
                                        productId = ofr.offerId,
                                        onIntent = onIntent,
                                        trackAdViewEventWithDelay = {
                                            onIntent(OfferIntent.OfferViewed(ofr.offerPosition))
                                        },
                                    ) {
                                        // Checked a second time because this branch is reached by
                                        // every design not matched above. A design that matches
                                        // none of these cases still creates one empty
                                        // AdViewListItem per offer.
                                        when (uiState.offerTileDesign) {
                                            OfferCanvasUiState.OfferTileDesign.MINI_ONE_ROW,
                                            OfferCanvasUiState.OfferTileDesign.MINI_ONE_ROW_TILE_PROMOTION,
                                            -> {
                                                MiniOfferTile(uiState = ofr, onIntent = onIntent)
                                            }

                                            OfferCanvasUiState.OfferTileDesign.MEDIUM,
                                            OfferCanvasUiState.OfferTileDesign.MEDIUM_TILE_PROMOTION,
                                            -> {
                                                // copy overrides whatever tileSize the offer arrived
                                                // with, so every tile in a MEDIUM design is drawn at
                                                // STANDARD size regardless of the data.
                                                OfferTile(
                                                    modifier = Modifier.fillMaxHeight(),
                                                    uiState = ofr.copy(tileSize = TileSize.STANDARD),
                                                    onIntent = onIntent,
                                                )
                                            }

                                            OfferCanvasUiState.OfferTileDesign.LARGE,
                                            OfferCanvasUiState.OfferTileDesign.LARGE_TILE_PROMOTION,
                                            -> {
                                                // The same override as the MEDIUM branch, with LARGE
                                                // as the forced size.
                                                OfferTile(
                                                    modifier = Modifier.fillMaxHeight(),
                                                    uiState = ofr.copy(tileSize = TileSize.LARGE),
                                                    onIntent = onIntent,
                                                )
                                            }

                                            else -> Unit
                                        }
                                    }
                                }
                                // Shown only when the state carries a CTA. It sits after the last
                                // tile inside the scrolling Row, so it scrolls with the tiles, and
                                // it is vertically centred against the row's intrinsic height.
                                uiState.viewAllCarouselButtonCtaState?.let { cta ->
                                    Column(
                                        modifier = Modifier.fillMaxHeight()
                                            .padding(start = LdThemeV2.spacing.elementLarge),
                                        verticalArrangement = Arrangement.Center,
                                    ) {
                                        // A null CTA url is sent to the intent as an empty string,
                                        // while the button state itself keeps the null link.
                                        ViewAllButton(
                                            state = CtaLinkUiState(text = cta.text, link = cta.url),
                                            onClick = {
                                                onIntent(OfferIntent.ViewAllOffersCarouselButtonIntent(cta.url ?: ""))
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The Spacer always paints surfaceDefault, so it does not take on the banner
                    // colour. For example, with bottomSpacing STANDARD it is elementLarge tall,
                    // and with any other value it is 0 dp and nothing shows.
                    Spacer(
                        modifier = Modifier.background(LdThemeV2.color.surfaceDefault)
                            .fillMaxWidth()
                            .height(if (uiState.bottomSpacing == OfferCanvasData.BottomSpacing.STANDARD) LdThemeV2.spacing.elementLarge else 0.dp),
                    )
                }
            }
        }
    }
}
