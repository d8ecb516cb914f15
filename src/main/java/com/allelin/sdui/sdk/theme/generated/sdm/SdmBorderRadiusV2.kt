/*
 * Turns a set of plain numeric corner radii into Compose shapes for the LdBorderRadiusThemeV2
 * theme contract. The constructor receives an SdmBorderRadiusV2Data, and each overridden property
 * converts the matching number to Dp. It then wraps that Dp in a RoundedCornerShape whose four
 * corners are equal. All the work happens once during construction; after that the object only
 * hands out the stored shapes, so reading them has no side effects and needs no call order.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * radiusData is a plain constructor parameter, not a property, so only the initializers below read
 * it and the object keeps no reference to it. The radii are fixed for each instance, so applying
 * different numbers means building a new SdmBorderRadiusV2. Leaving out the argument uses a fresh
 * SdmBorderRadiusV2Data().
 */
class SdmBorderRadiusV2(radiusData: SdmBorderRadiusV2Data = SdmBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {

    /**
     * Each initializer runs once, in declaration order, while the object is built. It stores what
     * RoundedCornerShape returns for the value radiusData holds at that moment. No initializer reads
     * another property, so reordering these lines changes nothing. Every override reads the
     * radiusData field of the same name; a new entry should keep that one-to-one mapping so values
     * don't cross between components.
     */
    override val variantsBorderRadiusLarge: RoundedCornerShape = RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)
    /**
     * For example, if radiusData.variantsBorderRadiusMedium is 8, this becomes
     * RoundedCornerShape(8.dp), rounding every corner by 8 density-independent pixels. Nothing
     * here requires Large ≥ Medium ≥ Small; each value passes through as given.
     */
    override val variantsBorderRadiusMedium: RoundedCornerShape = RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)
    override val variantsBorderRadiusSmall: RoundedCornerShape = RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)
    override val navChipBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.navChipBorderRadius.dp)
    override val swapAndSaveSuggestionBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)
    override val swapAndSaveImageBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)
    override val snackbarBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.snackbarBorderRadius.dp)
    override val sheetBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.sheetBorderRadius.dp)
    override val progressStampStamperBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)
    override val progressBarBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.progressBarBorderRadius.dp)
    override val productTileBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.productTileBorderRadius.dp)
    override val productTileGcBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)
    override val miniProductTileBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)
    override val pageControlButtonRadius: RoundedCornerShape = RoundedCornerShape(radiusData.pageControlButtonRadius.dp)
    override val pageControlPanelRadius: RoundedCornerShape = RoundedCornerShape(radiusData.pageControlPanelRadius.dp)
    override val offerTileBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.offerTileBorderRadius.dp)
    override val offerTileImageBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)
    override val menutileBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.menutileBorderRadius.dp)
    override val iconButtonBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)
    override val formBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.formBorderRadius.dp)
    override val filtersBorderRadiusDefault: RoundedCornerShape = RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)
    override val dialogBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.dialogBorderRadius.dp)
    override val checkboxBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.checkboxBorderRadius.dp)
    override val cardBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.cardBorderRadius.dp)
    override val buttonBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.buttonBorderRadius.dp)
    override val buttonFaveBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)
    override val buttonUtilityBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)
    override val menuBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.menuBorderRadius.dp)
    override val buttonViewAllBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)
    override val bannerSpotlightBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)
    override val badgeBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.badgeBorderRadius.dp)
    override val badgeStockBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)
    override val alertBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.alertBorderRadius.dp)
    override val actionSheetBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)
    /**
     * With a RoundedCornerShape, a radius equal to half the side of a square element draws a
     * circle. Whether the dot comes out round therefore depends on the number supplied and the
     * size the dot is drawn at.
     */
    override val dotRadius: RoundedCornerShape = RoundedCornerShape(radiusData.dotRadius.dp)
    override val atlBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.atlBorderRadius.dp)
    /**
     * atlBorderRadius2, atlDetailBorderRadius and atlBorderRadiusDetail are three separate
     * overrides with three source fields. Despite the similar names, none of them falls back to or
     * copies another.
     */
    override val atlBorderRadius2: RoundedCornerShape = RoundedCornerShape(radiusData.atlBorderRadius2.dp)
    override val atlDetailBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)
    override val atlBorderRadiusDetail: RoundedCornerShape = RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)
    override val atcBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.atcBorderRadius.dp)
    /**
     * The Full variant is still a fixed dp radius from radiusData, not a percentage-based shape.
     * Whether it looks fully rounded therefore depends on the supplied number relative to the size
     * of the element that uses it.
     */
    override val atcBorderRadiusFull: RoundedCornerShape = RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)
    override val atcIncrementBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)
    override val buttonMenuBorderRadius: RoundedCornerShape = RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)
    override val appBarSearchRadius: RoundedCornerShape = RoundedCornerShape(radiusData.appBarSearchRadius.dp)
    /**
     * The search and cart radii of the app bar come from independent fields, so the two shapes
     * match only when the data gives them the same number.
     */
    override val appBarCartRadius: RoundedCornerShape = RoundedCornerShape(radiusData.appBarCartRadius.dp)
    /**
     * The Br00 to Br06 entries go through the same RoundedCornerShape conversion as the component radii
     * above.
     */
    override val borderRadiusBr00: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr00.dp)
    /**
     * As a worked case, a borderRadiusBr01 of 4 yields RoundedCornerShape(4.dp). The scale steps
     * are not checked against each other, so Br01 may exceed Br02 if the data says so.
     */
    override val borderRadiusBr01: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr01.dp)
    override val borderRadiusBr02: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr02.dp)
    override val borderRadiusBr03: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr03.dp)
    override val borderRadiusBr04: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr04.dp)
    override val borderRadiusBr05: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr05.dp)
    /**
     * Br06 ends the list. Adding a step means declaring it on LdBorderRadiusThemeV2 and
     * SdmBorderRadiusV2Data as well, since this class can only override existing interface members
     * and read existing data fields.
     */
    override val borderRadiusBr06: RoundedCornerShape = RoundedCornerShape(radiusData.borderRadiusBr06.dp)
}
