package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape as e_2

/**
 * AUTO GENERATED - Do not modify.
 */
interface LdBorderRadiusThemeV2 {
    /**
     * Every member is a getter with a default body and no backing field. An implementation that
     * overrides nothing gets RoundedCornerShape(0) for each radius, and that call runs again on every read
     * instead of once.
     */
    val actionSheetBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val alertBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val atcBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val atcBorderRadiusFull: e_2
        get() = RoundedCornerShape(0)

    val atcIncrementBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val atlBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val atlBorderRadius2: e_2
        get() = RoundedCornerShape(0)

    val atlBorderRadiusDetail: e_2
        get() = RoundedCornerShape(0)

    /**
     * atlBorderRadiusDetail and atlDetailBorderRadius are separate members, so overriding one
     * leaves the other at its default.
     */
    val atlDetailBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val badgeBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val badgeStockBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val bannerBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val buttonBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val buttonFaveBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val buttonMenuBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val buttonUtilityBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val buttonViewAllBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val cardBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val checkboxBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val dialogBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val formBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val iconButtonBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val iconButtonLargeborderRaduis: e_2
        get() = RoundedCornerShape(0)

    val menuBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val miniProductTileBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val navChipBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val offerTileBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val offerTileImageBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val pageControlButtonRadius: e_2
        get() = RoundedCornerShape(0)

    val pageControlPanelRadius: e_2
        get() = RoundedCornerShape(0)

    val productTileBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val productTileGcBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val progressBarBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val progressStampStamperBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val sheetBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val snackbarBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val swapAndSaveImageBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val swapAndSaveSuggestionBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val switchBorderRadius: e_2
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusLarge: e_2
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusMedium: e_2
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusSmall: e_2
        get() = RoundedCornerShape(0)

    // BORDER RADIUS
    val accordionDotRadius: e_2
        get() = RoundedCornerShape(0)

    val appBarCartRadius: e_2
        get() = RoundedCornerShape(0)

    val appBarSearchRadius: e_2
        get() = RoundedCornerShape(0)

    val bannerSpotlightBorderRadius: e_2
        get() = RoundedCornerShape(0)

    /**
     * The Br00 to Br06 steps all share the same default. Until an implementation overrides them,
     * every step yields an identical radius, and nothing here orders them by size.
     */
    val borderRadiusBr00: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr01: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr02: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr03: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr04: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr05: e_2
        get() = RoundedCornerShape(0)

    val borderRadiusBr06: e_2
        get() = RoundedCornerShape(0)

    val dotRadius: e_2
        get() = RoundedCornerShape(0)

    val filtersBorderRadiusDefault: e_2
        get() = RoundedCornerShape(0)

    val menutileBorderRadius: e_2
        get() = RoundedCornerShape(0)
}
