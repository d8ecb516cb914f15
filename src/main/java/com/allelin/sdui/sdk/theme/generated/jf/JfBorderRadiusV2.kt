package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import i0.f_2

/**
 * Each property passes the same-named field of radiusData through f_2.b once, during construction,
 * and keeps that result. Reads never call f_2.b again, so a theme instance holds fixed values.
 * With no argument, every value comes from the defaults of JfBorderRadiusV2Data().
 */
class JfBorderRadiusV2(radiusData: JfBorderRadiusV2Data = JfBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {
    override val variantsBorderRadiusLarge = f_2.b(radiusData.variantsBorderRadiusLarge)
    override val variantsBorderRadiusMedium = f_2.b(radiusData.variantsBorderRadiusMedium)
    override val variantsBorderRadiusSmall = f_2.b(radiusData.variantsBorderRadiusSmall)
    override val navChipBorderRadius = f_2.b(radiusData.navChipBorderRadius)
    override val swapAndSaveSuggestionBorderRadius = f_2.b(radiusData.swapAndSaveSuggestionBorderRadius)
    override val swapAndSaveImageBorderRadius = f_2.b(radiusData.swapAndSaveImageBorderRadius)
    override val snackbarBorderRadius = f_2.b(radiusData.snackbarBorderRadius)
    override val sheetBorderRadius = f_2.b(radiusData.sheetBorderRadius)
    override val progressStampStamperBorderRadius = f_2.b(radiusData.progressStampStamperBorderRadius)
    override val progressBarBorderRadius = f_2.b(radiusData.progressBarBorderRadius)
    override val productTileBorderRadius = f_2.b(radiusData.productTileBorderRadius)
    override val productTileGcBorderRadius = f_2.b(radiusData.productTileGcBorderRadius)
    override val miniProductTileBorderRadius = f_2.b(radiusData.miniProductTileBorderRadius)
    override val pageControlButtonRadius = f_2.b(radiusData.pageControlButtonRadius)
    override val pageControlPanelRadius = f_2.b(radiusData.pageControlPanelRadius)
    override val offerTileBorderRadius = f_2.b(radiusData.offerTileBorderRadius)
    override val offerTileImageBorderRadius = f_2.b(radiusData.offerTileImageBorderRadius)
    override val menutileBorderRadius = f_2.b(radiusData.menutileBorderRadius)
    override val iconButtonBorderRadius = f_2.b(radiusData.iconButtonBorderRadius)
    override val formBorderRadius = f_2.b(radiusData.formBorderRadius)
    override val filtersBorderRadiusDefault = f_2.b(radiusData.filtersBorderRadiusDefault)
    override val dialogBorderRadius = f_2.b(radiusData.dialogBorderRadius)
    override val checkboxBorderRadius = f_2.b(radiusData.checkboxBorderRadius)
    override val cardBorderRadius = f_2.b(radiusData.cardBorderRadius)
    override val buttonBorderRadius = f_2.b(radiusData.buttonBorderRadius)
    override val buttonFaveBorderRadius = f_2.b(radiusData.buttonFaveBorderRadius)
    override val buttonUtilityBorderRadius = f_2.b(radiusData.buttonUtilityBorderRadius)
    override val menuBorderRadius = f_2.b(radiusData.menuBorderRadius)
    override val buttonViewAllBorderRadius = f_2.b(radiusData.buttonViewAllBorderRadius)
    override val bannerSpotlightBorderRadius = f_2.b(radiusData.bannerSpotlightBorderRadius)
    override val badgeBorderRadius = f_2.b(radiusData.badgeBorderRadius)
    override val badgeStockBorderRadius = f_2.b(radiusData.badgeStockBorderRadius)
    override val alertBorderRadius = f_2.b(radiusData.alertBorderRadius)
    override val actionSheetBorderRadius = f_2.b(radiusData.actionSheetBorderRadius)
    override val dotRadius = f_2.b(radiusData.dotRadius)
    override val atlBorderRadius = f_2.b(radiusData.atlBorderRadius)
    override val atlBorderRadius2 = f_2.b(radiusData.atlBorderRadius2)
    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail are separate members, and each reads its own
     * field. Merging or renaming one breaks the override it satisfies.
     */
    override val atlDetailBorderRadius = f_2.b(radiusData.atlDetailBorderRadius)
    override val atlBorderRadiusDetail = f_2.b(radiusData.atlBorderRadiusDetail)
    override val atcBorderRadius = f_2.b(radiusData.atcBorderRadius)
    override val atcBorderRadiusFull = f_2.b(radiusData.atcBorderRadiusFull)
    override val atcIncrementBorderRadius = f_2.b(radiusData.atcIncrementBorderRadius)
    override val accordionDotRadius = f_2.b(radiusData.accordionDotRadius)
    override val appBarSearchRadius = f_2.b(radiusData.appBarSearchRadius)
    override val appBarCartRadius = f_2.b(radiusData.appBarCartRadius)
    override val bannerBorderRadius = f_2.b(radiusData.bannerBorderRadius)
    override val buttonMenuBorderRadius = f_2.b(radiusData.buttonMenuBorderRadius)
    override val switchBorderRadius = f_2.b(radiusData.switchBorderRadius)
    /**
     * This spelling must match the LdBorderRadiusThemeV2 member exactly, because override binds by
     * name. Renaming it here alone stops this class from compiling.
     */
    override val iconButtonLargeborderRaduis = f_2.b(radiusData.iconButtonLargeborderRaduis)
    /**
     * Br00 through Br06 follow the same pattern, and each reads only its own field. Adding another
     * step needs an interface member, a field in JfBorderRadiusV2Data and a line here.
     */
    override val borderRadiusBr00= f_2.b(radiusData.borderRadiusBr00)
    override val borderRadiusBr01 = f_2.b(radiusData.borderRadiusBr01)
    override val borderRadiusBr02= f_2.b(radiusData.borderRadiusBr02)
    override val borderRadiusBr03= f_2.b(radiusData.borderRadiusBr03)
    override val borderRadiusBr04= f_2.b(radiusData.borderRadiusBr04)
    override val borderRadiusBr05= f_2.b(radiusData.borderRadiusBr05)
    override val borderRadiusBr06= f_2.b(radiusData.borderRadiusBr06)
}
