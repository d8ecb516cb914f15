/*
 * Holds a flat set of named integer spacing values, each a public mutable property with its own
 * default, so one instance works as an editable table of paddings, gaps and margins. The class has
 * no methods and no links between fields. A caller reads or overwrites each value on its own, and
 * a change to one field never updates another.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

class PcxSpacingV2Data {
    /**
     * This field and spacingSp00 are the only ones that default to 0, so a reader that uses them
     * gets no spacing unless a caller sets them.
     */
    var componentMarginNone: Int = 0
    var productTileScrollerSpacing: Int = 0
    var productcarouselSpacing: Int = 0
    var spacingSp00: Int = 0
    var variantsPaddingDefault: Int = 8
    var variantsPaddingLarge: Int = 16
    var variantsSpacingSmall: Int = 4
    var variantsChipPadding: Int = 6
    var navTabPadding: Int = 4
    var navChipPaddingVertical: Int = 8
    var navChipPaddingHorizontal: Int = 16
    var swapAndSavePadding: Int = 16
    var starSpacingDefault: Int = 4
    var snackbarPaddingVertical: Int = 12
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
     * This field and formHorizontal further down are separate properties that both default to 12,
     * so code that sets one of them leaves the other at its old value.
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
    var alertOuter: Int = 12
    var alertInner: Int = 8
    var actionSheetButtonPadding: Int = 16
    var accordionSpacing: Int = 24
    var atlPadding: Int = 8
    /**
     * The default of 11 does not appear in the spacingSp01 to spacingSp12 series. That means it
     * cannot be swapped for one of those fields without changing the layout by one unit.
     */
    var atlPaddingVerticalDetail: Int = 11
    var atlPaddingHorizontalDetail: Int = 12
    var atlGap: Int = 4
    var atcPaddingVertical: Int = 4
    var atcPaddingHorizontal: Int = 4
    var buttonBetween: Int = 12
    var formHorizontal: Int = 12
    var alertSpacing: Int = 12
    var alertInnerSpacing: Int = 8
    var elementSmall: Int = 4
    var elementMedium: Int = 8
    var elementLarge: Int = 16
    var contentSmall: Int = 16
    var contentMedium: Int = 24
    var contentLarge: Int = 40
    var contentExtraLarge: Int = 80
    var appBarCartPadding: Int = 8
    var appBarPaddingHorizontal: Int = 12
    var appBarNavIcon: Int = 20
    var appBarPaddingVertical: Int = 2
    var appBarSearchPadding: Int = 8
    var appBarCartButtonSpacing: Int = 4
    var appBarCartButtonPaddingHorizontal: Int = 8
    var appBarCartButtonPaddingVertical: Int = 2
    var appBarGapVertical: Int = 16
    var orderstatusPadding: Int = 16
    var orderstatusInnerSpacing: Int = 8
    var progressStampGap: Int = 4
    var canvasHeaderPaddingTop: Int = 20
    var buttonViewAllBetween: Int = 8
    /**
     * The view-all button has 18 at the bottom and 20 at the top, so its vertical spacing is not
     * symmetric by default.
     */
    var buttonViewAllBottom: Int = 18
    var buttonViewAllHorizontal: Int = 12
    var buttonViewAllInterior: Int = 4
    var buttonViewAllTop: Int = 20
    var searchPaddingLeft: Int = 4
    var searchPaddingRight: Int = 4
    var searchItemTextPaddingTop: Int = 16
    var searchItemTextPaddingBottom: Int = 16
    var componentMarginExtraSmall: Int = 4
    var componentMarginSmall: Int = 8
    var componentMarginMedium: Int = 16
    var componentMarginLarge: Int = 20
    var componentMarginExtraLarge: Int = 32
    var multiStepMedium: Int = 16
    var multiStepSmall: Int = 8
    var gridSpacingDefault: Int = 8
    /**
     * The box padding steps Xs to Xl (2, 4, 8, 16, 24) have the same defaults as spacingSp01, 02,
     * 03, 05 and 07, but they are independent fields.
     */
    var boxPaddingXs: Int = 2
    var boxPaddingSm: Int = 4
    var boxPaddingMd: Int = 8
    var boxPaddingLg: Int = 16
    var boxPaddingXl: Int = 24
    /**
     * The numbered series rises in steps of 2 or 4 up to 20 (2, 4, 8, 12, 16, 20). After that the
     * steps grow: 24, 32, 40, 60, 80 and 120.
     */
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
     * Nothing in the class multiplies by spacingBase. Setting it to 4, for example, leaves
     * spacingSp01 at 2.
     */
    var spacingBase: Int = 2
    /**
     * There are two default page margins, 16 for the small phone case and 24 for the large one.
     * The code that picks between them is outside this class.
     */
    var appMarginPhoneSmall: Int = 16
    var appMarginPhoneLarge: Int = 24
}
