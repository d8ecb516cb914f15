/*
 * Builds the spoken text for product tiles, cart buttons, steppers, variant chips and gift cards
 * from their UI state and string resources, and sends live announcements for cart changes. Most
 * builders append parts in a fixed order into a StringBuilder, joining them with ", " and skipping
 * absent values. The helpers appendToBuilder and getPriceA11y are shared across tile types. The
 * announce methods return nothing: they format a message and pass it to sendAnnouncement, which
 * sends it only when the system accessibility manager is enabled.
 */
package com.allelin.sdui.sdk.uicomponent.util

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui.VariantChipUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.QuantityType
import com.allelin.sdui.sdk.uicomponent.data.getFormattedQty
import com.allelin.sdui.sdk.uicomponent.data.toMaxQty
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.CartItemUiState
import com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui.GiftCardUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.PricingUnitsUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUiState
import java.util.Locale

private const val FRENCH = "fr"

private const val FRENCH_ABREV = "chac"

private const val ENGLISH_ABREV = "ea"

internal object LdAccessibilityHelper {

    /**
     * Returns the pair (text to announce, click action label) for the list button, chosen by the
     * button state. For NotAdded the label is the add-to-list text, and the announcement is that
     * text with the title appended directly after it. For AddedToList the announcement says the
     * item was added while the label offers removal. Loading yields two empty strings.
     */
    fun getProductButtonAccessibilityClickLabel(context: Context, uiState: ProductTileUiState): Pair<String, String> {
        val announceText: String
        val clickLabel: String

        when (uiState.buttonState) {
            ButtonState.NotAdded -> {
                val addToList = UiString.StringResource(R.string.add_to_list).asString(context)
                val tile = uiState.title
                announceText = addToList + tile
                clickLabel = addToList
            }
            ButtonState.AddedToList -> {
                val addedToList = UiString.StringResource(R.string.added_to_list).asString(context)
                val tile = uiState.title
                announceText = addedToList + tile
                clickLabel = UiString.StringResource(R.string.remove_from_list).asString(context)
            }
            ButtonState.Loading -> {
                announceText = ""
                clickLabel = ""
            }
        }
        return announceText to clickLabel
    }

    /**
     * Puts the heading first, then the description, whose parts each start with ", ", then a
     * closing period; for example, the heading "Brand, Apples" and the description ", Low stock"
     * give "Brand, Apples, Low stock.".
     */
    fun getProductTileAccessibility(context: Context, uiState: ProductTileUiState): String = buildString {
        append(getProductTileHeading(context, uiState))
        append(getProductTileDescription(context, uiState))
        append(".")
    }

    /**
     * Speaks the swatch text, then a comma with no space, then the quantity_more resource
     * formatted with the selector's moreQty.
     */
    fun getVariantDropdownA11y(context: Context, uiState: VariantChipUiState, selectorUiState: VariantChipSelectorUiState): String =
        buildString {
            append(getVariantSwatchA11y(context, uiState))
            append(",")
            append(context.getString(R.string.quantity_more, selectorUiState.moreQty))
        }

    // Appends the non-blank text of the receiver, comma separated from any earlier text
    private fun Any?.appendToBuilder(stringBuilder: StringBuilder) {
        this?.toString()
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // With builder "Brand" and receiver "500 g" the result is "Brand, 500 g"; on an
                // empty builder the text goes in with no leading comma.
                val separator = if (stringBuilder.isNotEmpty()) ", " else ""
                stringBuilder.append(separator + it)
            }
    }

    /**
     * Every part here opens with ", ", so the result reads as a continuation of the heading in
     * getProductTileAccessibility. It is empty when none of the optional fields is set.
     */
    private fun getProductTileDescription(context: Context, uiState: ProductTileUiState) =
        buildString {
            // The rating is spoken only for a present, positive average, and is passed with the
            // fixed scale "5" and the review count.
            if (uiState.ratings?.averageRating != null && uiState.ratings?.averageRating!!.toFloat() > 0f) {
                append(
                    ", ${
                        UiString.StringResource(
                            R.string.rating_out_of,
                            uiState.ratings?.averageRating!!.toFloat().toRatingA11yString(),
                            "5",
                            uiState.ratings?.reviewCount.toString()
                        ).asString(context)
                    }"
                )
            }
            // Any "pts" in the deal text, in any letter case, is replaced with the localized
            // points word, so "500 PTS" is read with the full word.
            if (uiState.pcoDeal != null) {
                append(
                    ", ${
                        uiState.pcoDeal.replace(
                            "pts",
                            context.getString(R.string.product_tile_accessibility_points),
                            ignoreCase = true
                        )
                    }"
                )
            }
            // Only the MP offer type adds the marketplace note.
            if (uiState.offerType == ProductTileDetails.OfferType.MP) {
                append(
                    ", ${
                        UiString.StringResource(
                            R.string.product_tile_accessibility_marketplace
                        ).asString(context)
                    }"
                )
            }
            if (uiState.inventoryIndicator != null) {
                append(", ${uiState.inventoryIndicator}")
            }
        }

    /**
     * The order is sponsored badge text, product badge, price, brand, title, package sizing. The
     * sponsored text is appended bare because it can only come first. Later parts get ", " only
     * when something precedes them, so a tile with just a title reads as the title alone.
     */
    private fun getProductTileHeading(context: Context, uiState: ProductTileUiState) = buildString {
        if (uiState.complementarySponsoredBadgeText != null) {
            append(uiState.complementarySponsoredBadgeText)
        }

        if (uiState.productBadge?.text != null) {
            uiState.productBadge.text.appendToBuilder(this)
        }
        // The price comes from getPriceA11y and is skipped when that yields a blank string.
        uiState.pricingTileUiState.getPriceA11y(context).appendToBuilder(this)
        if (uiState.brand != null) {
            val prefix = if (this.isNotEmpty()) ", " else ""
            append(prefix + uiState.brand)
        }
        val prefix = if (this.isNotEmpty()) ", " else ""
        append(prefix + uiState.title)
        uiState.packageSizing.appendToBuilder(this)
    }

    /**
     * Does nothing when the accessibility manager is disabled. Otherwise it obtains an event,
     * marks it TYPE_ANNOUNCEMENT, adds the text and sends it.
     */
    private fun sendAnnouncement(context: Context, announcementString: String) {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        var announcementEvent: AccessibilityEvent
        if (accessibilityManager.isEnabled) {
            announcementEvent = AccessibilityEvent.obtain()
            announcementEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            announcementEvent.text.add(announcementString)
            accessibilityManager.sendAccessibilityEvent(announcementEvent)
        }
    }

    /**
     * Formats and sends an announcement rather than returning text. A cart quantity of 0 says the
     * titled item was removed, and any other quantity says how much was added, formatted by
     * getFormattedQty from the pricing units.
     */
    fun getAddedToCartAnnounce(context: Context, uiState: PricingUnitsUiState, cartQty: Int, title: String) {
        val announcement: String = if (cartQty == 0) {
            UiString.StringResource(
                R.string.atc_button_accessibility_removed_from_cart, title
            ).asString(context)
        } else {
            val qty = getFormattedQty(context, uiState, cartQty)
            UiString.StringResource(
                R.string.atc_button_accessibility_added_to_cart,
                qty, title
            ).asString(context)
        }
        sendAnnouncement(context, announcement)
    }

    /**
     * The branch is chosen by the tile's pricingUnits.quantity, while cartQty only feeds the
     * formatted amount. Quantity 0 asks to add the titled item. Otherwise weighted items use the
     * plain in-cart text, and this check comes before the singular case, so a weighted quantity of
     * 1 still gets it. A unit quantity of 1 uses the singular text, and larger quantities use the
     * plural text.
     */
    fun getAtcAddButtonAccessibility(context: Context, uiState: ProductTileUiState, cartQty: Int): String {
        return if (uiState.pricingUnits.quantity == 0) {
            UiString.StringResource(
                R.string.atc_button_accessibility_add_item_to_cart, uiState.title
            ).asString(context)
        } else {
            when {
                uiState.pricingUnits.quantityType == QuantityType.WEIGHT -> {
                    UiString.StringResource(
                        R.string.atc_button_accessibility_in_cart,
                        getFormattedQty(context, uiState.pricingUnits, cartQty)
                    ).asString(context)
                }
                uiState.pricingUnits.quantity == 1 -> {
                    UiString.StringResource(
                        R.string.atc_button_accessibility_qty_in_cart_singular,
                        getFormattedQty(context, uiState.pricingUnits, cartQty)
                    ).asString(context)
                }
                else -> {
                    UiString.StringResource(
                        R.string.atc_button_accessibility_qty_in_cart,
                        getFormattedQty(context, uiState.pricingUnits, cartQty)
                    ).asString(context)
                }
            }
        }
    }

    fun getAtcAddButtonLabel(context: Context, cartQty: Int): String {
        //When nothing is in the cart no label should be appended
        return if (cartQty == 0) {
            ""
        } else {
            //When there are items in cart we announce in label
            UiString.StringResource(R.string.atc_button_accessibility_edit_quantity)
                .asString(context)
        }
    }

    fun getAtcStepperAddConDes(context: Context, title: String): String {
        return UiString.StringResource(R.string.atc_button_accessibility_increase_qty, title)
            .asString(context)
    }

    fun getAtcStepperQtyConDes(context: Context): String {
        return UiString.StringResource(R.string.atc_button_accessibility_quantity_in_cart)
            .asString(context)
    }

    /**
     * Works like getAddedToCartAnnounce for the minus button: 0 announces removal of the titled
     * item, and any other cart quantity announces the decreased amount.
     */
    fun getAtcStepperQtyDecreasedAnnounce(context: Context, uiState: PricingUnitsUiState, cartQty: Int, title: String) {
        val announcement: String = if (cartQty == 0) {
            UiString.StringResource(
                R.string.atc_button_accessibility_removed_from_cart, title
            ).asString(context)
        } else {
            val qty = getFormattedQty(context, uiState, cartQty)
            UiString.StringResource(
                R.string.atc_button_accessibility_quantity_decreased,
                qty, title
            ).asString(context)
        }
        sendAnnouncement(context, announcement)
    }

    /**
     * Builds the plus-button announcement in up to three parts: the selected size when one is
     * given, the increased amount, then the limit-reached text for the title. The parts are
     * concatenated with no separator added here.
     */
    fun getAtcStepperQtyIncreasedAnnounce(
        context: Context,
        uiState: PricingUnitsUiState,
        cartQty: Int,
        title: String,
        size: String? = null
    ) {
        val stringBuilder = StringBuilder()
        size?.let {
            stringBuilder.append(
                UiString.StringResource(R.string.atc_button_accessibility_size_selected, it)
                    .asString(context)
            )
        }

        val qty = getFormattedQty(context, uiState, cartQty)
        val announcement: String = UiString.StringResource(
            R.string.atc_button_accessibility_quantity_increased, qty
        ).asString(context)
        stringBuilder.append(announcement)

        // The check compares the state's own quantity, not cartQty, against maxQty mapped through
        // toMaxQty with the step interval. Only exact equality adds the limit text.
        if (uiState.quantity == uiState.maxQty.toMaxQty(uiState.interval)) {
            stringBuilder.append(UiString.StringResource(R.string.atc_button_accessibility_limit_reached, title).asString(context))
        }

        sendAnnouncement(context, stringBuilder.toString())
    }

    fun getAtcStepperSubtractConDes(context: Context, title: String): String {
        return UiString.StringResource(R.string.atc_button_accessibility_decrease_qty, title)
            .asString(context)
    }

    fun getAtcStepperSubtractLabel(context: Context): String {
        return UiString.StringResource(R.string.atc_button_accessibility_remove_from_cart)
            .asString(context)
    }

    fun getAtcVariantButtonAccessibility(context: Context): String {
        return UiString.StringResource(R.string.atc_button_accessibility_show_details).asString(context)
    }

    /**
     * Speaks the brand, then the description, then the SKU read-out of productId. The brand prefix
     * is always empty because the builder starts empty; the description gets ", " only when a
     * brand came first.
     */
    fun getGiftCardA11y(context: Context, uiState: GiftCardUiState) = buildString {
        if (uiState.brand != null) {
            val prefix = if (this.isNotEmpty()) ", " else ""
            append(prefix + uiState.brand)
        }
        val prefix = if (this.isNotEmpty()) ", " else ""
        append(prefix + uiState.description)
        append(", ${context.getString(R.string.sku_a11y, uiState.productId.toA11yReadOut())}")
    }

    fun getGlobalListButtonLabel(context: Context): String {
        return UiString.StringResource(R.string.list).asString(context)
    }

    /**
     * The order is brand, title, SKU from articleNumber, package sizing, color, labelled size,
     * deal, cart price, the tile's price breakdown when quantity exceeds 1, then points.
     */
    fun getListProductTileA11y(context: Context, uiState: CartItemUiState) = buildString {
        if (uiState.productTile.brand != null) {
            val prefix = if (this.isNotEmpty()) ", " else ""
            append(prefix + uiState.productTile.brand)
        }
        val prefix = if (this.isNotEmpty()) ", " else ""
        append(prefix + uiState.productTile.title)

        append(", ${context.getString(R.string.sku_a11y, uiState.productTile.articleNumber.toA11yReadOut())}")

        if (uiState.productTile.packageSizing != null) {
            append(", ${uiState.productTile.packageSizing}")
        }

        if (uiState.color != null) {
            append(", ${uiState.color}")
        }

        if (uiState.size != null) {
            append(", ${context.getString(R.string.size_label)} ${uiState.size}")
        }

        if (uiState.productTile.pcoDeal != null) {
            append(", ${uiState.productTile.pcoDeal}")
        }

        val wasPrice = uiState.cartPrice.wasPrice
        val displayPrice = uiState.cartPrice.displayPrice
        val separator = ","
        // With a was-price, the sale resource carries both prices and follows the comma directly;
        // without one, the display price follows ", ".
        if (wasPrice != null) {
            val salePrice = UiString.StringResource(
                R.string.product_tile_accessibility_sale,
                displayPrice,
                wasPrice
            ).asString(context)
            append("$separator$salePrice")
        } else {
            append("$separator $displayPrice")
        }

        // For a quantity of 2 or more, the tile's price text is spoken after the cart price; for a
        // quantity of 1 only the cart price is heard.
        if (uiState.quantity > 1) {
            uiState.productTile.pricingTileUiState.getPriceA11y(context).appendToBuilder(this)
        }


        if (uiState.pcoPoints != null) {
            append(", ${uiState.pcoPoints}")
        }
    }

    fun getMagicButtonContentDescription(context: Context): String {
        return UiString.StringResource(R.string.magic_button_content_description)
            .asString(context)
    }

    /**
     * A plain mini tile speaks title, price, deal and inventory. An extended mini tile also adds
     * the badge first, the brand before the title, and the package sizing and any positive rating
     * after the price. The badge is appended bare because the builder is still empty at that
     * point.
     */
    fun getMiniProductTileAccessibility(context: Context, uiState: ProductTileUiState) = buildString {
        if (uiState.isExtendedMiniTile) {
            if (uiState.productBadge?.text != null) {
                append(uiState.productBadge.text)
            }
        }
        if (uiState.isExtendedMiniTile) {
            if (uiState.brand != null) {
                uiState.brand.appendToBuilder(this)
            }
        }
        val prefix = if (this.isNotEmpty()) ", " else ""
        append(prefix + uiState.title)

        uiState.pricingTileUiState.getPriceA11y(context).appendToBuilder(this)

        if (uiState.isExtendedMiniTile) {
            if (uiState.packageSizing != null) {
                uiState.packageSizing.appendToBuilder(this)
            }
            if (uiState.ratings?.averageRating != null && uiState.ratings?.averageRating!!.toFloat() > 0f) {
                append(
                    ", ${
                        UiString.StringResource(
                            R.string.rating_out_of,
                            uiState.ratings?.averageRating!!.toFloat().toRatingA11yString(),
                            "5",
                            uiState.ratings?.reviewCount.toString()
                        ).asString(context)
                    }"
                )
            }
        }
        if (uiState.pcoDeal != null) {
            append(", ${uiState.pcoDeal}")
        }
        if (uiState.inventoryIndicator != null) {
            append(", ${uiState.inventoryIndicator}")
        }
    }

    /**
     * Speaks the main price, then its descriptor, then the secondary price and its descriptor,
     * dropping absent or blank parts. Each part goes through replaceIfEndsWith, with a suffix
     * chosen by the default locale's language ("fr" or not) and the localized each word as
     * replacement. When both a current and a was price exist, the sale resource voices them
     * together instead of the bare price. The builder is trimmed before it is returned.
     */
    fun PricingTileUiState.getPriceA11y(context: Context): String = buildString {
        val appPerLanguage = if (Locale.getDefault().language == "fr") "chac" else "ea"

        // This local shadows the mainPrice property, so from here on mainPrice means the possibly
        // sale-formatted text; secondaryPrice below works the same way.
        val mainPrice =
            if (mainWasPrice != null && mainPrice != null) {
                UiString.StringResource(
                    R.string.product_tile_accessibility_sale,
                    mainPrice, mainWasPrice
                ).asString(context)
            } else {
                mainPrice
            }
        mainPrice.replaceIfEndsWith(target = appPerLanguage, replacement = context.getString(R.string.each))
            .appendToBuilder(this)
        mainDescriptor.replaceIfEndsWith(target = appPerLanguage, replacement = context.getString(R.string.each))
            .appendToBuilder(this)

        val secondaryPrice =
            if (secondaryWasPrice != null && secondaryPrice != null) {
                UiString.StringResource(
                    R.string.product_tile_accessibility_sale,
                    secondaryPrice, secondaryWasPrice
                ).asString(context)
            } else {
                secondaryPrice
            }
        secondaryPrice.replaceIfEndsWith(
                target = appPerLanguage,
                replacement = context.getString(R.string.each)
            ).appendToBuilder(this)
        secondaryDescriptor.replaceIfEndsWith(
                target = appPerLanguage,
                replacement = context.getString(R.string.each)
            ).appendToBuilder(this)
    }.trim().toString()

    /**
     * The rating and count are passed as plain strings, so the float keeps its decimal form, for
     * example "4.5".
     */
    fun getRatingBarAccessibility(context: Context, rating: Float, reviewCount: Int): String =
        UiString.StringResource(
            R.string.rating_bar_accessibility,
            rating.toString(),
            reviewCount.toString(),
        ).asString(context)

    /**
     * The order is badge, price (the sale form when wasPrice is set, else the display price), any
     * mop display price, brand, title, package sizing, a positive rating, deal text and inventory
     * indicator.
     */
    fun getShoppingTileAccessibility(context: Context, uiState: ProductTileUiState) = buildString {
        if (uiState.productBadge?.text != null) {
            append(uiState.productBadge.text)
        }

        val price = uiState.pricing.wasPrice?.let {
            UiString.StringResource(
                R.string.product_tile_accessibility_sale,
                uiState.pricing.displayPrice, it
            ).asString(context)
        } ?: uiState.pricing.displayPrice
        price.appendToBuilder(this)

        if (uiState.pricing.mopDisplayPrice != null) {
            append(", ${uiState.pricing.mopDisplayPrice}")
        }

        if (uiState.brand != null) {
            uiState.brand.appendToBuilder(this)
        }
        val prefix = if (this.isNotEmpty()) ", " else ""
        append(prefix + uiState.title)

        if (uiState.packageSizing != null) {
            uiState.packageSizing.appendToBuilder(this)
        }
        if (uiState.ratings?.averageRating != null && uiState.ratings?.averageRating!!.toFloat() > 0f) {
            append(
                ", ${
                    UiString.StringResource(
                        R.string.rating_out_of,
                        uiState.ratings?.averageRating!!.toFloat().toRatingA11yString(),
                        "5",
                        uiState.ratings?.reviewCount.toString()
                    ).asString(context)
                }"
            )
        }
        // The deal and its text are both optional; only a present text is added.
        uiState.deal?.text?.let { append(", $it") }
        if (uiState.inventoryIndicator != null) {
            append(", ${uiState.inventoryIndicator}")
        }

    }

    /**
     * Returns three fields joined by commas without spaces: the chip's name (color name or size,
     * by chip type), the selected text and the sold-out text. A field that does not apply is left
     * empty, so an available, unselected color gives "Red,,".
     */
    fun getVariantSwatchA11y(context: Context, uiState: VariantChipUiState): String {
        val productName = when(uiState.typeId) {
            ProductDetailData.VariantChipType.COLOR -> uiState.colorName
            ProductDetailData.VariantChipType.SIZE -> uiState.size
        }
        val selectedText = if(uiState.isSelected) context.getString(R.string.selected_content_description) else ""
        val soldOutText = if(!uiState.isAvailable) context.getString(R.string.sold_out) else ""
        return "$productName,$selectedText,$soldOutText"
    }

    /**
     * Checks touch exploration rather than isEnabled, so it is true only while touch exploration
     * is on; a missing manager gives false.
     */
    fun isAccessibilityEnabled(context: Context): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return am?.isTouchExplorationEnabled == true
    }
}
