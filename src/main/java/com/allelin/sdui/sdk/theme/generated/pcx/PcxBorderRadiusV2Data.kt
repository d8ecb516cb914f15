/*
 * Holds corner radius values for many UI components as plain integers, each with a default. Every
 * field is a public var, so a caller can override any single value after construction while the
 * rest keep their defaults. Nothing here applies units or checks ranges, so negative or very large
 * values are stored as given.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

class PcxBorderRadiusV2Data {
    /**
     * The three variant radii fall in descending size, from 40 for large down to 4 for small.
     */
    var variantsBorderRadiusLarge: Int = 40
    var variantsBorderRadiusMedium: Int = 10
    var variantsBorderRadiusSmall: Int = 4
    var navChipBorderRadius: Int = 100
    var swapAndSaveSuggestionBorderRadius: Int = 8
    var swapAndSaveImageBorderRadius: Int = 2
    var sheetBorderRadius: Int = 8
    var progressStampStamperBorderRadius: Int = 16
    var progressBarBorderRadius: Int = 100
    var productTileGcBorderRadius: Int = 4
    var miniProductTileBorderRadius: Int = 8
    var pageControlButtonRadius: Int = 17
    var pageControlPanelRadius: Int = 21
    var offerTileBorderRadius: Int = 8
    var offerTileImageBorderRadius: Int = 8
    var menutileBorderRadius: Int = 4
    var iconButtonBorderRadius: Int = 100
    var formBorderRadius: Int = 4
    var filtersBorderRadiusDefault: Int = 4
    var dialogBorderRadius: Int = 20
    var checkboxBorderRadius: Int = 2
    var cardBorderRadius: Int = 8
    var buttonBorderRadius: Int = 8
    var buttonFaveBorderRadius: Int = 4
    var buttonUtilityBorderRadius: Int = 8
    var menuBorderRadius: Int = 20
    var buttonViewAllBorderRadius: Int = 100
    var bannerSpotlightBorderRadius: Int = 8
    var badgeBorderRadius: Int = 100
    var badgeStockBorderRadius: Int = 4
    var alertBorderRadius: Int = 4
    var actionSheetBorderRadius: Int = 16
    var dotRadius: Int = 8
    /**
     * The atl and atc fields are independent of each other, so two fields that share a default of
     * 8 can drift apart once one of them is set.
     */
    var atlBorderRadius: Int = 20
    var atlBorderRadius2: Int = 8
    var atlDetailBorderRadius: Int = 8
    var atlBorderRadiusDetail: Int = 8
    var atcBorderRadius: Int = 20
    var atcBorderRadiusFull: Int = 4
    var atcIncrementBorderRadius: Int = 12
    var buttonMenuBorderRadius: Int = 20
    var appBarCartRadius: Int = 16
    var appBarSearchRadius: Int = 0
    /**
     * The Br00 to Br06 fields form an ordered scale whose defaults rise from 0 through 2, 4, 8, 16
     * and 20 to 100.
     */
    var borderRadiusBr00: Int = 0
    var borderRadiusBr01: Int = 2
    var borderRadiusBr02: Int = 4
    var borderRadiusBr03: Int = 8
    var borderRadiusBr04: Int = 16
    var borderRadiusBr05: Int = 20
    var borderRadiusBr06: Int = 100
    var productTileBorderRadius: Int = 0
    var snackbarBorderRadius: Int = 0
}
