/*
 * Renders one cart line item as a tile: product image, a text column and a right-aligned price
 * column in one row, then an optional gift-card recipient section, any alerts, and a closing
 * divider. ListProductTile reads all content from a CartItemUiState. The add-to-cart button, item
 * options, gift-card section and alerts receive onIntent, while the subscription, substitution and
 * note add-ons open sheets through BottomSheetHandler. Each tile creates its own LazyListState and
 * a draggable flag; a LaunchedEffect keeps the flag equal to "not scrolling", and both objects are
 * handed to the sheet calls. The top row builds one merged content description, while brand,
 * title, detail and deal texts and CartPrice clear their own semantics. The mock CartItemData
 * values and previews below exercise the price branches of CartPrice.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.twotone.Autorenew
import androidx.compose.material.icons.twotone.ChangeCircle
import androidx.compose.material.icons.twotone.EditNote
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.LdText
import com.allelin.sdui.sdk.uicomponent.atomic.LdTextUiState
import com.allelin.sdui.sdk.uicomponent.atomic.atcbutton.AddToCartButton
import com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui.ItemOptions
import com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui.ItemOptionsMenuItemsMockData
import com.allelin.sdui.sdk.uicomponent.component.alert.data.AlertData
import com.allelin.sdui.sdk.uicomponent.component.alert.ui.AlertUi
import com.allelin.sdui.sdk.uicomponent.component.cart.data.AddOnsData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartItemData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartPriceData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.GiftCardData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.ItemOptionsData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.Swatch
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData.VariantChipType
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.StepperState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.Pricing
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product1
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.clickable
import kotlinx.coroutines.launch

const val MAX_MESSAGE_CHARACTER_COUNT = 180
/**
 * Line limits for the tile texts. Brand, title, item details and add-ons set
 * TextOverflow.Ellipsis, so a two-line title is cut with an ellipsis on line two. The deal text
 * sets no overflow, so it uses the Text default and is clipped.
 */
const val MaxTitleLines = 2
const val MaxBrandLines = 1
const val MaxDealLines = 1
const val MaxItemDetailLines = 1
const val MaxAddOnLines = 2

/**
 * Lays out the whole tile from uiState. It holds no cart state of its own: only the image
 * modifier, the draggable flag, the list state and a coroutine scope are remembered here. Changes
 * to the item are expected to come back as a new uiState after onIntent is handled elsewhere.
 */
@Composable
fun ListProductTile(
    modifier: Modifier = Modifier,
    uiState: CartItemUiState,
    bottomSheetHandler: BottomSheetHandler = BottomSheetHandler(),
    onIntent: (UiIntent) -> Unit,
) {
    // Theme tokens are read once per composition and captured by the lambdas below, so all sizes,
    // colours and spacings follow whatever theme the caller provides. The previews wrap the tile
    // in ThemeV2 for this reason.
    val color = LdThemeV2.color
    val elevation = LdThemeV2.elevation
    val typography = LdThemeV2.typography
    val radius = LdThemeV2.radius
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borderWidth = LdThemeV2.borderWidth
    // A Context is needed because the semantics block and the click lambdas are not composable and
    // cannot call stringResource. It is used for getString in the merged description and is passed
    // to every sheet call.
    val context = LocalContext.current
    // Scope bound to this tile's place in the composition. Coroutines launched from the
    // subscription and substitution clicks are cancelled when the tile leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the image list, so the remembered value is replaced whenever uiState brings a
    // different productImage list.
    val imageUrl = remember(uiState.productTile.productImage) { uiState.productTile.productImage }
    // Remembered without a key, so the modifier is built from sizing.imageSize70 on first
    // composition and then reused on every recomposition.
    val imageModifier by remember { mutableStateOf(Modifier.size(sizing.imageSize70)) }
    // The MutableState object itself, not its current value, is passed to showSubscriptionSheet.
    // The handler therefore sees later writes made by the effect below.
    val isBottomSheetDraggable = remember { mutableStateOf(true) }
    // Passed to the subscription and substitution sheet calls. Its isScrollInProgress value also
    // drives the draggable flag through the effect below.
    val listState = rememberLazyListState()

    // Keyed on the scroll flag, so the effect restarts each time scrolling starts or stops and
    // copies the inverse of the new value into the draggable flag. On first composition the list
    // is not scrolling, so the flag stays true.
    LaunchedEffect(listState.isScrollInProgress) {
        isBottomSheetDraggable.value = !listState.isScrollInProgress
    }

    // Flat card with zero elevation. Items are separated visually by the divider at the bottom
    // rather than by a shadow.
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = radius.borderRadiusBr00,
        backgroundColor = color.backgroundDefault,
        elevation = elevation.elevation00dp,
    ) {
        // Top padding only. The bottom gap comes from the divider's own top padding, so stacked
        // tiles get equal space above and below the line.
        Column(
            modifier = Modifier
                .padding(top = spacing.boxPaddingLg)
        ) {
            // IntrinsicSize.Max sets the row to the height of its tallest child. This is what lets
            // the text and price columns use fillMaxHeight, and what gives the price column's
            // weighted spacer a fixed height to fill. Without it, ItemOptions would sit directly
            // under the price.
            Row(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Built with context.getString because this lambda is not composable.
                        // listOfNotNull drops a null brand or package size. For example, a null
                        // brand, title "Cola", package size "$1.52/1kg" and price "$2.50" give
                        // "Cola, <sku text>, $1.52/1kg, $2.50". Colour, size, deal, add-ons and
                        // the was-price are not part of this description.
                        contentDescription = listOfNotNull(
                            uiState.productTile.brand,
                            uiState.productTile.title,
                            context.getString(R.string.sku, uiState.productTile.articleNumber),
                            uiState.productTile.packageSizing,
                            uiState.cartPrice.displayPrice,
                        ).joinToString(", ")
                    }
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .clickable { },
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
            ) {
                // Product Image
                LoadAndRenderImage(imageUrl, imageModifier, crossfade = true)

                // Text column with a minimum width, stretched to the row height. It holds brand
                // and title, item details, the deal, the add-ons and the add-to-cart button. The
                // button always receives a copy of productTile with stepperState forced to
                // EXPANDED, whatever state uiState carries.
                Column(
                    modifier = Modifier
                        .widthIn(min = sizing.productTileTextMinWidth)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(spacing.elementSmall),
                ) {
                    // The row above provides the merged description, so the texts are hidden from accessibility
                    Column(modifier = Modifier.clearAndSetSemantics { }) {
                        // Brand
                        uiState.productTile.brand?.let { brand ->
                            Text(
                                text = brand,
                                style = typography.productTileBrandText,
                                color = color.textDefault,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = MaxBrandLines,
                                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_BRAND),
                            )
                        }

                        // Title
                        Text(
                            text = uiState.productTile.title,
                            style = typography.productTileTitle,
                            color = color.textDefault,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = MaxTitleLines,
                            modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_TITLE),
                        )
                    }

                    // Detail block. The SKU line is always shown, using the same string resource
                    // as the merged description. Package size, colour and size each add a line
                    // only when non-null, and each line is limited to one line with an ellipsis.
                    Column(modifier = Modifier.clearAndSetSemantics { }) {
                        // Sku
                        Text(
                            text = stringResource(R.string.sku, uiState.productTile.articleNumber),
                            style = typography.productTilePackageSize,
                            color = color.textDeemphasized,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = MaxItemDetailLines,
                            modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_SKU),
                        )

                        // itemDetail : packageSize, selectedColor and size
                        uiState.productTile.packageSizing?.let { packageSize ->
                            Text(
                                text = packageSize,
                                style = typography.productTilePackageSize,
                                color = color.textDeemphasized,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = MaxItemDetailLines,
                                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_PACKAGE_SIZE),
                            )
                        }

                        // The colour comes from uiState.color, not from productTile. The text is
                        // shown as given, with no label.
                        uiState.color?.let { selectedColor ->
                            Text(
                                text = selectedColor,
                                style = typography.productTilePackageSize,
                                color = color.textDeemphasized,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = MaxItemDetailLines,
                                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_COLOR),
                            )
                        }
                        // Shows the size_label string, a single space, then the size value, all in
                        // one Text.
                        uiState.size?.let {
                            Text(
                                text = stringResource(R.string.size_label) + " " + it,
                                style = typography.productTilePackageSize,
                                color = color.textDeemphasized,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = MaxItemDetailLines,
                                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_SIZE),
                            )
                        }
                    }

                    // Deal
                    uiState.productTile.pcoDeal?.let { deal ->
                        Text(
                            text = deal,
                            style = typography.badgeText,
                            color = color.textDeal,
                            maxLines = MaxDealLines,
                            modifier = Modifier
                                .testTag(TestTag.LIST_PRODUCT_TILE_DEAL)
                                .clearAndSetSemantics { }
                                .padding(top = spacing.spacingSp01),
                        )
                    }

                    // Add-on area. Nothing renders inside it when uiState.addOns is null.
                    // Otherwise subscription, substitution, note and gift-with-purchase each
                    // appear independently, in that order, spaced by elementMedium.
                    Column(
                        modifier = Modifier.padding(top = spacing.elementSmall),
                        verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                    ) {
                        // Add Ons for subscription, subs and notes
                        uiState.addOns?.let { addOns ->

                            // Subscription
                            addOns.getSubscriptionStringId(addOns.subscription)?.let { subscriptionStringId ->
                                LdText(
                                    modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_SUBSCRIPTION),
                                    uiState = LdTextUiState(
                                        text = stringResource(
                                            subscriptionStringId,
                                        ),
                                        style = typography.productTileAddOnText,
                                        color = color.brandPcxSubearnText,
                                        icon = Icons.TwoTone.Autorenew,
                                        iconColor = color.brandPcxSubearnIcon,
                                        iconSize = sizing.iconsizes,
                                        isClickable = true,
                                        maxLines = MaxAddOnLines,
                                    ),
                                    onClick = {
                                        coroutineScope.launch {
                                            // Runs inside the tile's coroutine scope. It is the
                                            // only sheet call that also receives the draggable
                                            // flag, alongside the context and the list state.
                                            bottomSheetHandler.showSubscriptionSheet(
                                                context,
                                                isBottomSheetDraggable,
                                                listState,
                                            )
                                        }
                                    },
                                    contentDescription = stringResource(R.string.edit_subscription_a11y),
                                )
                            }

                            // Choose what happens when out-of-stockage
                            addOns.selectedSubstitution?.let {
                                // Shown whenever selectedSubstitution is non-null. The label is
                                // the fixed substitution_selected string; the selected value
                                // itself is never displayed.
                                LdText(
                                    modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_SUBSTITUTION),
                                    uiState = LdTextUiState(
                                        text = stringResource(
                                            R.string.substitution_selected,
                                        ),
                                        style = typography.productTileAddOnText,
                                        color = color.interactiveDeemphasized,
                                        icon = Icons.TwoTone.ChangeCircle,
                                        iconColor = color.iconDeemphasized,
                                        iconSize = sizing.iconsizes,
                                        isClickable = true,
                                        maxLines = MaxAddOnLines,
                                    ),
                                    onClick = {
                                        coroutineScope.launch {
                                            // Launched in the tile's scope like the subscription
                                            // sheet, but it receives only the context and the list
                                            // state, not the draggable flag.
                                            bottomSheetHandler.showSubstitutionSheet(context, listState)
                                        }
                                    },
                                    contentDescription = stringResource(R.string.edit_substitution_a11y),
                                )
                            }

                            // Note
                            addOns.note?.let {
                                // Shown when a note exists. The tile shows the fixed note_added
                                // string rather than the note text. Its click calls showNoteSheet
                                // directly, outside any coroutine, passing only the context.
                                LdText(
                                    modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_NOTE),
                                    uiState = LdTextUiState(
                                        text = stringResource(
                                            R.string.note_added,
                                        ),
                                        style = typography.productTileAddOnText,
                                        color = color.interactiveDeemphasized,
                                        icon = Icons.TwoTone.EditNote,
                                        iconColor = color.iconDeemphasized,
                                        iconSize = sizing.iconsizes,
                                        isClickable = true,
                                        maxLines = MaxAddOnLines,
                                    ),
                                    onClick = { bottomSheetHandler.showNoteSheet(context) },
                                    contentDescription = stringResource(R.string.edit_note_a11y),
                                )
                            }

                            // GWP
                            if (addOns.hasGiftWithPurchase) {
                                // Gift-with-purchase label for display only. It sets no
                                // isClickable flag, no onClick and no contentDescription, unlike
                                // the three add-ons above.
                                LdText(
                                    modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_GIFT),
                                    uiState = LdTextUiState(
                                        text = stringResource(
                                            R.string.gift_with_purchase,
                                        ),
                                        style = typography.productTileAddOnText,
                                        color = color.paletteSDMRed,
                                        icon = Icons.Filled.CardGiftcard,
                                        iconColor = color.iconAccent1,
                                        iconSize = sizing.iconsizes,
                                        maxLines = MaxAddOnLines,
                                    ),
                                )
                            }
                        }
                    }

                    // Atc Button
                    AddToCartButton(
                        uiState = uiState.productTile.copy(
                            stepperState = StepperState.EXPANDED,
                        ),
                        enabled = true,
                        onIntent = onIntent,
                        modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_ATC_BUTTON),
                    )
                }

                // Inside the row, this weighted spacer takes all width left over after the image,
                // the text column and the price column. That pushes the price column to the
                // trailing edge.
                Spacer(Modifier.weight(1f))

                // Price
                Column(
                    modifier = Modifier
                        .widthIn(min = sizing.productTilePriceMinWidth)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.End,
                ) {
                    // CartPrice clears its own semantics, so inside this tile the display price is
                    // announced only through the row's merged description.
                    CartPrice(uiState = uiState)

                    // The price column fills the row height, so this weighted spacer absorbs the
                    // free vertical space and places ItemOptions at the bottom, in line with the
                    // bottom of the tallest content.
                    Spacer(Modifier.weight(1f))

                    // Item Options
                    uiState.itemOptions?.let { itemOptions ->
                        ItemOptions(
                            Modifier
                                .testTag(TestTag.LIST_PRODUCT_TILE_ITEM_OPTIONS)
                                .padding(bottom = spacing.spacingSp02),
                            itemOptions,
                            uiState,
                            onIntent = onIntent,
                        )
                    }
                }
            }

            // GiftCardRecipient
            uiState.giftCardRecipient?.let {
                // Placed below the main row at full width, so a gift-card recipient section does
                // not squeeze the text or price columns. It receives the same BottomSheetHandler
                // and onIntent as the rest of the tile.
                GiftCardRecipient(
                    Modifier
                        .testTag(TestTag.LIST_PRODUCT_TILE_GIFT_RECIPIENT)
                        .padding(top = spacing.elementMedium),
                    it,
                    bottomSheetHandler,
                    onIntent,
                )
            }

            // Alerts
            if (uiState.importantMessages.isNotEmpty()) {
                // Guarded by isNotEmpty so that an empty message list adds no column and no extra
                // top padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.elementMedium),
                    verticalArrangement = Arrangement.spacedBy(spacing.elementMedium),
                ) {
                    // One AlertUi per message, in list order. Every alert shares the same test
                    // tag, so tests find them as several nodes with one tag.
                    uiState.importantMessages.forEach { message ->
                        AlertUi(
                            uiState = message,
                            onIntent = onIntent,
                            modifier = Modifier
                                .testTag(TestTag.LIST_PRODUCT_TILE_ALERT),
                        )
                    }
                }
            }

            // Thickness comes from borderWidth.productTileBorder and the colour from
            // borderDefault. Its top padding matches the card's top padding.
            Divider(
                modifier = Modifier.padding(top = spacing.boxPaddingLg),
                color = color.borderDefault,
                thickness = borderWidth.productTileBorder,
            )
        }
    }
}

/**
 * Right-aligned price block. It shows the line price, an optional was-price, then either per-item
 * pricing or a deal descriptor, then optional points. All of its semantics are cleared, so a
 * screen reader gets nothing from it unless a parent supplies a description, as ListProductTile
 * does.
 */
@Composable
fun CartPrice(modifier: Modifier = Modifier, uiState: CartItemUiState) {
    val color = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing

    // clearAndSetSemantics with an empty block removes every descendant's semantics. The price
    // texts inside cannot be reached on their own by accessibility services.
    Column(
        modifier = modifier.clearAndSetSemantics { },
        horizontalAlignment = Alignment.End,
    ) {
        // Display price and was-price share one row, with the was-price padded by elementSmall on
        // its start side. A null wasPrice leaves only the display price.
        Row {
            // Price or member price
            Text(
                text = uiState.cartPrice.displayPrice,
                style = typography.priceText,
                color = if (uiState.cartPrice.displayOnSale) {
                    // displayOnSale decides the colour only. The text is displayPrice in both
                    // branches.
                    color.textSale
                } else {
                    color.textDefault
                },
                textAlign = TextAlign.End,
                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_CART_PRICE),
            )
            // wasPrice
            uiState.cartPrice.wasPrice?.let {
                // Shown whenever wasPrice is non-null. An empty string would still produce an
                // empty Text with its start padding.
                Text(
                    text = it,
                    style = typography.priceWasText,
                    color = color.textDeemphasized,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .testTag(TestTag.LIST_PRODUCT_TILE_CART_WAS_PRICE)
                        .padding(start = spacing.elementSmall),
                )
            }
        }
        // Show the pricing when qty > 1, otherwise the cart deal descriptor
        if (uiState.quantity > 1) {
            // Quantity above 1 shows the per-item pricing from productTile.pricingTileUiState. For
            // example, quantity 2 with a $10.00 line price shows the per-item figures beneath it.
            // At quantity 1 the line price already equals the item price, so the deal descriptor
            // is shown instead.
            Pricing(
                uiState = uiState.productTile.pricingTileUiState,
                horizontalAlignment = Alignment.End,
                isCartPrice = true,
            )
        } else {
            // Only reached when quantity is 1 or less, including 0 or negative values. Nothing is
            // added when cartDealDescriptor is null.
            uiState.cartDealDescriptor?.let {
                Text(
                    text = it,
                    style = typography.badgeText,
                    color = color.textDeemphasized,
                    textAlign = TextAlign.End,
                    modifier = Modifier,
                )
            }
        }
        //  PCO Points
        uiState.pcoPoints?.let {
            // Rendered for any non-null value, including an empty string. A mock with pcoPoints
            // set to "" would therefore still add an empty Text line.
            Text(
                text = it,
                style = typography.badgeText,
                color = color.textDeal,
                textAlign = TextAlign.End,
                modifier = Modifier.testTag(TestTag.LIST_PRODUCT_TILE_PCO_POINTS),
            )
        }
    }
}

/**
 * Wraps the tile in ThemeV2 so that the LdThemeV2 token reads have a theme to resolve against. The
 * data is cartItemMock1 wrapped in CartItemUiState, with a no-op onIntent.
 */
@Composable
@Preview
fun ListProductTilePreview1() {
    ThemeV2 {
        ListProductTile(uiState = CartItemUiState(cartItemMock1), onIntent = {})
    }
}

/**
 * Same setup as the first preview, but with cartItemMock2: quantity 1, no was-price and a non-null
 * gift-card recipient.
 */
@Composable
@Preview
fun ListProductTilePreview2() {
    ThemeV2 {
        ListProductTile(uiState = CartItemUiState(cartItemMock2), onIntent = {})
    }
}

/**
 * Uses cartPriceDefault: quantity 2 with deals cleared, which exercises the quantity-above-1
 * pricing path in CartPrice.
 */
@Composable
@Preview
fun ListProductTilePreview3() {
    ThemeV2 {
        ListProductTile(uiState = CartItemUiState(cartPriceDefault), onIntent = {})
    }
}

/**
 * Full-featured mock: a was-price, member pricing, two LIMIT deals, a subscription with four
 * options, a note, gift with purchase, two alerts and points. It also includes six colour
 * swatches, each with nested size swatches. Its pid is taken from product1.productId. quantity is
 * 2, so the per-item pricing path applies.
 */
val cartItemMock1 = CartItemData(
    productTile = ProductTileDetails(
        productId = "123456789654321",
        articleNumber = "123456789654321",
        productImage = listOf(
            ImageAsset(
                url = "https://cdn.grocery.example/products/20308197001/b2/en/front/20308197001_front_a06_@2.png",
            ),
        ),
        brand = "Coca-Cola",
        title = "Cola",
        packageSizing = "$1.52/1kg",
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            "1.50",
            "$1.79",
            "$1.50 Non-Members ea",
            "1.25",
            "$1.25 Member price ea",
        ),
        pricingTileDetailsPricingUnits = ProductTileDetails.PricingUnits(),
        deal = ProductTileDetails.Deal(
            dealType = "LIMIT",
            displayText = "Limit 6, after limit $2.00",
        ),
        secondDeal = ProductTileDetails.Deal(
            dealType = "LIMIT",
            displayText = "Limit 6, after limit $1.50",
        ),
        pcoDeal = "PC Optimum Offer",
        productBadge = ProductBadge(token = ProductBadge.BadgeClass.BADGE_01.token, text = "Sponsored"),
        inventoryIndicator = ProductTileDetails.InventoryIndicator(status = "LOW", copy = "+ More options"),
        offerType = "MP",
        sellerId = null,
        isVariant = false,
        link = "",
        banner = "loblaws",
        selectedVariant = "Black:S",
        rating = ProductTileDetails.Ratings(rating = 4.5F, count = 2),
        variantChips = listOf(
            Swatch(
                VariantChipType.COLOR.chipType,
                "DN-O-W3MR040717009_EA",
                "Dark Navy",
                "Blue",
                null,
                "#003265",
                true,
                true,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "DN-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "DN-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "DN-L-W3MR040717002_EA", "L", "L", null, null, true, true),
                    Swatch(VariantChipType.SIZE.chipType, "DN-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "DN-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, false),
                ),
            ),
            Swatch(
                VariantChipType.COLOR.chipType,
                "P-O-W3MR040717009_EA",
                "Pink",
                "Pink",
                null,
                "#FF60CE",
                false,
                true,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "P-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "P-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "P-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "P-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, true),
                ),
            ),
            Swatch(
                VariantChipType.COLOR.chipType,
                "Y-O-W3MR040717009_EA",
                "Yellow",
                "Yellow",
                null,
                "#FFF877",
                false,
                true,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "Y-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "Y-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "Y-L-W3MR040717002_EA", "L", "L", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "Y-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "Y-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, true),
                ),
            ),
            Swatch(
                VariantChipType.COLOR.chipType,
                "G-O-W3MR040717009_EA",
                "Grey",
                "Grey",
                null,
                "#75746C",
                false,
                false,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "G-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "G-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "G-L-W3MR040717002_EA", "L", "L", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "G-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "G-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, true),
                ),
            ),
            Swatch(
                VariantChipType.COLOR.chipType,
                "C-O-W3MR040717009_EA",
                "Cyan",
                "Cyan",
                null,
                "#A8FFE9",
                false,
                true,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "C-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "C-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "C-L-W3MR040717002_EA", "L", "L", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "C-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "C-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, true),
                ),
            ),
            Swatch(
                VariantChipType.COLOR.chipType,
                "B-O-W3MR040717009_EA",
                "Black",
                "Black",
                null,
                "#000000",
                false,
                true,
                listOf(
                    Swatch(VariantChipType.SIZE.chipType, "B-S-W3MR040717009_EA", "S", "S", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "B-M-W3MR040717003_EA", "M", "M", null, null, false, false),
                    Swatch(VariantChipType.SIZE.chipType, "B-L-W3MR040717002_EA", "L", "L", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "B-XL-W3MR040717024_EA", "XL", "XL", null, null, false, true),
                    Swatch(VariantChipType.SIZE.chipType, "B-XXL-W3MR040717001_EA", "XXL", "XXL", null, null, false, true),
                ),
            ),
        ),
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$2.50",
        wasPrice = "$3.00",
    ),
    addOns = AddOnsData(
        subscription = "WEEKS_4",
        selectedSubscriptions = listOf(
            AddOnsData.SubscribeType.WEEKS_2,
            AddOnsData.SubscribeType.WEEKS_3,
            AddOnsData.SubscribeType.WEEKS_4,
            AddOnsData.SubscribeType.WEEKS_8,
        ),
        pid = product1.productId, // Use product1 from ProductTile.kt
        note = "This is the note",
        hasGiftWithPurchase = true,
    ),
    itemOptions = ItemOptionsData(
        items = ItemOptionsMenuItemsMockData,
        title = "Item options",
    ),
    giftCardRecipient = null,
    importantMessages = listOf(
        AlertData(
            alertId = "WARNING",
            message = """This is an important message""",
        ),
        AlertData(
            alertId = "INFO",
            message = "Purchase with purchase - Eligible for purchase when you buy $85 or more " +
                "(before taxes) of Lancôme products.",
            alertStrings = CallToAction(label = "Offer Details", pid = "123"),
        ),
    ),
    pcoPoints = "+ 500 points",
    deepLinkUrl = "https://www.supermarket.example/cola/p/20308197001_C24?source=nspt",
)

/**
 * Minimal mock with quantity 1, hideQuantityButton set, no was-price, no note and no gift with
 * purchase. It sets hasSubstitution and a default GiftCardData. pcoPoints is an empty string
 * rather than null.
 */
val cartItemMock2 = CartItemData(
    productTile = ProductTileDetails(
        productId = "xyz7",
        articleNumber = "xyz7",
        brand = "Corner Pharmacy",
        title = "Digital Gift Card (Amount: $25)",
        pricingTileDetailsPricingUnits = ProductTileDetails.PricingUnits(hideQuantityButton = true),
        productBadge = ProductBadge(type = "SPONSORED", text = "Sponsored"),
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            weightPrice = "25",
            preciseUnitOfMeasure = "$25 ea",
        ),
        inventoryIndicator = ProductTileDetails.InventoryIndicator(status = "OK", copy = "+ More options"),
        productImage = listOf(
            ImageAsset(
                url = "https://cdn.pharmacy.example/bb-prod-product-image/057800274568/enfr/01/front/800/white.jpg",
            ),
        ),
        pcoDeal = "PC Optimum Offer",
        offerType = "MP",
        sellerId = null,
        isVariant = false,
        link = "",
        banner = "loblaws",
        selectedVariant = "Black:S",
        hasSimilarProducts = true,
        similarProductsType = "You May Like",
    ),
    quantity = 1,
    cartPrice = CartPriceData(
        displayPrice = "$50",
        wasPrice = null,
    ),
    addOns = AddOnsData(
        subscription = "WEEKS_8",
        pid = null,
        hasSubstitution = true,
        note = null,
        hasGiftWithPurchase = false,
    ),
    itemOptions = ItemOptionsData(
        items = ItemOptionsMenuItemsMockData,
    ),
    giftCardRecipient = GiftCardData(),
    importantMessages = listOf(
        AlertData(
            alertId = "INFO",
            message = "Purchase with purchase - Eligible for purchase when you buy $85 or more " +
                "(before taxes) of Lancôme products.",
            alertStrings = CallToAction(label = "Offer Details", pid = "123"),
        ),
    ),
    pcoPoints = "",
    deepLinkUrl = "",
)

/**
 * Base price case built by copying product1 and clearing both deals. Quantity 2 at $5.00 each
 * matches the $10.00 display price, with no was-price.
 */
val cartPriceDefault = CartItemData(
    productTile = product1.copy(
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            wasPricePerItem = null,
            preciseUnitOfMeasure = "$5.00",
            memberPrice = null,
        ),
        deal = null,
        secondDeal = null,
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$10.00",
        wasPrice = null,
    ),
)

/**
 * Sale case: a $6.00 per-item was-price against $5.00 now. With quantity 2 the totals are 2 ×
 * $5.00 = $10.00 shown and 2 × $6.00 = $12.00 as the was-price.
 */
val cartPriceSale = CartItemData(
    productTile = product1.copy(
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            wasPricePerItem = "$6.00",
            preciseUnitOfMeasure = "$5.00",
            memberPrice = null,
        ),
        deal = ProductTileDetails.Deal(dealType = "SALE", displayText = "Save $1.00"),
        secondDeal = null,
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$10.00",
        wasPrice = "$12.00",
    ),
)

/**
 * Multi-buy case: quantity 2 at the deal price of $4.50 gives the $9.00 display price, instead of
 * 2 × $5.00. In Kotlin a $ followed by a digit is not a template, so "\$4.50" and "$4.50" produce
 * the same text.
 */
val cartPriceMulti = CartItemData(
    productTile = product1.copy(
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            wasPricePerItem = null,
            preciseUnitOfMeasure = "$5.00 ea",
            memberPrice = null,
        ),
        deal = ProductTileDetails.Deal(dealType = "MULTI", displayText = "\$4.50 min 2"),
        secondDeal = null,
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$9.00",
        wasPrice = null,
    ),
)

/**
 * Limit case: quantity 2 at $5.00 each gives the $10.00 display price. The after-limit figure is
 * only part of the deal text and plays no part in this total.
 */
val cartPriceLimit = CartItemData(
    productTile = product1.copy(
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            wasPricePerItem = null,
            preciseUnitOfMeasure = "$5.00 ea",
            memberPrice = null,
        ),
        deal = ProductTileDetails.Deal(
            dealType = "LIMIT",
            displayText = "Limit 6, after limit $7.00 ea",
        ),
        secondDeal = null,
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$10.00",
        wasPrice = null,
    ),
)

/**
 * Member case using positional Pricing arguments, with two LIMIT deals. The $2.50 display price
 * equals 2 × the $1.25 member figure at quantity 2.
 */
val cartPriceMember = CartItemData(
    productTile = product1.copy(
        pricingTileDetailsPricing = ProductTileDetails.Pricing(
            "1.50",
            "$1.79",
            "$1.50 Non-Members",
            "1.25",
            "$1.25 Member price",
        ),
        deal = ProductTileDetails.Deal(
            dealType = "LIMIT",
            displayText = "Limit 6, after limit $2.00",
        ),
        secondDeal = ProductTileDetails.Deal(
            dealType = "LIMIT",
            displayText = "Limit 6, after limit $1.50",
        ),
    ),
    quantity = 2,
    cartPrice = CartPriceData(
        displayPrice = "$2.50",
        wasPrice = null,
    ),
)

/**
 * Shows all five price mocks side by side under the PCX theme type, so the CartPrice variants can
 * be compared in one preview.
 */
@Composable
@Preview
fun ListProductTilePricePreview() {
    ThemeV2(
        themeType = LdThemeV2.ThemeType.PCX,
    ) {
        // Each tile sits in this row with 20 dp between them, in the order default, limit, member,
        // multi, sale.
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            ListProductTile(uiState = CartItemUiState(cartPriceDefault), onIntent = {})
            ListProductTile(uiState = CartItemUiState(cartPriceLimit), onIntent = {})
            ListProductTile(uiState = CartItemUiState(cartPriceMember), onIntent = {})
            ListProductTile(uiState = CartItemUiState(cartPriceMulti), onIntent = {})
            ListProductTile(uiState = CartItemUiState(cartPriceSale), onIntent = {})
        }
    }
}
