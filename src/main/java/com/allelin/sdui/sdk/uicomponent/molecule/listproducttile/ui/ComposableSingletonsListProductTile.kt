/*
 * Holds composable lambdas that render list product tiles and a grid of cart price styles from
 * mock cart data. The tile lambdas pass mapToCartItemUiState output to ListProductTile and use
 * copy to swap in a gift card state. This gives three tiles: a plain product, a gift card with
 * only a product id, and a gift card with full recipient data. lambda7 reads the theme once and
 * lays out a two-column table. It has a header row, then a label and a row of two CartPrice cells
 * for each of the default, sale, multi, limit and member price styles.
 */
@file:Suppress("ktlint:standard:filename")

package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartPriceData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToCartItemUiState
import androidx.compose.material.Text

internal object ComposableSingletonsListProductTileKt {
    @Suppress("MagicNumber")
    val lambda1: @Composable () -> Unit =
        @Composable {
        }

    val lambda2: @Composable () -> Unit =
        @Composable {
        }

    @Suppress("MagicNumber")
    val lambda3: @Composable () -> Unit =
        @Composable {
        }

    // List Product Tile - Product
    val lambda4: @Composable () -> Unit =
        @Composable {
            // The state from cartItemMock1 is used exactly as mapped, with no gift card override.
            ListProductTile(
                onEdit = {},
                productTileUiState = mapToCartItemUiState(cartItemMock1),
            )
        }

    // List Product Tile - gift card with product id only
    val lambda5: @Composable () -> Unit =
        @Composable {
            // copy keeps every mapped field of cartItemMock2 and replaces only giftCardUiState.
            // The new GiftCardUiState is built from the recipient mock's productId alone, so only
            // the product id is passed to its constructor.
            ListProductTile(
                onEdit = {},
                productTileUiState =
                    mapToCartItemUiState(cartItemMock2).copy(
                        giftCardUiState = GiftCardUiState(giftCardRecipientMockData.productId),
                    ),
            )
        }

    // List Product Tile - gift card with recipient data
    val lambda6: @Composable () -> Unit =
        @Composable {
            // The whole giftCardRecipientMockData object is assigned as giftCardUiState, so the
            // type used by the recipient views is a GiftCardUiState. This tile shows the same
            // recipient data those views show.
            ListProductTile(
                onEdit = {},
                productTileUiState =
                    mapToCartItemUiState(cartItemMock2).copy(
                        giftCardUiState = giftCardRecipientMockData,
                    ),
            )
        }

    // Cart price styles
    val lambda7: @Composable () -> Unit =
        @Composable {
            // let binds LdThemeV2 once, so color, spacing and typography are each read a single
            // time for the whole table.
            LdThemeV2.let { theme ->
                val color = theme.color
                val spacing = theme.spacing
                val typography = theme.typography

                // The outer column uses backgroundMid with medium padding. Each row below uses
                // backgroundDefault, so the rows show up as separate bands against it.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier =
                        Modifier
                            .background(color.backgroundMid)
                            .padding(spacing.elementMedium),
                ) {
                    // The header row uses the same elementLarge spacing as every price row.
                    // Together with the matching 100.dp widths, this keeps the "1 Item" and "2+
                    // Items" labels aligned over their price columns.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // The 100.dp width matches the width of each CartPrice cell below. If
                        // either width changes, the header no longer lines up with its column.
                        Text(
                            text = "1 Item",
                            style = typography.orderSummaryBold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.width(100.dp),
                        )
                        Text(
                            text = "2+ Items",
                            style = typography.orderSummaryBold,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.width(100.dp),
                        )
                    }

                    // Each style label sits between rows, outside their backgrounds, with small
                    // vertical padding.
                    Text(
                        text = "Default",
                        style = typography.orderSummaryBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(vertical = spacing.elementSmall),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // The left cell is the one-item case. The state is mapped with false as
                        // the second argument, then copy forces quantity to 1 and sets priceData
                        // to "$5.00" with a null second value. The backslash only escapes the
                        // dollar sign, so the string is a literal "$5.00" and not a template.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(cartPriceDefault, false).copy(
                                    quantity = 1,
                                    priceData = CartPriceData("\$5.00", null),
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                        // The right cell uses the mapped cartPriceDefault state unchanged. Its
                        // quantity and price come from the mock, which fills the "2+ Items"
                        // column.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(
                                    cartPriceDefault,
                                    false,
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                    }

                    Text(
                        text = "Sale",
                        style = typography.orderSummaryBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(vertical = spacing.elementSmall),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // Unlike the default row, the sale one-item cell sets both named prices,
                        // firstReplenishPrice "$5.00" and regularPrice "$6.00". This lets
                        // CartPrice show the sale price next to a regular price.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(cartPriceSale, false)
                                    .copy(
                                        quantity = 1,
                                        priceData =
                                            CartPriceData(
                                                firstReplenishPrice = "\$5.00",
                                                regularPrice = "\$6.00",
                                            ),
                                    ),
                            modifier = Modifier.width(100.dp),
                        )
                        // The state comes from cartPriceSale exactly as mapped, for the multi-item
                        // sale case.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(
                                    cartPriceSale,
                                    false,
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                    }

                    Text(
                        text = "Multi",
                        style = typography.orderSummaryBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(vertical = spacing.elementSmall),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // The multi row follows the same pattern as the default row: the left cell
                        // is forced to quantity 1 with a single "$5.00" price, and the state comes
                        // from cartPriceMulti.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(cartPriceMulti, false).copy(
                                    quantity = 1,
                                    priceData = CartPriceData("\$5.00", null),
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                        // The multi-item cell keeps the quantity and price from cartPriceMulti as
                        // mapped.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(
                                    cartPriceMulti,
                                    false,
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                    }

                    // Unlike the earlier labels, this one also applies wrapContentSize after the
                    // padding, so the label is measured to its own text size.
                    Text(
                        text = "Limit",
                        style = typography.orderSummaryBold,
                        textAlign = TextAlign.Center,
                        modifier =
                            Modifier
                                .padding(vertical = spacing.elementSmall)
                                .wrapContentSize(),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // The limit row uses the same quantity-1, single "$5.00" override on the
                        // state mapped from cartPriceLimit.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(cartPriceLimit, false).copy(
                                    quantity = 1,
                                    priceData = CartPriceData("\$5.00", null),
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                        // The right cell shows cartPriceLimit exactly as mapped, with its own
                        // quantity and prices.
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(
                                    cartPriceLimit,
                                    false,
                                ),
                            modifier = Modifier.width(100.dp),
                        )
                    }

                    // The member label uses the same padding and wrapContentSize as the limit
                    // label.
                    Text(
                        text = "Member",
                        style = typography.orderSummaryBold,
                        textAlign = TextAlign.Center,
                        modifier =
                            Modifier
                                .padding(vertical = spacing.elementSmall)
                                .wrapContentSize(),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.elementLarge),
                        modifier =
                            Modifier
                                .background(color.backgroundDefault)
                                .padding(vertical = spacing.elementSmall),
                    ) {
                        // The member row is the only one that passes true as the second mapping
                        // argument. Its one-item override uses a single "$1.25" price instead of
                        // "$5.00".
                        CartPrice(
                            cartPriceUiState =
                                mapToCartItemUiState(cartPriceMember, true)
                                    .copy(
                                        quantity = 1,
                                        priceData = CartPriceData("\$1.25", null),
                                    ),
                            modifier = Modifier.width(100.dp),
                        )
                        // The multi-item member cell also passes true, so both cells in this row
                        // differ from the other rows only by that flag and their mock data.
                        CartPrice(
                            cartPriceUiState = mapToCartItemUiState(cartPriceMember, true),
                            modifier = Modifier.width(100.dp),
                        )
                    }
                }
            }
        }
}
