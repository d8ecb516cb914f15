/*
 * Turns plain radius numbers into the Compose corner shapes that LdBorderRadiusThemeV2 asks for:
 * one shape for each themed component, followed by a numbered scale. Data flows one way. A
 * PcxBorderRadiusV2Data goes into the constructor, each value is converted to dp and wrapped in a
 * uniform RoundedCornerShape, and callers then only read the finished properties. No state is
 * shared between properties, and no call order is needed after construction.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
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
     * RoundedCornerShape given a single Dp uses that size for all four corners. For example, a
     * variantsBorderRadiusLarge of 16 in the data gives a shape with 16 dp on each corner.
     * Different radii per corner would need the four-argument overload instead.
     */
    override val variantsBorderRadiusLarge: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)

    /**
     * Each initializer reads only radiusData and never another property, so reordering these
     * declarations does not change any result.
     */
    override val variantsBorderRadiusMedium: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)

    override val variantsBorderRadiusSmall: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)

    override val navChipBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.navChipBorderRadius.dp)

    override val swapAndSaveSuggestionBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)

    override val swapAndSaveImageBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)

    override val snackbarBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.snackbarBorderRadius.dp)

    /**
     * Every composable reading sheetBorderRadius from the same theme instance receives the same
     * shape object. Showing different radii requires building a new PcxBorderRadiusV2.
     */
    override val sheetBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.sheetBorderRadius.dp)

    override val progressStampStamperBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)

    override val progressBarBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.progressBarBorderRadius.dp)

    override val productTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.productTileBorderRadius.dp)

    override val productTileGcBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)

    override val miniProductTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)

    /**
     * Values are in dp, not pixels. Compose converts them against the current density when the
     * outline is drawn, so a 4 in the data becomes 8 px at density 2.
     */
    override val pageControlButtonRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.pageControlButtonRadius.dp)

    override val pageControlPanelRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.pageControlPanelRadius.dp)

    override val offerTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.offerTileBorderRadius.dp)

    override val offerTileImageBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)

    override val menutileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.menutileBorderRadius.dp)

    override val iconButtonBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)

    override val formBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.formBorderRadius.dp)

    override val filtersBorderRadiusDefault: RoundedCornerShape =
        RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)

    override val dialogBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.dialogBorderRadius.dp)

    /**
     * Each override must match a member of LdBorderRadiusThemeV2 by name and type. Each also reads
     * the field of the same name from PcxBorderRadiusV2Data, so adding a radius in this pattern
     * needs an entry in both.
     */
    override val checkboxBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.checkboxBorderRadius.dp)

    override val cardBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.cardBorderRadius.dp)

    override val buttonBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonBorderRadius.dp)

    override val buttonFaveBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)

    override val buttonUtilityBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)

    override val menuBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.menuBorderRadius.dp)

    override val buttonViewAllBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)

    override val bannerSpotlightBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)

    override val badgeBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.badgeBorderRadius.dp)

    override val badgeStockBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)

    override val alertBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.alertBorderRadius.dp)

    override val actionSheetBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)

    /**
     * The dot's corner size comes solely from the data value; nothing here adjusts it for the
     * dot's own dimensions.
     */
    override val dotRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.dotRadius.dp)
    override val atlBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadius.dp)

    /**
     * atlBorderRadius and atlBorderRadius2 read separate data fields, so changing one value in the
     * data never alters the other shape.
     */
    override val atlBorderRadius2: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadius2.dp)

    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail are distinct members that differ only in
     * word order. Each reads its own identically named field, so keep the pairing exact when
     * editing either one.
     */
    override val atlDetailBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)

    override val atlBorderRadiusDetail: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)

    override val atcBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcBorderRadius.dp)

    override val atcBorderRadiusFull: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)

    override val atcIncrementBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)

    override val buttonMenuBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)

    /**
     * The app bar radii follow the same single-value rule, so the search and cart shapes can only
     * differ by their two data values.
     */
    override val appBarSearchRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.appBarSearchRadius.dp)

    override val appBarCartRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.appBarCartRadius.dp)

    /**
     * From here the properties form a numbered scale, borderRadiusBr00 through borderRadiusBr06,
     * built like the component radii above. Each step takes whatever its own field holds and is
     * not derived from its neighbours.
     */
    override val borderRadiusBr00: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr00.dp)

    override val borderRadiusBr01: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr01.dp)

    override val borderRadiusBr02: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr02.dp)

    override val borderRadiusBr03: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr03.dp)

    override val borderRadiusBr04: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr04.dp)

    override val borderRadiusBr05: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr05.dp)

    /**
     * This is the last of the seven scale entries. A missing or renamed field in
     * PcxBorderRadiusV2Data shows up as a compile error at the matching initializer here, not at
     * runtime.
     */
    override val borderRadiusBr06: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr06.dp)
}
