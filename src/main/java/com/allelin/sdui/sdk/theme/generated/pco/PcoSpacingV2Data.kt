/*
 * Groups spacing values into one mutable holder of plain Int properties, each starting at a fixed
 * literal default. No method reads, checks or combines these values. A caller builds an instance,
 * may overwrite any property, and reads the results back. The code attaches no units to these
 * numbers.
 */
package com.allelin.sdui.sdk.theme.generated.pco

/**
 * The class has only the no-argument constructor, so every new instance starts from the defaults
 * below. Instances share no state, so changing one instance leaves the others untouched.
 */
class PcoSpacingV2Data {
    /**
     * Every property is a var with no setter logic, so any Int is stored as given, including zero
     * or a negative.
     */
    var variantsPaddingDefault: Int = 8
    var variantsPaddingLarge: Int = 16
    var variantsSpacingSmall: Int = 4
    var variantsChipPadding: Int = 6
    var navTabPadding: Int = 4
    var navChipPaddingVertical: Int = 8
    var navChipPaddingHorizontal: Int = 16
    var swapAndSavePadding: Int = 16
    var starSpacingDefault: Int = 4
    var snackbarPaddingVertical: Int = 16
    var snackbarPaddingHorizontal: Int = 16
    var snackbarGapVertical: Int = 2
    var snackbarGapHorizontal: Int = 8
    var shoppingListItemRowPadding: Int = 8
    var shoppingListItemPaddingLarge: Int = 16
    var shoppingListItemPaddingMedium: Int = 8
    var shoppingListItemPaddingExtraSmall: Int = 2
    var sheetPadding: Int = 16
    var paddingLeft: Int = 4
    var paddingRight: Int = 4
    var itemTextPaddingTop: Int = 16
    var itemTextPaddingBottom: Int = 16
    var productTilePadding: Int = 8
    var productTileScrollerSpacing: Int = 8
    var productTileFrameBadgePadding: Int = 8
    var offerTileHeaderPaddingVertical: Int = 2
    var offerTileHeaderGap: Int = 2
    var offerTileGap: Int = 2
    var offerTilePadding: Int = 8
    var menutilePadding: Int = 8
    var imageGalleryZoomPadding: Int = 20
    var fulfillmentItemPadding: Int = 16
    var fulfillmentItemPaddingSm: Int = 8
    var formVertical: Int = 12
    /**
     * This property is stored apart from formHorizontal further down, although both default to 12.
     * Writing one does not change the other.
     */
    var formHoriztonal: Int = 12
    var formInterior: Int = 4
    var filtersItemSpacing: Int = 16
    var filtersDropdownPadding: Int = 24
    var filtersButtonInnerSpacing: Int = 4
    var dialogInner: Int = 24
    var dialogOuter: Int = 24
    var dialogText: Int = 16
    var controlLabelPadding: Int = 2
    var cardInner: Int = 8
    var cardContentPadding: Int = 16
    var cardElementSpacing: Int = 8
    var cardInfoPadding: Int = 16
    var buttonVertical: Int = 12
    var buttonHorizontal: Int = 12
    var buttonInterior: Int = 4
    var buttonUtilityInterior: Int = 8
    var buttonMenuInterior: Int = 8
    var tableMediumPadding: Int = 12
    var tableSmallPadding: Int = 8
    var bannerPadding: Int = 16
    var bannerInner: Int = 16
    var bannerElementSpacing: Int = 8
    var badgePaddingVertical: Int = 2
    var badgePaddingHorizontal: Int = 8
    var badgeStockPadding: Int = 2
    var appBarSearchPadding: Int = 8
    var appBarNavIcon: Int = 20
    var appBarCartPadding: Int = 8
    var appBarPaddingHorizontal: Int = 16
    var appBarPaddingVertical: Int = 16
    var appBarCartButtonSpacing: Int = 4
    var appBarCartButtonPaddingHorizontal: Int = 8
    var appBarCartButtonPaddingVertical: Int = 2
    var appBarGapVertical: Int = 16
    var alertOuter: Int = 12
    var alertInner: Int = 8
    var actionSheetButtonPadding: Int = 16
    var accordionSpacing: Int = 24
    var atlPadding: Int = 8
    var atlPaddingVerticalDetail: Int = 11
    var atlPaddingHorizontalDetail: Int = 12
    var atlGap: Int = 4
    var atcPaddingVertical: Int = 4
    var atcPaddingHorizontal: Int = 4
    var buttonBetween: Int = 12
    var formHorizontal: Int = 12
    var alertSpacing: Int = 12
    var alertInnerSpacing: Int = 8
    var buttonViewAllBetween: Int = 8
    var buttonViewAllBottom: Int = 18
    var buttonViewAllHorizontal: Int = 12
    var buttonViewAllInterior: Int = 4
    var buttonViewAllTop: Int = 20
    var contentSmall: Int = 16
    var contentMedium: Int = 24
    var contentLarge: Int = 40
    var contentExtraLarge: Int = 80
    var canvasHeaderPaddingTop: Int = 20
    /**
     * The element steps double from 4 to 8 to 16, but each is its own literal, so the doubling
     * holds only while callers keep it.
     */
    var elementSmall: Int = 4
    var elementMedium: Int = 8
    var elementLarge: Int = 16
    var orderstatusPadding: Int = 16
    var orderstatusInnerSpacing: Int = 8
    var progressStampGap: Int = 4
    var searchPaddingLeft: Int = 4
    var searchPaddingRight: Int = 4
    var searchItemTextPaddingTop: Int = 16
    var searchItemTextPaddingBottom: Int = 16
    /**
     * Zero is a valid default here, as it also is for spacingSp00 and productcarouselSpacing.
     */
    var componentMarginNone: Int = 0
    var componentMarginExtraSmall: Int = 4
    var componentMarginSmall: Int = 8
    var componentMarginMedium: Int = 16
    var componentMarginLarge: Int = 20
    var componentMarginExtraLarge: Int = 32
    var multiStepMedium: Int = 16
    var multiStepSmall: Int = 8
    var gridSpacingDefault: Int = 8
    var boxPaddingXs: Int = 2
    var boxPaddingSm: Int = 4
    var boxPaddingMd: Int = 8
    var boxPaddingLg: Int = 16
    var boxPaddingXl: Int = 24
    /**
     * The scale rises with its suffix, from 0 at Sp00 to 120 at Sp12. Each step is a separate
     * literal, so the rising order holds only as long as callers keep it.
     */
    var spacingSp00: Int = 0
    var spacingSp01: Int = 2
    var spacingSp02: Int = 4
    var spacingSp03: Int = 8
    var spacingSp04: Int = 12
    var spacingSp05: Int = 16
    var spacingSp06: Int = 20
    var spacingSp07: Int = 24
    var spacingSp08: Int = 32
    var spacingSp09: Int = 40
    var spacingSp10: Int = 60
    var spacingSp11: Int = 80
    var spacingSp12: Int = 120
    /**
     * No property here is computed from spacingBase. Setting it to, say, 4 leaves spacingSp01 at 2
     * and every other property unchanged.
     */
    var spacingBase: Int = 2
    var productcarouselSpacing: Int = 0
    /**
     * These defaults, like the rest, are set once at construction. Reading them later returns
     * whatever value was last assigned.
     */
    var appMarginPhoneSmall: Int = 16
    var appMarginPhoneLarge: Int = 24
}
