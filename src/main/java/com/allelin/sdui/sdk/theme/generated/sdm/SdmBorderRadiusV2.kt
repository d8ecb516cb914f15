package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import i0.AdLoadState
import i0.CheckoutErrorAction

/**
 * Theme whose radii all come from one SdmBorderRadiusV2Data. With no argument, every value comes
 * from that class's defaults. radiusData is a plain constructor parameter, not a property, so only
 * the initializers below can read it and the object keeps no reference to it.
 */
class SdmBorderRadiusV2(radiusData: SdmBorderRadiusV2Data = SdmBorderRadiusV2Data()) : LdBorderRadiusThemeV2 {

    /**
     * Each initializer runs once, in declaration order, while the object is built. It stores what
     * fromRadius returns for the value radiusData holds at that moment. No initializer reads
     * another property, so reordering these lines changes nothing. Every override reads the
     * radiusData field of the same name; a new entry should keep that one-to-one mapping so values
     * don't cross between components.
     */
    override val variantsBorderRadiusLarge: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.variantsBorderRadiusLarge)
    override val variantsBorderRadiusMedium: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.variantsBorderRadiusMedium)
    override val variantsBorderRadiusSmall: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.variantsBorderRadiusSmall)
    override val navChipBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.navChipBorderRadius)
    override val swapAndSaveSuggestionBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.swapAndSaveSuggestionBorderRadius)
    override val swapAndSaveImageBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.swapAndSaveImageBorderRadius)
    override val snackbarBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.snackbarBorderRadius)
    override val sheetBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.sheetBorderRadius)
    override val progressStampStamperBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.progressStampStamperBorderRadius)
    override val progressBarBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.progressBarBorderRadius)
    override val productTileBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.productTileBorderRadius)
    override val productTileGcBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.productTileGcBorderRadius)
    override val miniProductTileBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.miniProductTileBorderRadius)
    override val pageControlButtonRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.pageControlButtonRadius)
    override val pageControlPanelRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.pageControlPanelRadius)
    override val offerTileBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.offerTileBorderRadius)
    override val offerTileImageBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.offerTileImageBorderRadius)
    override val menutileBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.menutileBorderRadius)
    override val iconButtonBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.iconButtonBorderRadius)
    override val formBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.formBorderRadius)
    override val filtersBorderRadiusDefault: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.filtersBorderRadiusDefault)
    override val dialogBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.dialogBorderRadius)
    override val checkboxBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.checkboxBorderRadius)
    override val cardBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.cardBorderRadius)
    override val buttonBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.buttonBorderRadius)
    override val buttonFaveBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.buttonFaveBorderRadius)
    override val buttonUtilityBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.buttonUtilityBorderRadius)
    override val menuBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.menuBorderRadius)
    override val buttonViewAllBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.buttonViewAllBorderRadius)
    override val bannerSpotlightBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.bannerSpotlightBorderRadius)
    override val badgeBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.badgeBorderRadius)
    override val badgeStockBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.badgeStockBorderRadius)
    override val alertBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.alertBorderRadius)
    override val actionSheetBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.actionSheetBorderRadius)
    override val dotRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.dotRadius)
    override val atlBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atlBorderRadius)
    /**
     * atlBorderRadius2 reads its own field rather than reusing atlBorderRadius, so the two can
     * differ.
     */
    override val atlBorderRadius2: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atlBorderRadius2)
    override val atlDetailBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atlDetailBorderRadius)
    /**
     * atlDetailBorderRadius and atlBorderRadiusDetail look alike but read two separate fields of
     * radiusData. Changing one leaves the other as it was.
     */
    override val atlBorderRadiusDetail: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atlBorderRadiusDetail)
    override val atcBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atcBorderRadius)
    override val atcBorderRadiusFull: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atcBorderRadiusFull)
    override val atcIncrementBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.atcIncrementBorderRadius)
    override val buttonMenuBorderRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.buttonMenuBorderRadius)
    override val appBarSearchRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.appBarSearchRadius)
    override val appBarCartRadius: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.appBarCartRadius)
    /**
     * The Br00 to Br06 entries go through the same fromRadius conversion as the component radii
     * above.
     */
    override val borderRadiusBr00: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr00)
    override val borderRadiusBr01: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr01)
    override val borderRadiusBr02: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr02)
    override val borderRadiusBr03: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr03)
    override val borderRadiusBr04: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr04)
    override val borderRadiusBr05: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr05)
    override val borderRadiusBr06: AdLoadState = CheckoutErrorAction.fromRadius(radiusData.borderRadiusBr06)
}
