/*
 * Defines the fixed set of semantics test-tag strings used by the SDK's UI components, plus
 * helpers that attach them to a Compose Modifier. Each enum constant holds one private string. A
 * caller passes a constant and an optional suffix to the Modifier.testTag extension, which writes
 * their concatenation into the node's semantics so that code searching the semantics tree can find
 * the node by that exact text. The testTagOf form delegates to the same extension, and the tag
 * extension property exposes the otherwise private string.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Each constant's private string is the value written into semantics. Lookups match that string,
 * not the constant name, so renaming a constant leaves lookups unaffected, but editing a string
 * changes what must be searched for. Two constants given the same string would be
 * indistinguishable to such a lookup.
 */
enum class TestTag(private val tag: String) {

    /**
     * Declaration order sets each constant's ordinal and its position in entries and values(), so
     * inserting a constant anywhere but just before the closing semicolon shifts every later
     * ordinal.
     */
    HORIZONTAL_PAGER(tag = "horizontalPager"),
    HORIZONTAL_PAGER_INDICATOR(tag = "horizontalPagerIndicator"),
    APP_TOUR_PAGE(tag = "appTourPage"),
    HIR_TOOLBAR(tag = "hirToolbar"),
    HIR_TOOLBAR_CART_ICON(tag = "hirToolbarCartIcon"),
    PRODUCT_TILE(tag = "productTile"),
    PRODUCT_TILE_PRODUCT_BADGE(tag = "productTileProductBadge"),
    PRODUCT_TILE_IMAGE(tag = "productTileImage"),
    PRODUCT_TILE_BRAND(tag = "productTileBrand"),
    PRODUCT_TILE_TITLE(tag = "productTileTitle"),
    /**
     * The string reads "productTileSubtitle", not a package-sizing form of the name, so a search
     * for this element must use "productTileSubtitle".
     */
    PRODUCT_TILE_PACKAGE_SIZING(tag = "productTileSubtitle"),
    PRODUCT_TILE_PRICE(tag = "productTilePrice"),
    PRODUCT_TILE_PRICE_SECONDARY(tag = "productTilePriceSecondary"),
    PRODUCT_TILE_PRICE_DESCRIPTOR(tag = "productTilePriceDescriptor"),
    /**
     * In this string the word "Secondary" comes after "Descriptor", the reverse of the constant
     * name's order.
     */
    PRODUCT_TILE_PRICE_SECONDARY_DESCRIPTOR(tag = "productTilePriceDescriptorSecondary"),
    PRODUCT_TILE_MEMBER_PRICE(tag = "productTileMemberPrice"),
    PRODUCT_TILE_DEAL_BADGE(tag = "productTileDealBadge"),
    PRODUCT_TILE_PCO_DEAL(tag = "productTilePcoDeal"),
    PRODUCT_TILE_FULFILLMENT_IMAGE(tag = "productTileFulfillmentImage"),
    PRODUCT_TILE_INVENTORY_BADGE(tag = "productTileInventoryBadge"),
    PRODUCT_TILE_RATING(tag = "productTileRating"),
    PRODUCT_TILE_RATING_TEXT(tag = "productTileRatingText"),
    /**
     * These four constants begin with PRODUCT_TITLE, not PRODUCT_TILE, and their strings keep the
     * "productTitle" prefix, which sets them apart from the productTile group above.
     */
    PRODUCT_TITLE_BADGE(tag = "productTitleBadge"),
    PRODUCT_TITLE_BRAND(tag = "productTitleBrand"),
    PRODUCT_TITLE_NAME(tag = "productTitleName"),
    PRODUCT_TITLE_PACKAGE_SIZING(tag = "productTitlePackageSizing"),
    HERO_BANNER_IMAGE(tag = "heroBannerImage"),
    PRODUCT_TILE_ATC_BUTTON(tag = "productTileAtcButton"),
    HIR_COLLECTIONS_COMPONENT(tag = "hirCollectionsComponent"),
    HIR_CAROUSEL(tag = "hirCarousel"),
    MY_SHOP_HEADLINE(tag = "myShopHeadline"),
    MY_SHOP_CTA(tag = "myShopCta"),
    MY_SHOP_SUBTITLE(tag = "myShopSubtitle"),
    MY_SHOP_CAROUSEL(tag = "myShopCarousel"),
    BRAND_SPOTLIGHT_BADGE(tag = "brandSpotlightBadge"),
    BRAND_SPOTLIGHT_TITLE(tag = "brandSpotlightTitle"),
    BRAND_SPOTLIGHT_SUBTITLE(tag = "brandSpotlightSubtitle"),
    BRAND_SPOTLIGHT_GRID(tag = "brandSpotlightGrid"),
    /**
     * The string ends in "Cta2" although the constant name ends in CTA_BUTTON, so the string is
     * the only reliable value to match.
     */
    BRAND_SPOTLIGHT_CTA_BUTTON(tag = "brandSpotlightCta2"),
    VARIANT_BUTTON(tag = "variantButton"),
    VARIANT_BUTTON_ICON(tag = "variantButtonIcon"),
    BRAND_SPOTLIGHT_IMAGE(tag = "brandSpotlightImage"),
    MENU_TILE_CAROUSEL(tag = "menuTileCarousel"),
    MENU_TILE_CAROUSEL_GRID(tag = "menuTileCarouselGrid"),
    PRODUCT_CAROUSEL(tag = "productCarousel"),
    ADD_BUTTON(tag = "addButton"),
    ADD_BUTTON_ICON(tag = "addButtonIcon"),
    ADD_BUTTON_MAIN_ICON(tag = "addButtonMainIcon"),
    ADD_BUTTON_TEXT(tag = "addButtonText"),
    ADD_TO_CART_BUTTON(tag = "addToCartButton"),
    ADD_TO_CART_ADD_BUTTON(tag = "addToCartAddButton"),
    /**
     * In this group the strings do not follow the constant names. The two entries here use an
     * "addToCart" prefix, and the next two abbreviate BUTTON to "Btn". Each string must be matched
     * exactly as written.
     */
    ADD_AND_SUBTRACT_STEPPER(tag = "addToCartAddAndSubtractStepper"),
    ADD_AND_SUBTRACT_VARIANT_BUTTON(tag = "addToCartVariantButton"),
    /**
     * The strings for the two stepper buttons end in "SubBtn" and "AddBtn". The suffix is spelled
     * short even though the constant names spell BUTTON in full.
     */
    ADD_AND_SUBTRACT_STEPPER_SUB_BUTTON(tag = "addAndSubtractStepperSubBtn"),
    ADD_AND_SUBTRACT_STEPPER_ADD_BUTTON(tag = "addAndSubtractStepperAddBtn"),
    PRODUCT_CART_BUTTON(tag = "productCartButton"),
    HEADER_GROUP_LOGO_IMAGE(tag = "headerGroupLogoImage"),
    HORIZONTAL_CARD_BADGE(tag = "horizontalCardBadge"),
    HORIZONTAL_CARD_IMAGE(tag = "horizontalCardImage"),
    HORIZONTAL_CARD_LEFT_IMAGE(tag = "horizontalCardLeftImage"),
    HORIZONTAL_CARD_RIGHT_IMAGE(tag = "horizontalCardRightImage"),
    HORIZONTAL_CARD_TITLE(tag = "horizontalCardTitle"),
    HORIZONTAL_CARD_SUBTITLE(tag = "horizontalCardSubtitle"),
    HORIZONTAL_CARD(tag = "horizontalCard"),
    HORIZONTAL_CARD_CTA_BUTTON_TEXT(tag = "horizontalCardCtaButtonText"),
    HORIZONTAL_CARD_CTA(tag = "horizontalCardCta"),
    HORIZONTAL_CARD_CAROUSEL(tag = "horizontalCardCarousel"),
    MINI_INFO_CARD_IMAGE(tag = "miniInfoCardImage"),
    MINI_INFO_CARD_TITLE(tag = "miniInfoCardTitle"),
    MINI_INFO_CARD_SUBTITLE(tag = "miniInfoCardSubtitle"),
    MINI_INFO_CARD(tag = "miniInfoCard"),
    COMPONENT_HEADER_HEADLINE(tag = "componentHeaderHeadline"),
    COMPONENT_HEADER_CTA(tag = "componentHeaderCta"),
    /**
     * This string differs from COMPONENT_HEADER_CTA's by its "headerGroup" prefix, so the same
     * header call-to-action can be told apart when it appears inside a header group.
     */
    HEADER_GROUP_COMPONENT_HEADER_CTA(tag = "headerGroupComponentHeaderCta"),
    COMPONENT_HEADER_SUBTITLE(tag = "componentHeaderSubtitle"),
    BROWSE_BOTTOM_SHEET_TITLE(tag = "browseBottomSheetTitle"),
    BROWSE_BOTTOM_SHEET_CLOSE(tag = "browseBottomSheetClose"),
    BROWSE_FILTER_TICK_HEADING(tag = "browseFilterTickHeading"),
    BROWSE_FILTER_TICK_BOX(tag = "browseFilterTickBox"),
    /**
     * The string inserts "Box" ("browseFilterTickBoxSearch"), which the constant name omits.
     */
    BROWSE_FILTER_TICK_SEARCH(tag = "browseFilterTickBoxSearch"),
    BROWSE_FILTER_SWITCH(tag = "browseFilterSwitch"),
    BROWSE_FILTER_VIEW(tag = "browseFilterView"),
    PARAGRAPH_TEXT(tag = "paragraphText"),
    PARAGRAPH_ICON(tag = "paragraphIcon"),
    BROWSE_SORT_OPTION(tag = "browseSortOption"),
    CATEGORY_NAVIGATION_WIDGET(tag = "categoryNavigationWidget"),
    CATEGORY_NAVIGATION_HIGHLIGHTED_WIDGET(tag = "categoryNavigationHighlightedWidget"),
    PRICE_DISCLAIMER_TITLE(tag = "priceDisclaimerTitle"),
    HIR_PRICE_DISCLAIMER(tag = "hirPriceDisclaimer"),
    PRICE_DISCLAIMER(tag = "priceDisclaimer"),
    PRODUCT_TILE_GRID(tag = "productTileGrid"),
    PRODUCT_TILE_GRID_HEADLINE(tag = "productTileGridHeadline"),
    PRODUCT_TILE_GRID_SUBTITLE(tag = "productTileGridSubtitle"),
    SUGGESTED_SEARCH_COMPONENT(tag = "suggestedSearchComponent"),
    SEARCH_SUGGESTION_CHIPS_CONTAINER(tag = "searchSuggestionChipsContainer"),
    SUGGESTED_SEARCH_DISPLAY_TEXT(tag = "suggestedSearchDisplayText"),
    SEARCH_MENU(tag = "searchMenu"),
    SEARCH_MENU_ITEM(tag = "searchMenuItem"),
    SEARCH_MENU_LEFT_ICON(tag = "searchMenuLeftIcon"),
    SEARCH_MENU_MARKDOWN_TEXT(tag = "searchMenuMarkdownText"),
    HEADER_GROUP(tag = "headerGroup"),
    PRODUCT_TILE_GRID_NO_RESULTS(tag = "productTileGridNoResults"),
    PRODUCT_TILE_GRID_AD_BOX(tag = "productTileGridAdBox"),
    PRODUCT_TILE_GRID_NEXT_GEN_AD(tag = "productTileGridNextGenAd"),
    COLLECTION_TILE_IMAGE(tag = "collectionTileImage"),
    COLLECTION_TILE_BADGE(tag = "collectionTileBadge"),
    COLLECTION_TILE_TITLE(tag = "collectionTileTitle"),
    COLLECTION_TILE_BODY(tag = "collectionTileBody"),
    /**
     * The numbered CTA constants carry their digit straight into the string with no separator, for
     * example "collectionTileCta1". An appended suffix follows that digit directly.
     */
    COLLECTION_TILE_CTA1(tag = "collectionTileCta1"),
    COLLECTION_TILE_CTA2(tag = "collectionTileCta2"),
    PAGE_NAVIGATOR(tag = "pageNavigator"),
    /**
     * The string is "pageNavigatorTabIndicator" and leaves out the word SELECTED that the constant
     * name contains.
     */
    PAGE_NAVIGATOR_TAB_SELECTED_INDICATOR(tag = "pageNavigatorTabIndicator"),
    MULTI_FUNCTION_BUTTON(tag = "multiFunctionButton"),
    MULTI_FUNCTION_BUTTON_ICON(tag = "multiFunctionButtonIcon"),
    MULTI_FUNCTION_BUTTON_TEXT(tag = "multiFunctionButtonText"),
    LONG_TEXT_MARKDOWN(tag = "longTextMarkdown"),
    PRODUCT_INFO_SKU(tag = "productInfoSku"),
    PRODUCT_INFO_ACTION_LIST(tag = "productInfoActionList"),
    NUTRITION_INGREDIENTS_LABEL(tag = "nutritionIngredientsLabel"),
    NUTRITION_PARENT(tag = "nutritionParent"),
    NUTRITION_INGREDIENTS_DISPLAY(tag = "nutritionIngredientsDisplay"),
    NUTRITION_CONTAINS(tag = "nutritionContains"),
    NUTRITION_DISCLAIMER_LABEL(tag = "nutritionDisclaimerLabel"),
    NUTRITION_DISCLAIMER_DISPLAY(tag = "nutritionDisclaimerDisplay"),
    NUTRITION_SERVING(tag = "nutritionServing"),
    NUTRITION_CALORIES(tag = "nutritionCalories"),
    NUTRITION_DAILY_VALUE(tag = "nutritionDailyValue"),
    NUTRITION_FAT(tag = "nutritionFat"),
    NUTRITION_CARBOHYDRATE(tag = "nutritionCarbohydrate"),
    NUTRITION_PROTEIN(tag = "nutritionProtein"),
    NUTRITION_CHOLESTEROL(tag = "nutritionCholesterol"),
    NUTRITION_SODIUM(tag = "nutritionSodium"),
    NUTRITION_POTASSIUM(tag = "nutritionPotassium"),
    NUTRITION_MICRO(tag = "nutritionMicro"),
    NUTRITION_ADDITIONAL(tag = "nutritionAdditional"),
    OFFER_TILE(tag = "offerTile"),
    OFFER_TILE_IMAGE(tag = "offerTileImage"),
    OFFER_TILE_ADD_TO_LIST(tag = "offerTileAddToList"),
    OFFER_TILE_EXCLUSIVE_BANNER(tag = "offerTileExclusiveBanner"),
    OFFER_TILE_REWARD_TEXT(tag = "offerTileRewardText"),
    OFFER_TILE_TITLE_TEXT(tag = "offerTileTitleText"),
    OFFER_TILE_DESCRIPTION_TEXT(tag = "offerTileDescriptionText"),
    OFFER_TILE_EXPIRY_DATE(tag = "offerTileExpiryDate"),
    OFFER_TILE_BADGE_INFO(tag = "offerTileBadgeInfo"),
    /**
     * The string ends at "ShopNow" and has no "Link" part, unlike the constant name.
     */
    OFFER_TILE_SHOP_NOW_LINK(tag = "offerTileShopNow"),
    GLOBAL_LIST_BUTTON(tag = "globalListButton"),
    OFFER_TILE_PROGRESS_BAR(tag = "offerTileProgressBar"),
    OFFER_HEADER(tag = "offerHeader"),
    OFFER_HEADER_ICON(tag = "offerHeaderIcon"),
    OFFER_HEADER_POINTS_BALANCE(tag = "offerHeaderPointsBalance"),
    OFFER_HEADER_REDEEMABLE_TEXT(tag = "offerHeaderRedeemableText"),
    OFFER_HEADER_SCROLLED(tag = "offerHeaderScrolled"),
    OFFER_CANVAS(tag = "offerCanvas"),
    OFFER_CANVAS_HEADER(tag = "offerCanvasHeader"),
    OFFER_CANVAS_PROMO_HEADER(tag = "offerCanvasPromoHeader"),
    OFFER_CANVAS_BANNER(tag = "offerCanvasBanner"),
    MINI_OFFER_TILE_CAROUSEL(tag = "miniOfferTileCarousel"),
    MINI_OFFER_TILE(tag = "miniOfferTile"),
    OFFER_CANVAS_CAROUSEL(tag = "offerCanvasCarousel"),
    OFFER_VIEW_ALL_BUTTON(tag = "offerViewAllButton"),
    TABLE(tag = "table"),
    IMAGE_VIEWER_IMAGE(tag = "imageViewerImage"),
    IMAGE_VIEWER_PAGER_CONTROL(tag = "imageViewerPagerControl"),
    IMAGE_VIEWER_HEADLINE(tag = "imageViewerHeadline"),
    IMAGE_VIEWER_CAPTION(tag = "imageViewerCaption"),
    IMAGE_VIEWER_CLOSE(tag = "imageViewerClose"),
    INFO_CARD_CONTAINER(tag = "infoCardContainer"),
    VARIANT_CHIP(tag = "variantChip"),
    VARIANT_CHIP_COLOR_SWATCH(tag = "variantChipColorSwatch"),
    VARIANT_CHIP_SIZE_SWATCH(tag = "variantChipSizeSwatch"),
    VARIANT_CHIP_SELECTED(tag = "variantChipSelected"),
    VARIANT_CHIP_AVAILABLE(tag = "variantChipAvailable"),
    VARIANT_CHIP_SELECTOR(tag = "variantChipSelector"),
    VARIANT_CHIP_SELECTOR_CHIPS(tag = "variantChipSelectorChips"),
    VARIANT_CHIP_SELECTOR_DROPDOWN(tag = "variantChipSelectorDropdown"),
    VARIANT_CHIP_SELECTOR_SIZE_CHART(tag = "variantChipSelectorSizeChart"),
    VARIANT_CHIP_SELECTOR_BOTTOM_SHEET(tag = "variantChipSelectorBottomSheet"),
    VARIANT_CHIP_SELECTOR_BOTTOM_SHEET_ROW(tag = "variantChipSelectorBottomSheetRow"),
    PRODUCT_PRICE_TAG(tag = "productPriceTag"),
    PRODUCT_PRICE_SUB_TAG(tag = "productPriceSubTag"),
    /**
     * As with the collection tile CTAs, the digit lands directly in the string, as in
     * "productPricePromotion1" and "productPricePromotion2".
     */
    PRODUCT_PRICE_PROMOTION_1(tag = "productPricePromotion1"),
    PRODUCT_PRICE_PROMOTION_2(tag = "productPricePromotion2"),
    PRODUCT_PRICE_DESCRIPTION(tag = "productPriceDescription"),
    SHOPPING_TILE(tag = "shoppingTile"),
    BUTTON_LIST(tag = "buttonList"),
    FREE_TEXT(tag = "freeText"),
    SHOPPING_LIST_OFFER_ITEM(tag = "shoppingListOfferItem"),
    SHOPPING_LIST_FREE_TEXT_ITEM(tag = "shoppingListFreeTextItem"),
    SHOPPING_LIST_REWARD_TEXT(tag = "shoppingListRewardText"),
    SHOPPING_LIST_BRAND_NAME_TEXT(tag = "shoppingListBrandNameText"),
    SHOPPING_LIST_PRODUCT_NAME_TEXT(tag = "shoppingListProductNameText"),
    SHOPPING_LIST_PRICE_TEXT(tag = "shoppingListPriceText"),
    SHOPPING_LIST_WAS_PRICE_TEXT(tag = "shoppingListWasPriceText"),
    SWAP_SAVE_ITEM(tag = "swapSaveItem"),
    SWAP_SAVE_CURRENT_PRODUCT(tag = "swapSaveCurrentProduct"),
    SWAP_SAVE_PRODUCT_TEXT(tag = "swapSaveProductText"),
    SWAP_SAVE_PRODUCT_BRAND(tag = "swapSaveProductBrand"),
    SWAP_SAVE_PRODUCT_PRICE(tag = "swapSaveProductPrice"),
    SWAP_SAVE_PRODUCT_UNIT(tag = "swapSaveProductUnit"),
    SWAP_SAVE_AVAILABLE_PRODUCT(tag = "swapSaveAvailableProduct"),
    SWAP_SAVE_AVAILABLE_PRODUCT_SAVINGS_TEXT(tag = "swapSaveAvailableProductSavingsText"),
    SWAP_SAVE_CHECKBOX(tag = "swapSaveCheckbox"),
    FULFILLMENT_CARD(tag = "fulfillmentCard"),
    FULFILLMENT_HEADLINE(tag = "fulfillmentHeadline"),
    FULFILLMENT_IMAGE(tag = "fulfillmentImage"),
    FULFILLMENT_ICON(tag = "fulfillmentIcon"),
    FULFILLMENT_STATUS_TEXT(tag = "fulfillmentStatusText"),
    FULFILLMENT_CTA(tag = "fulfillmentCta"),
    FULFILLMENT_CTA_TEXT(tag = "fulfillmentCtaText"),
    FULFILLMENT_CTA_ICON(tag = "fulfillmentCtaIcon"),
    /**
     * The constant reads ADDITION, but its string uses "Additional" ("fulfillmentAdditionalInfo").
     */
    FULFILLMENT_ADDITION_INFO(tag = "fulfillmentAdditionalInfo"),
    /**
     * The string repeats "List" ("shoppingListEmptyListView"), which the constant name does not.
     */
    SHOPPING_LIST_EMPTY_VIEW(tag = "shoppingListEmptyListView"),
    SHOPPING_LIST_ITEM_LIST(tag = "shoppingListItemList"),
    STORE_BANNER(tag = "storeBanner"),
    ADD_TO_CART_EDIT_TEXT(tag = "addToCartEditText"),
    ADD_TO_CART_CHECK(tag = "addToCartCheck"),
    ADD_TO_CART_FAV_BUTTON(tag = "addToCartFavButton"),
    /**
     * The string capitalises the B in "CheckBox", and semantics tags are matched with that exact
     * casing.
     */
    SHOPPING_LIST_ITEM_CHECKBOX(tag = "shoppingListItemCheckBox"),
    /**
     * Both ad strings append "Item" ("adViewItem", "adLoadingItem"), which the constant names do
     * not contain.
     */
    AD_VIEW(tag = "adViewItem"),
    AD_LOADING(tag = "adLoadingItem"),
    AD_SPONSORED_LABEL(tag = "adSponsoredLabel"),
    ALERT_TITLE(tag = "alertTitle"),
    ALERT_BODY(tag = "alertBody"),
    ALERT_CTA(tag = "alertCta"),
    ALERT_DETAILS(tag = "alertDetails"),
    ALERT_CLOSE_BUTTON(tag = "alertCloseButton"),
    IN_STORE_INVENTORY_ALERT(tag = "inStoreInventoryAlert"),
    IN_STORE_INVENTORY_SELECTED_STORE(tag = "inStoreInventorySelectedStore"),
    IN_STORE_INVENTORY_SELECTED_STORE_VALUE(tag = "inStoreInventorySelectedStoreValue"),
    IN_STORE_INVENTORY_EDIT_TEXT(tag = "inStoreInventoryEditText"),
    IN_STORE_INVENTORY_SEARCH_NEAR_ME(tag = "inStoreInventorySearchNearMe"),
    /**
     * The constant name says IN_STOCK, but its string says "InStore"
     * ("inStoreInventoryInStoreSwitch").
     */
    IN_STORE_INVENTORY_IN_STOCK_SWITCH(tag = "inStoreInventoryInStoreSwitch"),
    IN_STORE_INVENTORY_DISCLAIMER(tag = "inStoreInventoryDisclaimer"),
    STORE_LIST_ITEM(tag = "storeListItem"),
    STORE_LIST_ITEM_STORE_NAME(tag = "storeListItemStoreName"),
    STORE_LIST_ITEM_CTA(tag = "storeListItemCta"),
    STORE_LIST_ITEM_INVENTORY(tag = "storeListItemInventory"),
    STORE_LIST_ITEM_ADDRESS(tag = "storeListItemAddress"),
    STORE_LIST_ITEM_KM(tag = "storeListItemKm"),
    STORE_LIST_ITEM_HOURS_TITLE(tag = "storeListItemHoursTitle"),
    STORE_LIST_ITEM_HOURS(tag = "storeListItemHours"),
    PROMO_CODE_ADD_TEXT(tag = "promoCodeAddText"),
    PROMO_CODE_EDIT_TEXT(tag = "promoCodeEditText"),
    PROMO_CODE_CLEAR_BUTTON(tag = "promoCodeClearButton"),
    PROMO_CODE_ERROR_TEXT(tag = "promoCodeErrorText"),
    PROMO_CODE_ADD_BUTTON(tag = "promoCodeAddButton"),
    CHECKED_ITEMS_HEADER(tag = "checkedItemsHeader"),
    ALL_ITEMS_CHECKED_MESSAGE(tag = "allItemsCheckedMessage"),
    ORDER_SUMMARY_LABEL(tag = "orderSummaryLabel"),
    ORDER_SUMMARY_AMOUNT(tag = "orderSummaryAmount"),
    ORDER_SUMMARY_WAS_AMOUNT(tag = "orderSummaryWasAmount"),
    ORDER_SUMMARY_DESCRIPTION(tag = "orderSummaryDescription"),
    ORDER_SUMMARY_CTA(tag = "orderSummaryCta"),
    /**
     * These three strings begin with "ldText", the prefix taken directly from the constant names.
     */
    LD_TEXT_START_ICON(tag = "ldTextStartIcon"),
    LD_TEXT_END_ICON(tag = "ldTextEndIcon"),
    LD_TEXT_TEXT(tag = "ldTextText"),
    ORDER_SUMMARY_ALERT_DIALOG(tag = "orderSummaryAlertDialog"),
    SAVINGS_HIGHLIGHT_LABEL(tag = "savingsHighlightLabel"),
    PCO_SUMMARY_IMAGE(tag = "pcoSummaryImage"),
    PCO_SUMMARY_TOTAL_POINTS(tag = "pcoSummaryTotalPoints"),
    PCO_SUMMARY_REGISTER(tag = "pcoSummaryRegister"),
    PCO_SUMMARY_BUTTON(tag = "pcoSummaryButton"),
    PCO_SUMMARY_LINE_ITEM(tag = "pcoSummaryLineItem"),
    GLOBAL_PREFERENCES_CLEAR_CART(tag = "globalPreferencesClearCart"),
    GLOBAL_PREFERENCES_ALLOW_SUBSTITUTIONS(tag = "globalPreferencesAllowSubstitutions"),
    INLINE_IMAGE_IMAGE(tag = "inlineImageImage"),
    INLINE_IMAGE_TEXT(tag = "inlineImageText"),
    ITEM_OPTIONS(tag = "itemOptions"),
    ITEM_OPTIONS_MENU_ITEM(tag = "itemOptionsMenuItem"),
    LIST_PRODUCT_TILE_BRAND(tag = "listProductTileBrand"),
    LIST_PRODUCT_TILE_TITLE(tag = "listProductTileTitle"),
    LIST_PRODUCT_TILE_SKU(tag = "listProductTileSku"),
    LIST_PRODUCT_TILE_PACKAGE_SIZE(tag = "listProductTilePackageSize"),
    LIST_PRODUCT_TILE_COLOR(tag = "listProductTileColor"),
    LIST_PRODUCT_TILE_SIZE(tag = "listProductTileSize"),
    LIST_PRODUCT_TILE_DEAL(tag = "listProductTileDeal"),
    LIST_PRODUCT_TILE_SUBSCRIPTION(tag = "listProductTileSubscription"),
    LIST_PRODUCT_TILE_SUBSTITUTION(tag = "listProductTileSubstitution"),
    LIST_PRODUCT_TILE_NOTE(tag = "listProductTileNote"),
    LIST_PRODUCT_TILE_GIFT(tag = "listProductTileGift"),
    LIST_PRODUCT_TILE_CART_PRICE(tag = "listProductTileCartPrice"),
    LIST_PRODUCT_TILE_CART_WAS_PRICE(tag = "listProductTileCartWasPrice"),
    LIST_PRODUCT_TILE_PCO_POINTS(tag = "listProductTilePcoPoints"),
    LIST_PRODUCT_TILE_ATC_BUTTON(tag = "listProductTileAtcButton"),
    LIST_PRODUCT_TILE_ITEM_OPTIONS(tag = "listProductTileItemOptions"),
    LIST_PRODUCT_TILE_GIFT_RECIPIENT(tag = "listProductTileGiftRecipient"),
    LIST_PRODUCT_TILE_ALERT(tag = "listProductTileAlert"),
    GIFT_CARD_ADD_RECIPIENT_TEXT(tag = "giftCardAddRecipientText"),
    GIFT_CARD_DETAILS_TITLE(tag = "giftCardDetailsTitle"),
    GIFT_CARD_DETAILS_EDIT(tag = "giftCardDetailsEdit"),
    GIFT_CARD_DETAILS_TO(tag = "giftCardDetailsTo"),
    GIFT_CARD_DETAILS_TO_DETAILS(tag = "giftCardDetailsToDetails"),
    GIFT_CARD_DETAILS_MESSAGE(tag = "giftCardDetailsMessage"),
    GIFT_CARD_DETAILS_MESSAGE_DETAILS(tag = "giftCardDetailsMessageDetails"),
    /**
     * The semicolon ends the entry list. Kotlin requires it here because the enum body goes on to
     * declare a companion object.
     */
    ;

    /**
     * The helpers live in the companion, so callers reach them through TestTag or by importing the
     * companion members. The extension function and extension property need the companion in scope
     * before they can be called on a Modifier or a TestTag.
     */
    companion object {
        // Sets the semantics test tag to the enum's tag followed by the suffix.
        fun Modifier.testTag(tag: TestTag, suffix: String = ""): Modifier {
            // Modifier.semantics is called without mergeDescendants, so only this node's semantics
            // gain the tag. For example, testTag(TestTag.PRODUCT_TILE, "_3") stores
            // "productTile_3", and the default empty suffix stores just "productTile". When a
            // suffix is given, an exact match on the bare string no longer finds the node.
            return this.semantics { testTag = tag.tag + suffix }
        }

        /**
         * On the JVM, the extension above and this function would both compile to
         * testTag(Modifier, TestTag, String). The JvmName annotation renames this one to testTagOf
         * so the two signatures do not clash. It returns exactly what the extension returns for
         * the same arguments, and Java callers reach it through the companion as testTagOf.
         */
        @JvmName("testTagOf")
        fun testTag(modifier: Modifier, tag: TestTag, suffix: String = ""): Modifier = modifier.testTag(tag, suffix)

        /**
         * Exposes the private string as a public extension property. Inside the getter, this.tag
         * resolves to the private member rather than back to this extension, because Kotlin
         * prefers a member over an extension, and the companion can see the enum's private
         * members. Reading the property therefore returns the constructor string, such as
         * "productTile" for PRODUCT_TILE.
         */
        val TestTag.tag: String
            get() = this.tag
    }
}
