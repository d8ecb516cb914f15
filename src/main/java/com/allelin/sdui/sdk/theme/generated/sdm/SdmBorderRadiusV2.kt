package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape as AdLoadState
import androidx.compose.ui.unit.dp

/**
 * Theme whose radii all come from one SdmBorderRadiusV2Data. With no argument, every value comes
 * from that class's defaults. radiusData is a plain constructor parameter, not a property, so only
 * the initializers below can read it and the object keeps no reference to it.
 */
class SdmBorderRadiusV2(radiusData: SdmBorderRadiusV2Data = SdmBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {

    /**
     * Each initializer runs once, in declaration order, while the object is built. It stores what
     * RoundedCornerShape returns for the value radiusData holds at that moment. No initializer reads
     * another property, so reordering these lines changes nothing. Every override reads the
     * radiusData field of the same name; a new entry should keep that one-to-one mapping so values
     * don't cross between components.
     */
    override val variantsBorderRadiusLarge: AdLoadState = RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)
    override val variantsBorderRadiusMedium: AdLoadState = RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)
    override val variantsBorderRadiusSmall: AdLoadState = RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)
    override val navChipBorderRadius: AdLoadState = RoundedCornerShape(radiusData.navChipBorderRadius.dp)
    override val swapAndSaveSuggestionBorderRadius: AdLoadState = RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)
    override val swapAndSaveImageBorderRadius: AdLoadState = RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)
    override val snackbarBorderRadius: AdLoadState = RoundedCornerShape(radiusData.snackbarBorderRadius.dp)
    override val sheetBorderRadius: AdLoadState = RoundedCornerShape(radiusData.sheetBorderRadius.dp)
    override val progressStampStamperBorderRadius: AdLoadState = RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)
    override val progressBarBorderRadius: AdLoadState = RoundedCornerShape(radiusData.progressBarBorderRadius.dp)
    override val productTileBorderRadius: AdLoadState = RoundedCornerShape(radiusData.productTileBorderRadius.dp)
    override val productTileGcBorderRadius: AdLoadState = RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)
    override val miniProductTileBorderRadius: AdLoadState = RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)
    override val pageControlButtonRadius: AdLoadState = RoundedCornerShape(radiusData.pageControlButtonRadius.dp)
    override val pageControlPanelRadius: AdLoadState = RoundedCornerShape(radiusData.pageControlPanelRadius.dp)
    override val offerTileBorderRadius: AdLoadState = RoundedCornerShape(radiusData.offerTileBorderRadius.dp)
    override val offerTileImageBorderRadius: AdLoadState = RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)
    override val menutileBorderRadius: AdLoadState = RoundedCornerShape(radiusData.menutileBorderRadius.dp)
    override val iconButtonBorderRadius: AdLoadState = RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)
    override val formBorderRadius: AdLoadState = RoundedCornerShape(radiusData.formBorderRadius.dp)
    override val filtersBorderRadiusDefault: AdLoadState = RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)
    override val dialogBorderRadius: AdLoadState = RoundedCornerShape(radiusData.dialogBorderRadius.dp)
    override val checkboxBorderRadius: AdLoadState = RoundedCornerShape(radiusData.checkboxBorderRadius.dp)
    override val cardBorderRadius: AdLoadState = RoundedCornerShape(radiusData.cardBorderRadius.dp)
    override val buttonBorderRadius: AdLoadState = RoundedCornerShape(radiusData.buttonBorderRadius.dp)
    override val buttonFaveBorderRadius: AdLoadState = RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)
    override val buttonUtilityBorderRadius: AdLoadState = RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)
    override val menuBorderRadius: AdLoadState = RoundedCornerShape(radiusData.menuBorderRadius.dp)
    override val buttonViewAllBorderRadius: AdLoadState = RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)
    override val bannerSpotlightBorderRadius: AdLoadState = RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)
    override val badgeBorderRadius: AdLoadState = RoundedCornerShape(radiusData.badgeBorderRadius.dp)
    override val badgeStockBorderRadius: AdLoadState = RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)
    override val alertBorderRadius: AdLoadState = RoundedCornerShape(radiusData.alertBorderRadius.dp)
    override val actionSheetBorderRadius: AdLoadState = RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)
    override val dotRadius: AdLoadState = RoundedCornerShape(radiusData.dotRadius.dp)
    override val atlBorderRadius: AdLoadState = RoundedCornerShape(radiusData.atlBorderRadius.dp)
    /**
     * atlBorderRadius2 reads its own field rather than reusing atlBorderRadius, so the two can
     * differ.
     */
    override val atlBorderRadius2: AdLoadState = RoundedCornerShape(radiusData.atlBorderRadius2.dp)
    override val atlDetailBorderRadius: AdLoadState = RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)
    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail look alike but read two separate fields of
     * radiusData. Changing one leaves the other as it was.
     */
    override val atlBorderRadiusDetail: AdLoadState = RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)
    override val atcBorderRadius: AdLoadState = RoundedCornerShape(radiusData.atcBorderRadius.dp)
    override val atcBorderRadiusFull: AdLoadState = RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)
    override val atcIncrementBorderRadius: AdLoadState = RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)
    override val buttonMenuBorderRadius: AdLoadState = RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)
    override val appBarSearchRadius: AdLoadState = RoundedCornerShape(radiusData.appBarSearchRadius.dp)
    override val appBarCartRadius: AdLoadState = RoundedCornerShape(radiusData.appBarCartRadius.dp)
    /**
     * The Br00 to Br06 entries go through the same RoundedCornerShape conversion as the component radii
     * above.
     */
    override val borderRadiusBr00: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr00.dp)
    override val borderRadiusBr01: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr01.dp)
    override val borderRadiusBr02: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr02.dp)
    override val borderRadiusBr03: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr03.dp)
    override val borderRadiusBr04: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr04.dp)
    override val borderRadiusBr05: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr05.dp)
    override val borderRadiusBr06: AdLoadState = RoundedCornerShape(radiusData.borderRadiusBr06.dp)
}
