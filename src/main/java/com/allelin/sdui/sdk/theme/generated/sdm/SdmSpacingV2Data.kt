/*
 * Holds one flat set of spacing sizes as plain integer properties, each with a default value. No
 * unit is attached to the numbers, and no methods read, scale or check them. Most fields are named
 * for the component they serve, such as snackbars, dialogs, buttons, tiles or the app bar. A
 * generic numbered scale runs from spacingSp00 to spacingSp12.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

/**
 * Every property is a public var with no setter logic, so any holder can overwrite a value.
 * Negative or oversized numbers are stored unchanged, and each new instance starts again from
 * these defaults.
 */
class SdmSpacingV2Data {
    /**
     * These first four fields all default to 0. The spacing scale includes a zero step here as
     * well.
     */
    var componentMarginNone = 0
    var productTileScrollerSpacing = 0
    var productcarouselSpacing = 0
    var spacingSp00 = 0
    var variantsPaddingDefault = 8
    var variantsPaddingLarge = 16
    var variantsSpacingSmall = 4
    var variantsChipPadding = 6
    var navTabPadding = 4
    var navChipPaddingVertical = 8
    var navChipPaddingHorizontal = 16
    var swapAndSavePadding = 16
    var starSpacingDefault = 4
    var snackbarPaddingVertical = 12
    var snackbarPaddingHorizontal = 16
    var snackbarGapVertical = 2
    var snackbarGapHorizontal = 8
    var shoppingListItemRowPadding = 8
    var shoppingListItemPaddingLarge = 16
    var shoppingListItemPaddingMedium = 8
    var shoppingListItemPaddingExtraSmall = 2
    var sheetPadding = 16
    /**
     * This field starts at the same value as searchPaddingLeft, but the two are stored separately.
     * Changing one leaves the other at its old value.
     */
    var paddingLeft = 4
    var paddingRight = 4
    var itemTextPaddingTop = 16
    var itemTextPaddingBottom = 16
    var productTilePadding = 8
    var productTileFrameBadgePadding = 8
    var offerTileHeaderPaddingVertical = 2
    var offerTileHeaderGap = 2
    var offerTileGap = 2
    var offerTilePadding = 8
    var menutilePadding = 8
    var imageGalleryZoomPadding = 20
    var fulfillmentItemPadding = 16
    var fulfillmentItemPaddingSm = 8
    var formVertical = 12
    /**
     * Both formHoriztonal and formHorizontal default to 12 and are separate properties. A reader
     * of one will not see a write to the other.
     */
    var formHoriztonal = 12
    var formInterior = 4
    var filtersItemSpacing = 16
    var filtersDropdownPadding = 24
    var filtersButtonInnerSpacing = 4
    var dialogInner = 24
    var dialogOuter = 24
    var dialogText = 16
    var controlLabelPadding = 2
    var cardInner = 8
    var cardContentPadding = 16
    var cardElementSpacing = 8
    var cardInfoPadding = 16
    var buttonVertical = 12
    var buttonHorizontal = 12
    var buttonInterior = 4
    var buttonUtilityInterior = 8
    var buttonMenuInterior = 8
    var tableMediumPadding = 12
    var tableSmallPadding = 8
    var bannerPadding = 16
    var bannerInner = 16
    var bannerElementSpacing = 8
    var badgePaddingVertical = 2
    var badgePaddingHorizontal = 8
    var badgeStockPadding = 2
    var alertOuter = 12
    var alertInner = 8
    var actionSheetButtonPadding = 16
    var accordionSpacing = 24
    var atlPadding = 8
    /**
     * This is the only odd-valued default in the class; every other default is even.
     */
    var atlPaddingVerticalDetail = 11
    var atlPaddingHorizontalDetail = 12
    var atlGap = 4
    var atcPaddingVertical = 4
    var atcPaddingHorizontal = 4
    var buttonBetween = 12
    var formHorizontal = 12
    var alertSpacing = 12
    var alertInnerSpacing = 8
    /**
     * elementSmall, elementMedium and elementLarge double at each step: 4, 8, 16.
     */
    var elementSmall = 4
    var elementMedium = 8
    var elementLarge = 16
    var contentSmall = 16
    var contentMedium = 24
    var contentLarge = 40
    var contentExtraLarge = 80
    var appBarCartPadding = 8
    var appBarPaddingHorizontal = 12
    var appBarNavIcon = 20
    var appBarPaddingVertical = 2
    var appBarSearchPadding = 8
    var appBarCartButtonSpacing = 4
    var appBarCartButtonPaddingHorizontal = 8
    var appBarCartButtonPaddingVertical = 2
    var appBarGapVertical = 16
    var orderstatusPadding = 16
    var orderstatusInnerSpacing = 8
    var progressStampGap = 4
    var canvasHeaderPaddingTop = 20
    var buttonViewAllBetween = 8
    var buttonViewAllBottom = 18
    var buttonViewAllHorizontal = 12
    var buttonViewAllInterior = 4
    var buttonViewAllTop = 20
    var searchPaddingLeft = 4
    var searchPaddingRight = 4
    var searchItemTextPaddingTop = 16
    var searchItemTextPaddingBottom = 16
    /**
     * The component margins grow 4, 8, 16, 20, 32, with componentMarginNone fixed at 0 above.
     */
    var componentMarginExtraSmall = 4
    var componentMarginSmall = 8
    var componentMarginMedium = 16
    var componentMarginLarge = 20
    var componentMarginExtraLarge = 32
    var multiStepMedium = 16
    var multiStepSmall = 8
    var gridSpacingDefault = 8
    var boxPaddingXs = 2
    var boxPaddingSm = 4
    var boxPaddingMd = 8
    var boxPaddingLg = 16
    var boxPaddingXl = 24
    /**
     * Each scale default is a multiple of spacingBase. For example, spacingSp04 is 12, which is 6
     * × 2.
     */
    var spacingSp01 = 2
    var spacingSp02 = 4
    var spacingSp03 = 8
    var spacingSp04 = 12
    var spacingSp05 = 16
    var spacingSp06 = 20
    var spacingSp07 = 24
    var spacingSp08 = 32
    var spacingSp09 = 40
    var spacingSp10 = 60
    var spacingSp11 = 80
    var spacingSp12 = 120
    /**
     * No other field is computed from this one. Changing it does not rescale the spacingSp values.
     */
    var spacingBase = 2
    var appMarginPhoneSmall = 16
    var appMarginPhoneLarge = 24
}
