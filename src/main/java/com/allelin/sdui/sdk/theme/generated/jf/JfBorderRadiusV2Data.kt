/*
 * Holds mutable integer corner-radius values for many UI elements, each starting from a default
 * that callers may overwrite after construction. No constructor parameters, conversion or
 * validation exist, so any Int, negative included, is stored as given, and no unit is attached
 * here.
 */
package com.allelin.sdui.sdk.theme.generated.jf

class JfBorderRadiusV2Data {
    /**
     * Zero is the default for most fields, so an element whose value is never assigned gets a zero
     * radius.
     */
    var cardBorderRadius: Int = 0
    var bannerBorderRadius: Int = 0
    var buttonBorderRadius: Int = 0
    var swapAndSaveSuggestionBorderRadius: Int = 8
    var swapAndSaveImageBorderRadius: Int = 2
    var checkboxBorderRadius: Int = 0
    var borderRadiusBr00: Int = 0
    var menuBorderRadius: Int = 20
    var appBarCartRadius: Int = 0
    var atcBorderRadius: Int = 0
    var atcBorderRadiusFull: Int = 0
    var productTileGcBorderRadius: Int = 4
    var progressStampStamperBorderRadius: Int = 0
    var offerTileImageBorderRadius: Int = 8
    var accordionDotRadius: Int = 0
    var variantsBorderRadiusLarge: Int = 40
    var offerTileBorderRadius: Int = 0
    var menutileBorderRadius: Int = 4
    var variantsBorderRadiusMedium: Int = 0
    var atlDetailBorderRadius: Int = 0
    var switchBorderRadius: Int = 0
    var variantsBorderRadiusSmall: Int = 0
    var iconButtonLargeborderRaduis: Int = 0
    var actionSheetBorderRadius: Int = 0
    var atlBorderRadius: Int = 0
    var miniProductTileBorderRadius: Int = 0
    var buttonUtilityBorderRadius: Int = 8
    var buttonFaveBorderRadius: Int = 0
    var badgeStockBorderRadius: Int = 0
    var bannerSpotlightBorderRadius: Int = 8
    var sheetBorderRadius: Int = 0
    /**
     * atlBorderRadius, atlBorderRadius2, atlBorderRadiusDetail and atlDetailBorderRadius are
     * separate fields with defaults 0, 8, 8 and 0, so setting one leaves the others unchanged.
     */
    var atlBorderRadius2: Int = 8
    var dotRadius: Int = 8
    var dialogBorderRadius: Int = 20
    var productTileBorderRadius: Int = 0
    var badgeBorderRadius: Int = 0
    var progressBarBorderRadius: Int = 0
    var buttonViewAllBorderRadius: Int = 0
    var alertBorderRadius: Int = 0
    var atlBorderRadiusDetail: Int = 8
    var appBarSearchRadius: Int = 2
    var iconButtonBorderRadius: Int = 0
    var pageControlButtonRadius: Int = 17
    var filtersBorderRadiusDefault: Int = 0
    var atcIncrementBorderRadius: Int = 12
    var snackbarBorderRadius: Int = 0
    var pageControlPanelRadius: Int = 21
    var navChipBorderRadius: Int = 100
    var buttonMenuBorderRadius: Int = 20
    var formBorderRadius: Int = 0
    /**
     * borderRadiusBr00 through borderRadiusBr06 default to a rising scale of 0, 2, 4, 8, 16, 20
     * and 100; each is an independent var, so reassigning one does not shift the rest.
     */
    var borderRadiusBr01: Int = 2
    var borderRadiusBr02: Int = 4
    var borderRadiusBr03: Int = 8
    var borderRadiusBr04: Int = 16
    var borderRadiusBr05: Int = 20
    var borderRadiusBr06: Int = 100
}
