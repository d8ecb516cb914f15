/*
 * Holds a flat set of mutable integer spacing values, grouped by UI area such as margins, a
 * numbered scale, buttons, tiles and sheets. Nearly every value is a plain literal fixed at
 * construction. The three button interior values are instead copied from the numbered scale when
 * the object is built. Nothing here checks ranges or keeps related values in step, so any value
 * can be reassigned independently at any time.
 */
package com.allelin.sdui.sdk.theme.generated.jf

/**
 * Each instance owns its own copy of every value, and all are var, so a caller can override any
 * one after construction without affecting other instances.
 */
class JfSpacingV2Data {

    // Component
    var componentMarginNone = 0 // none
    /**
     * The margin tiers run 0, 4, 8, 16, 24, 32 from none to extra large, even though the source
     * lists large before the smaller tiers.
     */
    var componentMarginLarge = 24 // lg
    var componentMarginExtraSmall = 4 // xs
    var componentMarginSmall = 8 // sm
    var componentMarginMedium = 16 // md
    var componentMarginExtraLarge = 32 // xl

    // Component elements (spacing between items in a component)
    var elementSmall = 4 // sm
    var elementMedium = 8 // md
    var elementLarge = 16 // lg

    // Content
    var contentSmall = 16 // sm
    var contentMedium = 24 // md
    var contentLarge = 40 // lg
    var contentExtraLarge = 80 // xl

    // Box
    var boxPaddingXs = 2 // xs
    var boxPaddingSm = 4 // sm
    var boxPaddingMd = 8 // md
    var boxPaddingLg = 16 // lg
    var boxPaddingXl = 24 // xl

    // Other resources
    var spacingSp00 = 0 // 00
    var spacingSp01 = 2 // 01
    var spacingSp02 = 4 // 02
    var spacingSp03 = 8 // 03
    var spacingSp04 = 12 // 04
    var spacingSp05 = 16 // 05
    var spacingSp06 = 20 // 06
    var spacingSp07 = 24 // 07
    var spacingSp08 = 32 // 08
    var spacingSp09 = 40 // 09
    var spacingSp10 = 60 // 10
    var spacingSp11 = 80 // 11
    var spacingSp12 = 120 // 12
    /**
     * Nothing in this class reads spacingBase. Changing it leaves every other value here as it
     * was, for example spacingSp04 stays 12.
     */
    var spacingBase = 2 // base
    var accordionSpacing = 24
    var appBarCartButtonPaddingHorizontal = 8
    var appBarCartButtonPaddingVertical = 2
    var appBarCartButtonSpacing = 4
    var appBarCartPadding = 8
    var appBarGapVertical = 16
    var appBarNavIcon = 20
    var appBarPaddingHorizontal = 12
    var appBarPaddingVertical = 2
    var appBarSearchPadding = 8
    var appMarginPhoneLarge = 24
    var appMarginPhoneSmall = 16
    var atcPaddingHorizontal = 4
    var atcPaddingVertical = 4
    var atlGap = 4
    var atlPadding = 8
    var atlPaddingHorizontalDetail = 12
    var atlPaddingVerticalDetail = 11
    var formInterior = 4
    var formHorizontal = 12
    /**
     * Both properties start at 12 but are separate fields, so setting one does not change the
     * other.
     */
    var formHoriztonal = 12 // misspelled duplicate of formHorizontal
    var formVertical = 12
    var bannerElementSpacing = 8
    var bannerInner = 16
    var bannerPadding = 16
    var cardContentPadding = 16
    var cardElementSpacing = 8
    var cardInner = 8
    var cardInfoPadding = 16
    var controlLabelPadding = 2
    var dialogInner = 24
    var dialogOuter = 24
    var dialogText = 16
    var filtersButtonInnerSpacing = 4
    var filtersDropdownPadding = 24
    var filtersItemSpacing = 16
    var multiStepMedium = 16
    var multiStepSmall = 8
    var gridSpacingDefault = 8
    var progressStampGap = 4
    var buttonBetween = 12
    var buttonViewAllBetween = 8
    var buttonViewAllBottom = 18
    var buttonViewAllHorizontal = 12
    var buttonViewAllInterior = 4
    var buttonViewAllTop = 20
    var buttonVertical = 12
    var buttonHorizontal = 12
    /**
     * The initializer copies spacingSp02 once, when the object is built, because spacingSp02 is
     * declared above and already holds 4. If spacingSp02 is reassigned later, buttonInterior stays
     * 4.
     */
    var buttonInterior = spacingSp02
    /**
     * The same single copy applies here and on the next line, both taking spacingSp03's value of 8
     * at construction.
     */
    var buttonUtilityInterior = spacingSp03
    var buttonMenuInterior = spacingSp03

    var tableMediumPadding = 12
    var tableSmallPadding = 8

    // Horizontal Tiles
    var searchPaddingLeft = 4 // start
    var searchPaddingRight = 4 // end
    var searchItemTextPaddingTop = 16 // lg
    var searchItemTextPaddingBottom = 16 // lg

    // Product Tiles
    var productTilePadding = 8 // md
    var itemTextPaddingTop = 16 // md
    var itemTextPaddingBottom = 16 // md

    // Product Tile Scroller
    var productTileScrollerSpacing = 0

    // Product Carousel
    var productcarouselSpacing = 0

    // Alert
    var alertOuter = 12
    var alertInner = 8
    var alertSpacing = 12
    var alertInnerSpacing = 8

    //(Menu)Tile
    var menutilePadding = 8 // md

    // Product Frame Badge
    var productTileFrameBadgePadding = 8 // md

    // Offer Tile
    var offerTilePadding = 8
    var offerTileGap = 2 // xxs
    var offerTileHeaderGap = 2 // xs
    var offerTileHeaderPaddingVertical = 2 // xxs

    // ActionSheet
    var actionSheetButtonPadding = 16
    var imageGalleryZoomPadding = 20
    var starSpacingDefault = 4

    // Order status
    var orderstatusPadding = 16
    var orderstatusInnerSpacing = 8 // cardInnerSpacing  sm

    // Swap and save
    var swapAndSavePadding = 16
    // fulfillment and variants
    var fulfillmentItemPadding = 16 // lg
    var fulfillmentItemPaddingSm = 8 // md

    // CanvasHeader
    var canvasHeaderPaddingTop = 20

    // padding
    var paddingLeft = 4
    var paddingRight = 4

    // Badging
    var badgePaddingVertical = 2
    var badgePaddingHorizontal = 8

    // Badging
    var badgeStockPadding = 2

    // navTab
    var navTabPadding = 4

    // navChip
    var navChipPaddingVertical = 8
    var navChipPaddingHorizontal = 16

    // shopping list item
    var shoppingListItemPaddingLarge = 16
    var shoppingListItemPaddingMedium = 8
    var shoppingListItemPaddingExtraSmall = 2
    var shoppingListItemRowPadding = 8

    // snackbar
    var snackbarPaddingVertical = 12
    var snackbarPaddingHorizontal = 16 // lg
    var snackbarGapVertical = 2 // xxs
    var snackbarGapHorizontal = 8 // sm

    // variants
    var variantsPaddingDefault = 8
    var variantsPaddingLarge = 16
    var variantsSpacingSmall = 4
    /**
     * The value 6 falls between scale steps spacingSp02 (4) and spacingSp03 (8), so it cannot be
     * swapped for a scale entry without changing the layout.
     */
    var variantsChipPadding = 6

    // Sheet
    var sheetPadding = 16
}
