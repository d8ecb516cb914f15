/*
 * Holds border width values as plain mutable integers, one per named use, each starting at a
 * built-in default. Because every field is a var, a caller can overwrite any value after
 * construction. The class does no checking, so zero or negative widths pass through unchanged.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

class PcxBorderWidthV2Data {
    /**
     * This field and pageControlBorderWidth default to 0, while most other fields here default to
     * 1.
     */
    var borderWidthNone: Int = 0
    var pageControlBorderWidth: Int = 0
    var variantsSwatchDefault: Int = 1
    var navTabBorderWidth: Int = 1
    var navChipBorderWidth: Int = 1
    var shoppingListItemCircleBorderWidth: Int = 2
    var shoppingListItemBorderWidth: Int = 1
    var queryItemBorderWidth: Int = 1
    var progressStampBorderAdded: Int = 2
    var progressStampTrackerBorder: Int = 4
    var productTileBorder: Int = 1
    var productTileGcBorderWidth: Int = 1
    var miniProductTileBorderWidth: Int = 1
    var productTileFrameBorder: Int = 2
    var priceInfoBorderWidth: Int = 3
    var offerTileMiniBorder: Int = 1
    var menutileBorderWidth: Int = 1
    var cardBorderWidth: Int = 1
    var canvasHeaderDivider: Int = 8
    var buttonBorderWidth: Int = 1
    var tableBorderWidth: Int = 1
    var bannerBorderWidth: Int = 1
    var alertBorder: Int = 1
    var atlBorderAdded: Int = 2
    var atlDetailBorder: Int = 1
    var atcInputBorderWidth: Int = 1
    var miniProductTileBorder: Int = 1
    var searchQueryItemBorderWidth: Int = 1
    var chipBorderWidth: Int = 1
    var borderWidthDefault: Int = 1
    var borderWidthMedium: Int = 2
    var borderWidthThick: Int = 4
    var borderWidthExtraThick: Int = 8
}
