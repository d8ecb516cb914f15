/*
 * Declares the corner shapes the theme hands to components, one RoundedCornerShape per named slot,
 * each defaulting to square corners. A concrete theme implements the interface and overrides only
 * the slots it styles; any slot left alone keeps sharp corners. Readers fetch a property from the
 * theme instance when building a shape. There is no shared state and no call order. The declared
 * type is RoundedCornerShape, not Shape, so an override has to return a rounded shape and cannot
 * return a cut-corner or custom shape.
 */
package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * AUTO GENERATED - Do not modify.
 */
interface LdBorderRadiusThemeV2 {
    /**
     * Every member is a getter with a default body and no backing field. An implementation that
     * overrides nothing gets RoundedCornerShape(0) for each radius, and that call runs again on every read
     * instead of once.
     */
    val actionSheetBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val alertBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val atcBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    /**
     * The default here is also square, so nothing is rounded fully until a theme overrides this
     * slot. RoundedCornerShape(50), meaning 50 percent of the shorter side, gives a pill or
     * circle.
     */
    val atcBorderRadiusFull: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val atcIncrementBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val atlBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    /**
     * This slot and the two detail slots below are separate members with no link between them.
     * Overriding one leaves the others at square corners.
     */
    val atlBorderRadius2: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val atlBorderRadiusDetail: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val atlDetailBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val badgeBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val badgeStockBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val bannerBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val buttonBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val buttonFaveBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val buttonMenuBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val buttonUtilityBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val buttonViewAllBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val cardBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val checkboxBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val dialogBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val formBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val iconButtonBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    /**
     * Overrides bind by exact name, so renaming any member here silently turns existing overrides
     * in implementations into compile errors.
     */
    val iconButtonLargeborderRaduis: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val menuBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val miniProductTileBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val navChipBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val offerTileBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val offerTileImageBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val pageControlButtonRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val pageControlPanelRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val productTileBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val productTileGcBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val progressBarBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val progressStampStamperBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val sheetBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val snackbarBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val swapAndSaveImageBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val swapAndSaveSuggestionBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val switchBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusLarge: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusMedium: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val variantsBorderRadiusSmall: RoundedCornerShape
        get() = RoundedCornerShape(0)

    // BORDER RADIUS
    val accordionDotRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val appBarCartRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val appBarSearchRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val bannerSpotlightBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    /**
     * The code imposes no ordering across this Br00 to Br06 scale. All seven default to the same
     * square shape, and each gets its size only from an implementation's override.
     */
    val borderRadiusBr00: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr01: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr02: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr03: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr04: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr05: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val borderRadiusBr06: RoundedCornerShape
        get() = RoundedCornerShape(0)

    /**
     * This slot is independent of accordionDotRadius above. A theme that rounds one dot slot still
     * shows square corners for the other unless it overrides both.
     */
    val dotRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val filtersBorderRadiusDefault: RoundedCornerShape
        get() = RoundedCornerShape(0)

    val menutileBorderRadius: RoundedCornerShape
        get() = RoundedCornerShape(0)
}
