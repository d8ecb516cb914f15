/*
 * Holds border widths as plain mutable Int properties, each starting at its declared default, so
 * an instance built with no arguments already has a full set of values. PcoDesignTokenV2 creates
 * one such default instance, and callers can overwrite single fields afterwards.
 */
package com.allelin.sdui.sdk.theme.generated.pco

/**
 * Data class containing border widths.
 */
class PcoBorderWidthV2Data {
    /**
     * Starts at 0, while most component widths here start at 1.
     */
    var productTileBorder : Int = 0
    var variantsSwatchDefault : Int = 1
    var navTabBorderWidth : Int = 1
    var navChipBorderWidth : Int = 1
    var shoppingListItemCircleBorderWidth : Int = 2
    var shoppingListItemBorderWidth : Int = 1
    var queryItemBorderWidth : Int = 1
    var progressStampBorderAdded : Int = 2
    var progressStampTrackerBorder : Int = 4
    var productTileGcBorderWidth : Int = 1
    var miniProductTileBorderWidth : Int = 1
    var productTileFrameBorder : Int = 2
    var priceInfoBorderWidth : Int = 3
    var pageControlBorderWidth : Int = 1
    var offerTileMiniBorder : Int = 1
    var menutileBorderWidth : Int = 1
    var cardBorderWidth : Int = 1
    var canvasHeaderDivider : Int = 8
    var buttonBorderWidth : Int = 1
    var tableBorderWidth : Int = 1
    var bannerBorderWidth : Int = 1
    var alertBorder : Int = 1
    var atlBorderAdded : Int = 2
    var atlDetailBorder : Int = 1
    var atcInputBorderWidth : Int = 1
    var miniProductTileBorder : Int = 1
    var searchQueryItemBorderWidth : Int = 1
    var chipBorderWidth : Int = 1
    /**
     * The general scale runs 0, 1, 2, 4, 8. The component entries above hold their own copies
     * rather than referring to it, so changing a scale value leaves them unchanged.
     */
    var borderWidthNone : Int = 0
    var borderWidthDefault : Int = 1
    var borderWidthMedium : Int = 2
    var borderWidthThick : Int = 4
    var borderWidthExtraThick : Int = 8
}
