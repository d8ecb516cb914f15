/*
 * Holds default corner radii as bare mutable integers, one field per component or scale step, with
 * no units, conversion or validation. Every field has an initializer, so a no-argument instance
 * already carries all defaults, and callers may overwrite any of them afterwards.
 */
package com.allelin.sdui.sdk.theme.generated.pco

class PcoBorderRadiusV2Data {
	/**
	 * Starts at 0, like borderRadiusBr00; nothing here rejects negative or very large assignments.
	 */
	var appBarSearchRadius = 0
	var borderRadiusBr00 = 0
	var variantsBorderRadiusLarge = 40
	var variantsBorderRadiusMedium = 10
	var variantsBorderRadiusSmall = 4
	var navChipBorderRadius = 20
	var swapAndSaveSuggestionBorderRadius = 8
	var swapAndSaveImageBorderRadius = 2
	var snackbarBorderRadius = 8
	var sheetBorderRadius = 8
	var progressStampStamperBorderRadius = 16
	var progressBarBorderRadius = 100
	var productTileBorderRadius = 4
	var productTileGcBorderRadius = 4
	var miniProductTileBorderRadius = 8
	var pageControlButtonRadius = 17
	var pageControlPanelRadius = 21
	var offerTileBorderRadius = 8
	var offerTileImageBorderRadius = 8
	var menutileBorderRadius = 4
	var iconButtonBorderRadius = 100
	var formBorderRadius = 4
	var filtersBorderRadiusDefault = 4
	var dialogBorderRadius = 20
	var checkboxBorderRadius = 2
	var cardBorderRadius = 8
	var buttonBorderRadius = 8
	var buttonFaveBorderRadius = 4
	var buttonUtilityBorderRadius = 8
	var menuBorderRadius = 20
	var buttonViewAllBorderRadius = 100
	var bannerSpotlightBorderRadius = 8
	var badgeBorderRadius = 100
	var badgeStockBorderRadius = 4
	var appBarCartRadius = 16
	var alertBorderRadius = 4
	var actionSheetBorderRadius = 16
	var dotRadius = 8
	var atlBorderRadius = 20
	var atlBorderRadius2 = 8
	var atlDetailBorderRadius = 8
	var atlBorderRadiusDetail = 8
	var atcBorderRadius = 20
	var atcBorderRadiusFull = 4
	var atcIncrementBorderRadius = 12
	var buttonMenuBorderRadius = 20
	/**
	 * The Br01 to Br06 steps rise from 2 to 100; component fields repeat some of these numbers but
	 * are independent, so changing a step updates none of them.
	 */
	var borderRadiusBr01 = 2
	var borderRadiusBr02 = 4
	var borderRadiusBr03 = 8
	var borderRadiusBr04 = 16
	var borderRadiusBr05 = 20
	var borderRadiusBr06 = 100
}
