package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import i0.e_2
import i0.f_2

/**
 * Every radius is read from the PcxBorderRadiusV2Data field with the same name and passed through
 * f_2.b. radiusData is a plain constructor parameter, not a property, so it is read only while the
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
        f_2.b(radiusData.variantsBorderRadiusLarge)

    override val variantsBorderRadiusMedium: e_2 =
        f_2.b(radiusData.variantsBorderRadiusMedium)

    override val variantsBorderRadiusSmall: e_2 =
        f_2.b(radiusData.variantsBorderRadiusSmall)

    override val navChipBorderRadius: e_2 =
        f_2.b(radiusData.navChipBorderRadius)

    override val swapAndSaveSuggestionBorderRadius: e_2 =
        f_2.b(radiusData.swapAndSaveSuggestionBorderRadius)

    override val swapAndSaveImageBorderRadius: e_2 =
        f_2.b(radiusData.swapAndSaveImageBorderRadius)

    override val snackbarBorderRadius: e_2 =
        f_2.b(radiusData.snackbarBorderRadius)

    override val sheetBorderRadius: e_2 =
        f_2.b(radiusData.sheetBorderRadius)

    override val progressStampStamperBorderRadius: e_2 =
        f_2.b(radiusData.progressStampStamperBorderRadius)

    override val progressBarBorderRadius: e_2 =
        f_2.b(radiusData.progressBarBorderRadius)

    override val productTileBorderRadius: e_2 =
        f_2.b(radiusData.productTileBorderRadius)

    override val productTileGcBorderRadius: e_2 =
        f_2.b(radiusData.productTileGcBorderRadius)

    override val miniProductTileBorderRadius: e_2 =
        f_2.b(radiusData.miniProductTileBorderRadius)

    override val pageControlButtonRadius: e_2 =
        f_2.b(radiusData.pageControlButtonRadius)

    override val pageControlPanelRadius: e_2 =
        f_2.b(radiusData.pageControlPanelRadius)

    override val offerTileBorderRadius: e_2 =
        f_2.b(radiusData.offerTileBorderRadius)

    override val offerTileImageBorderRadius: e_2 =
        f_2.b(radiusData.offerTileImageBorderRadius)

    override val menutileBorderRadius: e_2 =
        f_2.b(radiusData.menutileBorderRadius)

    override val iconButtonBorderRadius: e_2 =
        f_2.b(radiusData.iconButtonBorderRadius)

    override val formBorderRadius: e_2 =
        f_2.b(radiusData.formBorderRadius)

    override val filtersBorderRadiusDefault: e_2 =
        f_2.b(radiusData.filtersBorderRadiusDefault)

    override val dialogBorderRadius: e_2 =
        f_2.b(radiusData.dialogBorderRadius)

    override val checkboxBorderRadius: e_2 =
        f_2.b(radiusData.checkboxBorderRadius)

    override val cardBorderRadius: e_2 =
        f_2.b(radiusData.cardBorderRadius)

    override val buttonBorderRadius: e_2 =
        f_2.b(radiusData.buttonBorderRadius)

    override val buttonFaveBorderRadius: e_2 =
        f_2.b(radiusData.buttonFaveBorderRadius)

    override val buttonUtilityBorderRadius: e_2 =
        f_2.b(radiusData.buttonUtilityBorderRadius)

    override val menuBorderRadius: e_2 =
        f_2.b(radiusData.menuBorderRadius)

    override val buttonViewAllBorderRadius: e_2 =
        f_2.b(radiusData.buttonViewAllBorderRadius)

    override val bannerSpotlightBorderRadius: e_2 =
        f_2.b(radiusData.bannerSpotlightBorderRadius)

    override val badgeBorderRadius: e_2 =
        f_2.b(radiusData.badgeBorderRadius)

    override val badgeStockBorderRadius: e_2 =
        f_2.b(radiusData.badgeStockBorderRadius)

    override val alertBorderRadius: e_2 =
        f_2.b(radiusData.alertBorderRadius)

    override val actionSheetBorderRadius: e_2 =
        f_2.b(radiusData.actionSheetBorderRadius)

    override val dotRadius: e_2 =
        f_2.b(radiusData.dotRadius)
    override val atlBorderRadius: e_2 =
        f_2.b(radiusData.atlBorderRadius)

    override val atlBorderRadius2: e_2 =
        f_2.b(radiusData.atlBorderRadius2)

    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail are separate overrides that read separate
     * data fields, and so are atlBorderRadius and atlBorderRadius2. Pointing one of them at its
     * look-alike's field silently changes what that member returns.
     */
    override val atlDetailBorderRadius: e_2 =
        f_2.b(radiusData.atlDetailBorderRadius)

    override val atlBorderRadiusDetail: e_2 =
        f_2.b(radiusData.atlBorderRadiusDetail)

    override val atcBorderRadius: e_2 =
        f_2.b(radiusData.atcBorderRadius)

    override val atcBorderRadiusFull: e_2 =
        f_2.b(radiusData.atcBorderRadiusFull)

    override val atcIncrementBorderRadius: e_2 =
        f_2.b(radiusData.atcIncrementBorderRadius)

    override val buttonMenuBorderRadius: e_2 =
        f_2.b(radiusData.buttonMenuBorderRadius)

    override val appBarSearchRadius: e_2 =
        f_2.b(radiusData.appBarSearchRadius)

    override val appBarCartRadius: e_2 =
        f_2.b(radiusData.appBarCartRadius)

    override val borderRadiusBr00: e_2 =
        f_2.b(radiusData.borderRadiusBr00)

    override val borderRadiusBr01: e_2 =
        f_2.b(radiusData.borderRadiusBr01)

    override val borderRadiusBr02: e_2 =
        f_2.b(radiusData.borderRadiusBr02)

    override val borderRadiusBr03: e_2 =
        f_2.b(radiusData.borderRadiusBr03)

    override val borderRadiusBr04: e_2 =
        f_2.b(radiusData.borderRadiusBr04)

    override val borderRadiusBr05: e_2 =
        f_2.b(radiusData.borderRadiusBr05)

    override val borderRadiusBr06: e_2 =
        f_2.b(radiusData.borderRadiusBr06)
}
