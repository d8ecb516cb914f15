package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/**
 * Each property passes the same-named field of radiusData through CornerSize once, during construction,
 * and keeps that result. Reads never call CornerSize again, so a theme instance holds fixed values.
 * With no argument, every value comes from the defaults of JfBorderRadiusV2Data().
 */
class JfBorderRadiusV2(radiusData: JfBorderRadiusV2Data = JfBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {
    override val variantsBorderRadiusLarge = CornerSize(radiusData.variantsBorderRadiusLarge.dp)
    override val variantsBorderRadiusMedium = CornerSize(radiusData.variantsBorderRadiusMedium.dp)
    override val variantsBorderRadiusSmall = CornerSize(radiusData.variantsBorderRadiusSmall.dp)
    override val navChipBorderRadius = CornerSize(radiusData.navChipBorderRadius.dp)
    override val swapAndSaveSuggestionBorderRadius = CornerSize(radiusData.swapAndSaveSuggestionBorderRadius.dp)
    override val swapAndSaveImageBorderRadius = CornerSize(radiusData.swapAndSaveImageBorderRadius.dp)
    override val snackbarBorderRadius = CornerSize(radiusData.snackbarBorderRadius.dp)
    override val sheetBorderRadius = CornerSize(radiusData.sheetBorderRadius.dp)
    override val progressStampStamperBorderRadius = CornerSize(radiusData.progressStampStamperBorderRadius.dp)
    override val progressBarBorderRadius = CornerSize(radiusData.progressBarBorderRadius.dp)
    override val productTileBorderRadius = CornerSize(radiusData.productTileBorderRadius.dp)
    override val productTileGcBorderRadius = CornerSize(radiusData.productTileGcBorderRadius.dp)
    override val miniProductTileBorderRadius = CornerSize(radiusData.miniProductTileBorderRadius.dp)
    override val pageControlButtonRadius = CornerSize(radiusData.pageControlButtonRadius.dp)
    override val pageControlPanelRadius = CornerSize(radiusData.pageControlPanelRadius.dp)
    override val offerTileBorderRadius = CornerSize(radiusData.offerTileBorderRadius.dp)
    override val offerTileImageBorderRadius = CornerSize(radiusData.offerTileImageBorderRadius.dp)
    override val menutileBorderRadius = CornerSize(radiusData.menutileBorderRadius.dp)
    override val iconButtonBorderRadius = CornerSize(radiusData.iconButtonBorderRadius.dp)
    override val formBorderRadius = CornerSize(radiusData.formBorderRadius.dp)
    override val filtersBorderRadiusDefault = CornerSize(radiusData.filtersBorderRadiusDefault.dp)
    override val dialogBorderRadius = CornerSize(radiusData.dialogBorderRadius.dp)
    override val checkboxBorderRadius = CornerSize(radiusData.checkboxBorderRadius.dp)
    override val cardBorderRadius = CornerSize(radiusData.cardBorderRadius.dp)
    override val buttonBorderRadius = CornerSize(radiusData.buttonBorderRadius.dp)
    override val buttonFaveBorderRadius = CornerSize(radiusData.buttonFaveBorderRadius.dp)
    override val buttonUtilityBorderRadius = CornerSize(radiusData.buttonUtilityBorderRadius.dp)
    override val menuBorderRadius = CornerSize(radiusData.menuBorderRadius.dp)
    override val buttonViewAllBorderRadius = CornerSize(radiusData.buttonViewAllBorderRadius.dp)
    override val bannerSpotlightBorderRadius = CornerSize(radiusData.bannerSpotlightBorderRadius.dp)
    override val badgeBorderRadius = CornerSize(radiusData.badgeBorderRadius.dp)
    override val badgeStockBorderRadius = CornerSize(radiusData.badgeStockBorderRadius.dp)
    override val alertBorderRadius = CornerSize(radiusData.alertBorderRadius.dp)
    override val actionSheetBorderRadius = CornerSize(radiusData.actionSheetBorderRadius.dp)
    override val dotRadius = CornerSize(radiusData.dotRadius.dp)
    override val atlBorderRadius = CornerSize(radiusData.atlBorderRadius.dp)
    override val atlBorderRadius2 = CornerSize(radiusData.atlBorderRadius2.dp)
    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail are separate members, and each reads its own
     * field. Merging or renaming one breaks the override it satisfies.
     */
    override val atlDetailBorderRadius = CornerSize(radiusData.atlDetailBorderRadius.dp)
    override val atlBorderRadiusDetail = CornerSize(radiusData.atlBorderRadiusDetail.dp)
    override val atcBorderRadius = CornerSize(radiusData.atcBorderRadius.dp)
    override val atcBorderRadiusFull = CornerSize(radiusData.atcBorderRadiusFull.dp)
    override val atcIncrementBorderRadius = CornerSize(radiusData.atcIncrementBorderRadius.dp)
    override val accordionDotRadius = CornerSize(radiusData.accordionDotRadius.dp)
    override val appBarSearchRadius = CornerSize(radiusData.appBarSearchRadius.dp)
    override val appBarCartRadius = CornerSize(radiusData.appBarCartRadius.dp)
    override val bannerBorderRadius = CornerSize(radiusData.bannerBorderRadius.dp)
    override val buttonMenuBorderRadius = CornerSize(radiusData.buttonMenuBorderRadius.dp)
    override val switchBorderRadius = CornerSize(radiusData.switchBorderRadius.dp)
    /**
     * This spelling must match the LdBorderRadiusThemeV2 member exactly, because override binds by
     * name. Renaming it here alone stops this class from compiling.
     */
    override val iconButtonLargeborderRaduis = CornerSize(radiusData.iconButtonLargeborderRaduis.dp)
    /**
     * Br00 through Br06 follow the same pattern, and each reads only its own field. Adding another
     * step needs an interface member, a field in JfBorderRadiusV2Data and a line here.
     */
    override val borderRadiusBr00= CornerSize(radiusData.borderRadiusBr00.dp)
    override val borderRadiusBr01 = CornerSize(radiusData.borderRadiusBr01.dp)
    override val borderRadiusBr02= CornerSize(radiusData.borderRadiusBr02.dp)
    override val borderRadiusBr03= CornerSize(radiusData.borderRadiusBr03.dp)
    override val borderRadiusBr04= CornerSize(radiusData.borderRadiusBr04.dp)
    override val borderRadiusBr05= CornerSize(radiusData.borderRadiusBr05.dp)
    override val borderRadiusBr06= CornerSize(radiusData.borderRadiusBr06.dp)
}
