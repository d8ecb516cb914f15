/*
 * Turns a set of numeric corner radii into Compose corner shapes that fulfil the
 * LdBorderRadiusThemeV2 contract. A caller builds a JfBorderRadiusV2Data, or takes its defaults,
 * passes it to the constructor, and then reads finished shapes through the interface. radiusData
 * is a bare constructor parameter, not a property, so only the initializers below can see it and
 * the instance keeps no reference to it. No initializer reads another property, so the order they
 * run in has no effect on the results.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Each property passes the same-named field of radiusData through RoundedCornerShape once, during construction,
 * and keeps that result. Reads never call RoundedCornerShape again, so a theme instance holds fixed values.
 * With no argument, every value comes from the defaults of JfBorderRadiusV2Data().
 */
class JfBorderRadiusV2(radiusData: JfBorderRadiusV2Data = JfBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {
    /**
     * Calling .dp on a numeric field reads that number as density-independent pixels, and
     * RoundedCornerShape gives all four corners that one size. For example, a value of 8 becomes
     * 8.dp on every corner and is turned into pixels only when the shape is drawn at some density.
     * The property type is inferred as RoundedCornerShape, so code holding a JfBorderRadiusV2
     * directly sees that concrete type rather than the interface's declared type.
     */
    override val variantsBorderRadiusLarge = RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)
    override val variantsBorderRadiusMedium = RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)
    override val variantsBorderRadiusSmall = RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)
    override val navChipBorderRadius = RoundedCornerShape(radiusData.navChipBorderRadius.dp)
    override val swapAndSaveSuggestionBorderRadius = RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)
    override val swapAndSaveImageBorderRadius = RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)
    override val snackbarBorderRadius = RoundedCornerShape(radiusData.snackbarBorderRadius.dp)
    override val sheetBorderRadius = RoundedCornerShape(radiusData.sheetBorderRadius.dp)
    override val progressStampStamperBorderRadius = RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)
    override val progressBarBorderRadius = RoundedCornerShape(radiusData.progressBarBorderRadius.dp)
    override val productTileBorderRadius = RoundedCornerShape(radiusData.productTileBorderRadius.dp)
    override val productTileGcBorderRadius = RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)
    override val miniProductTileBorderRadius = RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)
    override val pageControlButtonRadius = RoundedCornerShape(radiusData.pageControlButtonRadius.dp)
    override val pageControlPanelRadius = RoundedCornerShape(radiusData.pageControlPanelRadius.dp)
    override val offerTileBorderRadius = RoundedCornerShape(radiusData.offerTileBorderRadius.dp)
    override val offerTileImageBorderRadius = RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)
    override val menutileBorderRadius = RoundedCornerShape(radiusData.menutileBorderRadius.dp)
    override val iconButtonBorderRadius = RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)
    override val formBorderRadius = RoundedCornerShape(radiusData.formBorderRadius.dp)
    override val filtersBorderRadiusDefault = RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)
    override val dialogBorderRadius = RoundedCornerShape(radiusData.dialogBorderRadius.dp)
    override val checkboxBorderRadius = RoundedCornerShape(radiusData.checkboxBorderRadius.dp)
    override val cardBorderRadius = RoundedCornerShape(radiusData.cardBorderRadius.dp)
    override val buttonBorderRadius = RoundedCornerShape(radiusData.buttonBorderRadius.dp)
    override val buttonFaveBorderRadius = RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)
    override val buttonUtilityBorderRadius = RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)
    override val menuBorderRadius = RoundedCornerShape(radiusData.menuBorderRadius.dp)
    override val buttonViewAllBorderRadius = RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)
    override val bannerSpotlightBorderRadius = RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)
    override val badgeBorderRadius = RoundedCornerShape(radiusData.badgeBorderRadius.dp)
    override val badgeStockBorderRadius = RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)
    override val alertBorderRadius = RoundedCornerShape(radiusData.alertBorderRadius.dp)
    override val actionSheetBorderRadius = RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)
    override val dotRadius = RoundedCornerShape(radiusData.dotRadius.dp)
    override val atlBorderRadius = RoundedCornerShape(radiusData.atlBorderRadius.dp)
    override val atlBorderRadius2 = RoundedCornerShape(radiusData.atlBorderRadius2.dp)
    /**
     * atlDetailBorderRadius here and atlBorderRadiusDetail on the next line are two separate
     * overrides. Each reads its own data field, so they match only when the data gives both the
     * same number.
     */
    override val atlDetailBorderRadius = RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)
    override val atlBorderRadiusDetail = RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)
    override val atcBorderRadius = RoundedCornerShape(radiusData.atcBorderRadius.dp)
    /**
     * Nothing in this line makes the shape fully rounded. Its radius is whatever number
     * atcBorderRadiusFull holds in the data, treated the same way as every other field.
     */
    override val atcBorderRadiusFull = RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)
    override val atcIncrementBorderRadius = RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)
    override val accordionDotRadius = RoundedCornerShape(radiusData.accordionDotRadius.dp)
    override val appBarSearchRadius = RoundedCornerShape(radiusData.appBarSearchRadius.dp)
    override val appBarCartRadius = RoundedCornerShape(radiusData.appBarCartRadius.dp)
    override val bannerBorderRadius = RoundedCornerShape(radiusData.bannerBorderRadius.dp)
    override val buttonMenuBorderRadius = RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)
    override val switchBorderRadius = RoundedCornerShape(radiusData.switchBorderRadius.dp)
    /**
     * The spelling iconButtonLargeborderRaduis has to match both the interface member and the data
     * field exactly. Correcting it in only one place breaks the override or the field lookup.
     */
    override val iconButtonLargeborderRaduis = RoundedCornerShape(radiusData.iconButtonLargeborderRaduis.dp)
    /**
     * Br00 through Br06 each read their own field. Nothing here checks that the values rise in
     * order or differ from one another.
     */
    override val borderRadiusBr00= RoundedCornerShape(radiusData.borderRadiusBr00.dp)
    override val borderRadiusBr01 = RoundedCornerShape(radiusData.borderRadiusBr01.dp)
    override val borderRadiusBr02= RoundedCornerShape(radiusData.borderRadiusBr02.dp)
    override val borderRadiusBr03= RoundedCornerShape(radiusData.borderRadiusBr03.dp)
    override val borderRadiusBr04= RoundedCornerShape(radiusData.borderRadiusBr04.dp)
    override val borderRadiusBr05= RoundedCornerShape(radiusData.borderRadiusBr05.dp)
    /**
     * A new interface member needs a data field and a line of this same form. If the interface
     * leaves that member abstract, the class will not compile until the line is added.
     */
    override val borderRadiusBr06= RoundedCornerShape(radiusData.borderRadiusBr06.dp)
}
