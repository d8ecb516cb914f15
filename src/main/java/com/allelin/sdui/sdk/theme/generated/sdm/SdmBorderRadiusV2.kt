package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.CornerSize as AdLoadState
import androidx.compose.ui.unit.dp

/**
 * Theme whose radii all come from one SdmBorderRadiusV2Data. With no argument, every value comes
 * from that class's defaults. radiusData is a plain constructor parameter, not a property, so only
 * the initializers below can read it and the object keeps no reference to it.
 */
class SdmBorderRadiusV2(radiusData: SdmBorderRadiusV2Data = SdmBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {

    /**
     * Each initializer runs once, in declaration order, while the object is built. It stores what
     * CornerSize returns for the value radiusData holds at that moment. No initializer reads
     * another property, so reordering these lines changes nothing. Every override reads the
     * radiusData field of the same name; a new entry should keep that one-to-one mapping so values
     * don't cross between components.
     */
    override val variantsBorderRadiusLarge: AdLoadState = CornerSize(radiusData.variantsBorderRadiusLarge.dp)
    override val variantsBorderRadiusMedium: AdLoadState = CornerSize(radiusData.variantsBorderRadiusMedium.dp)
    override val variantsBorderRadiusSmall: AdLoadState = CornerSize(radiusData.variantsBorderRadiusSmall.dp)
    override val navChipBorderRadius: AdLoadState = CornerSize(radiusData.navChipBorderRadius.dp)
    override val swapAndSaveSuggestionBorderRadius: AdLoadState = CornerSize(radiusData.swapAndSaveSuggestionBorderRadius.dp)
    override val swapAndSaveImageBorderRadius: AdLoadState = CornerSize(radiusData.swapAndSaveImageBorderRadius.dp)
    override val snackbarBorderRadius: AdLoadState = CornerSize(radiusData.snackbarBorderRadius.dp)
    override val sheetBorderRadius: AdLoadState = CornerSize(radiusData.sheetBorderRadius.dp)
    override val progressStampStamperBorderRadius: AdLoadState = CornerSize(radiusData.progressStampStamperBorderRadius.dp)
    override val progressBarBorderRadius: AdLoadState = CornerSize(radiusData.progressBarBorderRadius.dp)
    override val productTileBorderRadius: AdLoadState = CornerSize(radiusData.productTileBorderRadius.dp)
    override val productTileGcBorderRadius: AdLoadState = CornerSize(radiusData.productTileGcBorderRadius.dp)
    override val miniProductTileBorderRadius: AdLoadState = CornerSize(radiusData.miniProductTileBorderRadius.dp)
    override val pageControlButtonRadius: AdLoadState = CornerSize(radiusData.pageControlButtonRadius.dp)
    override val pageControlPanelRadius: AdLoadState = CornerSize(radiusData.pageControlPanelRadius.dp)
    override val offerTileBorderRadius: AdLoadState = CornerSize(radiusData.offerTileBorderRadius.dp)
    override val offerTileImageBorderRadius: AdLoadState = CornerSize(radiusData.offerTileImageBorderRadius.dp)
    override val menutileBorderRadius: AdLoadState = CornerSize(radiusData.menutileBorderRadius.dp)
    override val iconButtonBorderRadius: AdLoadState = CornerSize(radiusData.iconButtonBorderRadius.dp)
    override val formBorderRadius: AdLoadState = CornerSize(radiusData.formBorderRadius.dp)
    override val filtersBorderRadiusDefault: AdLoadState = CornerSize(radiusData.filtersBorderRadiusDefault.dp)
    override val dialogBorderRadius: AdLoadState = CornerSize(radiusData.dialogBorderRadius.dp)
    override val checkboxBorderRadius: AdLoadState = CornerSize(radiusData.checkboxBorderRadius.dp)
    override val cardBorderRadius: AdLoadState = CornerSize(radiusData.cardBorderRadius.dp)
    override val buttonBorderRadius: AdLoadState = CornerSize(radiusData.buttonBorderRadius.dp)
    override val buttonFaveBorderRadius: AdLoadState = CornerSize(radiusData.buttonFaveBorderRadius.dp)
    override val buttonUtilityBorderRadius: AdLoadState = CornerSize(radiusData.buttonUtilityBorderRadius.dp)
    override val menuBorderRadius: AdLoadState = CornerSize(radiusData.menuBorderRadius.dp)
    override val buttonViewAllBorderRadius: AdLoadState = CornerSize(radiusData.buttonViewAllBorderRadius.dp)
    override val bannerSpotlightBorderRadius: AdLoadState = CornerSize(radiusData.bannerSpotlightBorderRadius.dp)
    override val badgeBorderRadius: AdLoadState = CornerSize(radiusData.badgeBorderRadius.dp)
    override val badgeStockBorderRadius: AdLoadState = CornerSize(radiusData.badgeStockBorderRadius.dp)
    override val alertBorderRadius: AdLoadState = CornerSize(radiusData.alertBorderRadius.dp)
    override val actionSheetBorderRadius: AdLoadState = CornerSize(radiusData.actionSheetBorderRadius.dp)
    override val dotRadius: AdLoadState = CornerSize(radiusData.dotRadius.dp)
    override val atlBorderRadius: AdLoadState = CornerSize(radiusData.atlBorderRadius.dp)
    /**
     * atlBorderRadius2 reads its own field rather than reusing atlBorderRadius, so the two can
     * differ.
     */
    override val atlBorderRadius2: AdLoadState = CornerSize(radiusData.atlBorderRadius2.dp)
    override val atlDetailBorderRadius: AdLoadState = CornerSize(radiusData.atlDetailBorderRadius.dp)
    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail look alike but read two separate fields of
     * radiusData. Changing one leaves the other as it was.
     */
    override val atlBorderRadiusDetail: AdLoadState = CornerSize(radiusData.atlBorderRadiusDetail.dp)
    override val atcBorderRadius: AdLoadState = CornerSize(radiusData.atcBorderRadius.dp)
    override val atcBorderRadiusFull: AdLoadState = CornerSize(radiusData.atcBorderRadiusFull.dp)
    override val atcIncrementBorderRadius: AdLoadState = CornerSize(radiusData.atcIncrementBorderRadius.dp)
    override val buttonMenuBorderRadius: AdLoadState = CornerSize(radiusData.buttonMenuBorderRadius.dp)
    override val appBarSearchRadius: AdLoadState = CornerSize(radiusData.appBarSearchRadius.dp)
    override val appBarCartRadius: AdLoadState = CornerSize(radiusData.appBarCartRadius.dp)
    /**
     * The Br00 to Br06 entries go through the same CornerSize conversion as the component radii
     * above.
     */
    override val borderRadiusBr00: AdLoadState = CornerSize(radiusData.borderRadiusBr00.dp)
    override val borderRadiusBr01: AdLoadState = CornerSize(radiusData.borderRadiusBr01.dp)
    override val borderRadiusBr02: AdLoadState = CornerSize(radiusData.borderRadiusBr02.dp)
    override val borderRadiusBr03: AdLoadState = CornerSize(radiusData.borderRadiusBr03.dp)
    override val borderRadiusBr04: AdLoadState = CornerSize(radiusData.borderRadiusBr04.dp)
    override val borderRadiusBr05: AdLoadState = CornerSize(radiusData.borderRadiusBr05.dp)
    override val borderRadiusBr06: AdLoadState = CornerSize(radiusData.borderRadiusBr06.dp)
}
