package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape as e_2
import androidx.compose.ui.unit.dp

/**
 * Every radius is read from the PcxBorderRadiusV2Data field with the same name and passed through
 * RoundedCornerShape. radiusData is a plain constructor parameter, not a property, so it is read only while the
 * object is built. Each value is computed once, in declaration order, and later reads return that
 * stored result.
 */
class PcxBorderRadiusV2(
    radiusData: PcxBorderRadiusV2Data = PcxBorderRadiusV2Data(),
) : LdBorderRadiusThemeV2 {
    /**
     * A new radius needs an override here and a field of the same name in PcxBorderRadiusV2Data.
     * If the field name is misspelled or missing, the build fails; it never falls back to another
     * value.
     */
    override val variantsBorderRadiusLarge: e_2 =
        RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)

    override val variantsBorderRadiusMedium: e_2 =
        RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)

    override val variantsBorderRadiusSmall: e_2 =
        RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)

    override val navChipBorderRadius: e_2 =
        RoundedCornerShape(radiusData.navChipBorderRadius.dp)

    override val swapAndSaveSuggestionBorderRadius: e_2 =
        RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)

    override val swapAndSaveImageBorderRadius: e_2 =
        RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)

    override val snackbarBorderRadius: e_2 =
        RoundedCornerShape(radiusData.snackbarBorderRadius.dp)

    override val sheetBorderRadius: e_2 =
        RoundedCornerShape(radiusData.sheetBorderRadius.dp)

    override val progressStampStamperBorderRadius: e_2 =
        RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)

    override val progressBarBorderRadius: e_2 =
        RoundedCornerShape(radiusData.progressBarBorderRadius.dp)

    override val productTileBorderRadius: e_2 =
        RoundedCornerShape(radiusData.productTileBorderRadius.dp)

    override val productTileGcBorderRadius: e_2 =
        RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)

    override val miniProductTileBorderRadius: e_2 =
        RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)

    override val pageControlButtonRadius: e_2 =
        RoundedCornerShape(radiusData.pageControlButtonRadius.dp)

    override val pageControlPanelRadius: e_2 =
        RoundedCornerShape(radiusData.pageControlPanelRadius.dp)

    override val offerTileBorderRadius: e_2 =
        RoundedCornerShape(radiusData.offerTileBorderRadius.dp)

    override val offerTileImageBorderRadius: e_2 =
        RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)

    override val menutileBorderRadius: e_2 =
        RoundedCornerShape(radiusData.menutileBorderRadius.dp)

    override val iconButtonBorderRadius: e_2 =
        RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)

    override val formBorderRadius: e_2 =
        RoundedCornerShape(radiusData.formBorderRadius.dp)

    override val filtersBorderRadiusDefault: e_2 =
        RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)

    override val dialogBorderRadius: e_2 =
        RoundedCornerShape(radiusData.dialogBorderRadius.dp)

    override val checkboxBorderRadius: e_2 =
        RoundedCornerShape(radiusData.checkboxBorderRadius.dp)

    override val cardBorderRadius: e_2 =
        RoundedCornerShape(radiusData.cardBorderRadius.dp)

    override val buttonBorderRadius: e_2 =
        RoundedCornerShape(radiusData.buttonBorderRadius.dp)

    override val buttonFaveBorderRadius: e_2 =
        RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)

    override val buttonUtilityBorderRadius: e_2 =
        RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)

    override val menuBorderRadius: e_2 =
        RoundedCornerShape(radiusData.menuBorderRadius.dp)

    override val buttonViewAllBorderRadius: e_2 =
        RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)

    override val bannerSpotlightBorderRadius: e_2 =
        RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)

    override val badgeBorderRadius: e_2 =
        RoundedCornerShape(radiusData.badgeBorderRadius.dp)

    override val badgeStockBorderRadius: e_2 =
        RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)

    override val alertBorderRadius: e_2 =
        RoundedCornerShape(radiusData.alertBorderRadius.dp)

    override val actionSheetBorderRadius: e_2 =
        RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)

    override val dotRadius: e_2 =
        RoundedCornerShape(radiusData.dotRadius.dp)
    override val atlBorderRadius: e_2 =
        RoundedCornerShape(radiusData.atlBorderRadius.dp)

    override val atlBorderRadius2: e_2 =
        RoundedCornerShape(radiusData.atlBorderRadius2.dp)

    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail are separate overrides that read separate
     * data fields, and so are atlBorderRadius and atlBorderRadius2. Pointing one of them at its
     * look-alike's field silently changes what that member returns.
     */
    override val atlDetailBorderRadius: e_2 =
        RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)

    override val atlBorderRadiusDetail: e_2 =
        RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)

    override val atcBorderRadius: e_2 =
        RoundedCornerShape(radiusData.atcBorderRadius.dp)

    override val atcBorderRadiusFull: e_2 =
        RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)

    override val atcIncrementBorderRadius: e_2 =
        RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)

    override val buttonMenuBorderRadius: e_2 =
        RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)

    override val appBarSearchRadius: e_2 =
        RoundedCornerShape(radiusData.appBarSearchRadius.dp)

    override val appBarCartRadius: e_2 =
        RoundedCornerShape(radiusData.appBarCartRadius.dp)

    override val borderRadiusBr00: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr00.dp)

    override val borderRadiusBr01: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr01.dp)

    override val borderRadiusBr02: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr02.dp)

    override val borderRadiusBr03: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr03.dp)

    override val borderRadiusBr04: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr04.dp)

    override val borderRadiusBr05: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr05.dp)

    override val borderRadiusBr06: e_2 =
        RoundedCornerShape(radiusData.borderRadiusBr06.dp)
}
