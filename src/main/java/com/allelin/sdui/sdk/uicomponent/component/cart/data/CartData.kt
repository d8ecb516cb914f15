/*
 * Defines the cart payload and maps it, piece by piece, into the UI state types that make up
 * CartUiState. mapToCartUiState is the entry point. It maps the order preferences, builds a
 * substitution flag and the product tiles from the item list, and maps the order summary. The PCO
 * member state found in the summary decides the isPcoMember flag given to every cart item. Each
 * remaining function maps one nested data type and supplies fallbacks for missing values, such as
 * PICKUP fulfillment, NO_SELECTION subscription and the DEFAULT summary item variant.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui.ItemOptionsItemUiState
import com.allelin.sdui.sdk.uicomponent.atomic.itemoptions.ui.ItemOptionsUiState
import com.allelin.sdui.sdk.uicomponent.component.alert.data.mapToAlertUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.CartUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.GlobalPreferencesUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.GroupUi
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.ItemUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.OrderPreferencesUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.OrderSummaryItemVariant
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.OrderSummaryUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.PcoSummaryUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToColor
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToSize
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.AddOnsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.CartItemUiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.GiftCardUiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.ProductTileListUiState
import com.allelin.sdui.sdk.uicomponent.util.isNotNull

/**
 * cartItemList becomes empty when it is absent from the JSON, while orderPreferences and
 * orderSummary have no defaults.
 */
@JsonClass(generateAdapter = true)
data class CartData(
    val orderPreferences: OrderPreferencesData,
    val orderSummary: OrderSummaryData,
    val cartItemList: List<CartItemData> = emptyList(),
)

/**
 * isPcoMember is true only when the summary has pco data whose member state is LOGGED_IN_MEMBER; a
 * null pco gives false.
 */
internal fun CartData.mapToCartUiState(): CartUiState = CartUiState(
    orderPreferencesUiState = orderPreferences.mapToOrderPreferencesUiState(),
    globalPreferencesUiState = cartItemList.mapToGlobalPreferencesUiState(),
    productTileListUiState = cartItemList.mapToProductTileListUiState(
        orderSummary.pco?.pcoMemberStateId == PcoData.PcoMemberState.LOGGED_IN_MEMBER
    ),
    orderSummaryUiState = orderSummary.mapToSummaryUiState()
)

/**
 * A null fulfillment type falls back to PICKUP, and a missing location or timeslot leaves its
 * field null.
 */
internal fun OrderPreferencesData.mapToOrderPreferencesUiState(): OrderPreferencesUiState = OrderPreferencesUiState(
    type = fulfillmentType ?: OrderPreferencesData.FulfillmentType.PICKUP,
    locationAddress = location?.address,
    timeslot = timeslot?.displayText
)

/**
 * Produces one CartItemUiState per item in the same order, all using the same isPcoMember flag.
 */
internal fun List<CartItemData>.mapToProductTileListUiState(isPcoMember: Boolean = false): ProductTileListUiState =
    ProductTileListUiState(map { it.mapToCartItemUiState(isPcoMember) })

/**
 * The product fields come from the caller because they belong to the cart item's product tile; the
 * recipient fields come from the gift card itself.
 */
internal fun GiftCardData.mapToGiftCardUiState(
    productId: String,
    image: String?,
    brand: String?,
    description: String?
): GiftCardUiState = GiftCardUiState(
    productId = productId,
    image = image,
    brand = brand,
    description = description,
    toName = toName,
    toEmail = toEmail,
    from = from,
    message = message
)

/**
 * The flag is true only if every item has add-ons with substitutionAllowed set to true. An item
 * whose addOns is null makes it false, and an empty list gives true.
 */
internal fun List<CartItemData>.mapToGlobalPreferencesUiState(): GlobalPreferencesUiState {
    val noAvailableSubstitutions = all { it.addOns?.substitutionAllowed == true }
    return GlobalPreferencesUiState(allowAllSubstitutions = noAvailableSubstitutions)
}

/**
 * Groups keep their order, a null pco stays null, and legal is copied as it is.
 */
internal fun OrderSummaryData.mapToSummaryUiState(): OrderSummaryUiState = OrderSummaryUiState(
    // Only the headline text and variant are carried over from the header group
    headerGroup = HeaderGroupUiState(
        headline = Headline(
            headlineText = headerGroup?.headline?.headlineText,
            variantId = headerGroup?.headline?.variantId
        )
    ),
    groups = groups.map { it.mapToGroupUiState() },
    pco = pco?.mapToPcoUiState(),
    legal = legal
)

/**
 * giftCardRecipient is built only when giftCard is non-null, using the first product image's small
 * URL, or null if there are no images. A null importantMessages becomes an empty list.
 */
internal fun CartItemData.mapToCartItemUiState(isPcoMember: Boolean = false): CartItemUiState = CartItemUiState(
    productTile = productTile.mapToProductTileUiState(quantity = quantity),
    quantity = quantity,
    cartPrice = cartPrice,
    pcoPoints = pcoPoints,
    pdpUrl = pdpUrl,
    color = productTile.swatches?.mapToColor(),
    size = productTile.swatches?.mapToSize(),
    addOns = addOns?.mapToAddOnsUiState(),
    itemOptions = itemOptions?.mapToItemOptionsUiState(),
    giftCardRecipient = giftCard.takeIf { it.isNotNull() }
        ?.mapToGiftCardUiState(
            productTile.productId,
            productTile.productImage.firstOrNull()?.smallUrl,
            productTile.brand,
            productTile.title
        ),
    importantMessages = importantMessages?.map { it.mapToAlertUiState() } ?: emptyList(),
    isPcoMember = isPcoMember
)

/**
 * An unmatched or null subscription becomes NO_SELECTION. For example, "weeks_8" gives WEEKS_8 and
 * "monthly" gives NO_SELECTION.
 */
internal fun AddOnsData.mapToAddOnsUiState(): AddOnsUiState =
    AddOnsUiState(
        subscription = subscriptionId ?: AddOnsData.SubscribeType.NO_SELECTION,
        subscriptionList = subscriptionList,
        selectedSubstitution = selectedSubstitution,
        substitutionAllowed = substitutionAllowed,
        note = note,
        hasGiftWithPurchase = hasGiftWithPurchase
    )

/**
 * Only items in the PROMO_CODE group get the promo icon. Only the TAXES, DISCOUNT and
 * ORDER_SAVINGS groups get item separators.
 */
internal fun GroupData.mapToGroupUiState(): GroupUi = GroupUi(
    id = id,
    items = items.map { if (id == "PROMO_CODE") it.mapToItemUiState(true) else it.mapToItemUiState() },
    hasItemSeparator = id == "TAXES" || id == "DISCOUNT" || id == "ORDER_SAVINGS"
)

/**
 * variantId is matched to OrderSummaryItemVariant ignoring case, and a null or unknown id falls
 * back to DEFAULT.
 */
internal fun ItemData.mapToItemUiState(
    isPromoIcon: Boolean = false,
    isTotalPoints: Boolean = false
): ItemUiState = ItemUiState(
    isPromoIcon = isPromoIcon,
    label = label,
    amount = value,
    wasAmount = wasValue,
    toolTip = toolTip,
    description = description,
    variantId = OrderSummaryItemVariant.values().find { it.name.equals(variantId, true) }
        ?: OrderSummaryItemVariant.DEFAULT,
    isTotalPoints = isTotalPoints
)

internal fun ItemOptionsData.mapToItemOptionsUiState(): ItemOptionsUiState =
    ItemOptionsUiState(icon, text, menuItems.map { it.mapToItemOptionsItemUiState() })

/**
 * Only totalPoints is marked with isTotalPoints, and when totalPoints is null the third argument
 * stays null.
 */
internal fun PcoData.mapToPcoUiState(): PcoSummaryUiState =
    PcoSummaryUiState(
        pcoMemberStateId,
        items.map { it.mapToItemUiState() },
        totalPoints?.mapToItemUiState(isTotalPoints = true)
    )

internal fun ItemOptionsItemData.mapToItemOptionsItemUiState(): ItemOptionsItemUiState =
    ItemOptionsItemUiState(itemOptionsTypeId)
