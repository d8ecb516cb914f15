/*
 * Turns a set of numeric corner-radius values into Compose RoundedCornerShape objects exposed
 * through the LdBorderRadiusThemeV2 interface, so UI code that reads shapes through that interface
 * gets these radii. Each property reads the field of the same name from a PcoBorderRadiusV2Data
 * and wraps it as a density-independent size applied to all four corners. Data flows one way, from
 * the data object into the shapes at construction, and the class has no methods or other state.
 * Changing the theme means building a new instance from different data.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * This file is auto-generated and should not be modified manually.
 * */
public class PcoBorderRadiusV2(
    radiusData: PcoBorderRadiusV2Data = PcoBorderRadiusV2Data(),
) : LdBorderRadiusThemeV2 {
    /**
     * Every property below is computed once, in declaration order, while the instance is
     * constructed, and holds the result of RoundedCornerShape from that moment rather than
     * reading radiusData on each access. radiusData is a plain constructor parameter used only in
     * these initializers, so the instance keeps no field for it once construction ends. When no
     * argument is passed, each construction builds a fresh PcoBorderRadiusV2Data() as the source.
     */
    public override val buttonBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonBorderRadius.dp)

    /**
     * Every property follows the same pattern: a value of 8 becomes 8.dp, and
     * RoundedCornerShape(8.dp) rounds each of the four corners by 8 dp. Compose converts that to
     * pixels with the current screen density when the shape is drawn, so one stored shape suits
     * any screen. A new radius needs a property in the interface and a field in the data class,
     * because the override modifier requires an interface member and the initializer reads the
     * data field.
     */
    public override val buttonViewAllBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)

    public override val buttonFaveBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)

    public override val buttonMenuBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)

    public override val buttonUtilityBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)

    /**
     * The atl group maps its four data fields one to one, so atlBorderRadiusDetail and
     * atlDetailBorderRadius are separate fields and can hold different values despite their
     * similar names.
     */
    public override val atlBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadius.dp)

    public override val atlBorderRadiusDetail: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)

    public override val atlBorderRadius2: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlBorderRadius2.dp)

    public override val atlDetailBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)

    public override val atcBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcBorderRadius.dp)

    /**
     * Nothing here makes this shape fully rounded; it uses the plain radius stored in
     * atcBorderRadiusFull, the same as every other property.
     */
    public override val atcBorderRadiusFull: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)

    public override val atcIncrementBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)

    public override val iconButtonBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)

    public override val badgeBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.badgeBorderRadius.dp)

    public override val badgeStockBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)

    public override val checkboxBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.checkboxBorderRadius.dp)

    public override val alertBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.alertBorderRadius.dp)

    /**
     * The numbered series Br00 through Br06 reads seven separate data fields. The code imposes no
     * ordering or size relation between them, so any scale comes only from the values supplied in
     * the data.
     */
    public override val borderRadiusBr00: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr00.dp)

    public override val borderRadiusBr01: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr01.dp)

    public override val borderRadiusBr02: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr02.dp)

    public override val borderRadiusBr03: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr03.dp)

    public override val borderRadiusBr04: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr04.dp)

    public override val borderRadiusBr05: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr05.dp)

    public override val borderRadiusBr06: RoundedCornerShape =
        RoundedCornerShape(radiusData.borderRadiusBr06.dp)

    public override val miniProductTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)

    public override val dialogBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.dialogBorderRadius.dp)

    public override val cardBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.cardBorderRadius.dp)

    /**
     * The spelling menutileBorderRadius must match exactly between this override, the interface
     * member and the data field, because the compiler ties them together by name.
     */
    public override val menutileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.menutileBorderRadius.dp)

    /**
     * The three variants sizes are read independently, so nothing here checks that Large is at
     * least Medium or that Medium is at least Small.
     */
    public override val variantsBorderRadiusLarge: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)

    public override val variantsBorderRadiusMedium: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)

    public override val variantsBorderRadiusSmall: RoundedCornerShape =
        RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)

    public override val actionSheetBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)

    /**
     * The two app bar properties end in Radius rather than BorderRadius but are built the same
     * way. Callers reach them through the same interface as the others.
     */
    public override val appBarCartRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.appBarCartRadius.dp)

    public override val appBarSearchRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.appBarSearchRadius.dp)

    public override val snackbarBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.snackbarBorderRadius.dp)

    public override val sheetBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.sheetBorderRadius.dp)

    public override val formBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.formBorderRadius.dp)

    public override val productTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.productTileBorderRadius.dp)

    /**
     * productTileGcBorderRadius is its own data field and is not derived from
     * productTileBorderRadius, so changing one does not affect the other.
     */
    public override val productTileGcBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)

    public override val swapAndSaveImageBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)

    public override val swapAndSaveSuggestionBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)

    public override val menuBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.menuBorderRadius.dp)

    public override val offerTileBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.offerTileBorderRadius.dp)

    public override val offerTileImageBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)

    public override val bannerSpotlightBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)

    /**
     * The page control panel and button radii, and dotRadius below, come from separate fields.
     * Each can be tuned without touching the others.
     */
    public override val pageControlPanelRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.pageControlPanelRadius.dp)

    public override val pageControlButtonRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.pageControlButtonRadius.dp)

    /**
     * This line is the same conversion as the others and only fits on one line.
     */
    public override val dotRadius: RoundedCornerShape = RoundedCornerShape(radiusData.dotRadius.dp)

    public override val navChipBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.navChipBorderRadius.dp)

    public override val progressBarBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.progressBarBorderRadius.dp)

    public override val progressStampStamperBorderRadius: RoundedCornerShape =
        RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)

    /**
     * This is the last shape. An extra field added to the data class has no effect until a
     * matching property is added here and in the interface.
     */
    public override val filtersBorderRadiusDefault: RoundedCornerShape =
        RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)
}
