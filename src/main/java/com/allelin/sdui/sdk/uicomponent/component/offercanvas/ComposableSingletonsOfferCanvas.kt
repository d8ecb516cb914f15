/*
 * Renders fixed sample offer canvases so the different layouts of OfferCanvasUi can be seen side
 * by side. Each lambda builds one or more OfferCanvasUiState values inline and passes them to
 * OfferCanvasUi with a bottom-sheet handler that does nothing. The tile lists come from the same
 * four offer objects, turned into tile state through mapToOfferTileUiState. The variants differ in
 * tile design, bottom spacing, header kind, call-to-action style and background colors taken from
 * t_2. Nothing is shared between lambdas, so they can be invoked in any order.
 */
package com.allelin.sdui.sdk.uicomponent.component.offercanvas

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.atomic.offer
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasBannerUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasData
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasPromoHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState
import k1.t_2

/**
 * As a Kotlin object, each lambda here is created once when the object is first used and the same
 * instance is returned on every later read.
 */
internal object `ComposableSingletons$OfferCanvasKt` {
    /**
     * Shows the MEDIUM design under a header that carries a banner and a View All call-to-action.
     * The copy call overrides whatever size mapToOfferTileUiState picks and forces every tile to
     * TileSize.STANDARD. The page background and the card background both use t_2.i, so cards
     * share the page color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
        OfferCanvasUi(
            state = OfferCanvasUiState(
                offersHeader = OfferCanvasHeaderUiState(
                    title = "Hottest offers \uD83D\uDD25",
                    body = "Your highest value offers of the week",
                    banner = OfferCanvasBannerUiState(null, "Exclusive Offers"),
                    cta = OfferTileData.Cta(text = "View All", url = "")
                ),
                offers = offers.map { it.mapToOfferTileUiState().copy(size = TileSize.STANDARD) },
                offersCount = 4,
                tileDesign = OfferCanvasUiState.OfferTileDesign.MEDIUM,
                backgroundColor = t_2.i,
                cardBackgroundColor = t_2.i
            ),
            offerCanvasBottomSheetHandler = {},
        )
    }

    /**
     * Stacks two canvases in a Column so MEDIUM and LARGE tiles can be compared on one screen.
     * Both canvases use STANDARD bottom spacing.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Column {
            // offersCount is set to 4 below, which matches the four entries in this list.
            val offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
            // This canvas has a header call-to-action but no banner. Unlike the lambda above,
            // tiles keep the size chosen by mapToOfferTileUiState.
            OfferCanvasUi(
                state = OfferCanvasUiState(
                    offersHeader = OfferCanvasHeaderUiState(
                        title = "Have fun while you earn",
                        body = "Your highest value offers of the week",
                        cta = OfferTileData.Cta(text = "View All", url = "")
                    ),
                    offers = offers.map { it.mapToOfferTileUiState() },
                    offersCount = 4,
                    tileDesign = OfferCanvasUiState.OfferTileDesign.MEDIUM,
                    bottomSpacing = OfferCanvasData.BottomSpacing.STANDARD,
                    backgroundColor = t_2.d,
                ),
                offerCanvasBottomSheetHandler = {},
            )

            // STANDARD
            OfferCanvasUi(
                offerCanvasBottomSheetHandler = {},
                state = OfferCanvasUiState(
                    offersHeader = OfferCanvasHeaderUiState(
                        title = "Hottest offers \uD83D\uDD25",
                        body = "Your highest value offers of the week",
                    ),
                    offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
                        .map { it.mapToOfferTileUiState() },
                    offersCount = 4,
                    tileDesign = OfferCanvasUiState.OfferTileDesign.LARGE,
                    bottomSpacing = OfferCanvasData.BottomSpacing.STANDARD,
                    backgroundColor = t_2.g,
                    cardBackgroundColor = t_2.g,
                ),
            )
        }
    }

    /**
     * Pairs a MINI_THREE_ROWS canvas with NONE bottom spacing and a LARGE canvas whose header has
     * a null title and only a body. The second canvas passes no background colors, so both colors
     * come from the OfferCanvasUiState defaults.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Column {
            // MINI_THREE_ROWS
            OfferCanvasUi(
                offerCanvasBottomSheetHandler = {},
                state = OfferCanvasUiState(
                    offersHeader = OfferCanvasHeaderUiState(
                        title = "Shop these offers anywhere",
                        body = "Valid from Nov 1 - Nov 15",
                    ),
                    offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
                        .map { it.mapToOfferTileUiState() },
                    offersCount = 4,
                    tileDesign = OfferCanvasUiState.OfferTileDesign.MINI_THREE_ROWS,
                    bottomSpacing = OfferCanvasData.BottomSpacing.NONE,
                    backgroundColor = t_2.e,
                ),
            )
            // LARGE & Body only
            OfferCanvasUi(
                offerCanvasBottomSheetHandler = {},
                state = OfferCanvasUiState(
                    offersHeader = OfferCanvasHeaderUiState(
                        title = null,
                        body = "Discover new ways of earning more",
                    ),
                    offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
                        .map { it.mapToOfferTileUiState() },
                    offersCount = 4,
                    tileDesign = OfferCanvasUiState.OfferTileDesign.LARGE,
                    bottomSpacing = OfferCanvasData.BottomSpacing.STANDARD,
                ),
            )
        }
    }

    /**
     * Shows a MEDIUM_TILE_PROMOTION canvas that is driven by a promo header instead of
     * offersHeader. Its call-to-action is styled as BUTTON.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column {
            // No offers or offersCount are passed, so the tile list relies on the
            // OfferCanvasUiState defaults. Only the promo header content is supplied: its title,
            // subtitle, date text, main image, call-to-action link and info-deck image.
            OfferCanvasUi(
                offerCanvasBottomSheetHandler = {},
                state = OfferCanvasUiState(
                    tileDesign = OfferCanvasUiState.OfferTileDesign.MEDIUM_TILE_PROMOTION,
                    bottomSpacing = OfferCanvasData.BottomSpacing.NONE,
                    backgroundColor = t_2.c,
                    offersPromoHeader = OfferCanvasPromoHeaderUiState(
                        title = "Our best Points Days event is coming to an end!",
                        subtitle = "Get your points! Less than 24 hours to save",
                        date = "5 days to go",
                        image = ImageAsset(
                            imageUrl = "https://cdn.example/content/offers/canvas-banner/shopanywhere_canvas.jpg"
                        ),
                        cta = CtaLinkUiState(
                            text = "View all 6 offers",
                            linkUrl = "//promotional-offers-view-all?language=en-CA"
                        ),
                        ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.BUTTON,
                        infoDeckImage = ImageAsset("https://cdn.example/content/offers/canvas-banner/shopanywhere_canvas.jpg"),
                    )
                ),
            )
        }
    }

    /**
     * Uses the same promo header as the previous lambda but switches the call-to-action to
     * TEXT_LINK with shorter text. This lets the two call-to-action styles be compared.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Column {
            // Unlike the lambda above, this canvas also passes the four mapped offers with
            // offersCount 4. Promotion tiles therefore render under the promo header.
            OfferCanvasUi(
                offerCanvasBottomSheetHandler = {},
                state = OfferCanvasUiState(
                    tileDesign = OfferCanvasUiState.OfferTileDesign.MEDIUM_TILE_PROMOTION,
                    bottomSpacing = OfferCanvasData.BottomSpacing.NONE,
                    backgroundColor = t_2.c,
                    offersPromoHeader = OfferCanvasPromoHeaderUiState(
                        title = "Our best Points Days event is coming to an end!",
                        subtitle = "Get your points! Less than 24 hours to save",
                        date = "5 days to go",
                        image = ImageAsset(
                            imageUrl = "https://cdn.example/content/offers/canvas-banner/shopanywhere_canvas.jpg"
                        ),
                        cta = CtaLinkUiState(
                            text = "View all",
                            linkUrl = "//promotional-offers-view-all?language=en-CA"
                        ),
                        ctaStyle = OfferCanvasPromoHeaderUiState.CtaStyle.TEXT_LINK,
                        infoDeckImage = ImageAsset("https://cdn.example/content/offers/canvas-banner/shopanywhere_canvas.jpg"),
                    ),
                    offers = listOf(offer, standardOffer2, standardOffer3, standardOffer4)
                        .map { it.mapToOfferTileUiState() },
                    offersCount = 4,
                ),
            )
        }
    }
}
