package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import shape.AdLoadState
import shape.CheckoutErrorAction

/**
 * This file is auto-generated and should not be modified manually.
 * */
public class PcoBorderRadiusV2(
    radiusData: PcoBorderRadiusV2Data = PcoBorderRadiusV2Data(),
) : LdBorderRadiusThemeV2 {
    /**
     * Every property below is computed once, in declaration order, while the instance is
     * constructed, and holds the result of CheckoutErrorAction.b from that moment rather than
     * reading radiusData on each access. radiusData is a plain constructor parameter used only in
     * these initializers, so the instance keeps no field for it once construction ends. When no
     * argument is passed, each construction builds a fresh PcoBorderRadiusV2Data() as the source.
     */
    public override val buttonBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.buttonBorderRadius)

    /**
     * Each override reads the field of radiusData with exactly the same name. An abstract radius
     * added to LdBorderRadiusThemeV2 therefore needs both a matching field in
     * PcoBorderRadiusV2Data and a line here, or this class will not compile.
     */
    public override val buttonViewAllBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.buttonViewAllBorderRadius)

    public override val buttonFaveBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.buttonFaveBorderRadius)

    public override val buttonMenuBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.buttonMenuBorderRadius)

    public override val buttonUtilityBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.buttonUtilityBorderRadius)

    public override val atlBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.atlBorderRadius)

    /**
     * atlBorderRadiusDetail and atlDetailBorderRadius are two separate fields. Each one maps only
     * to the override of the same name, so swapping them changes which value callers see.
     */
    public override val atlBorderRadiusDetail: AdLoadState =
        CheckoutErrorAction.b(radiusData.atlBorderRadiusDetail)

    public override val atlBorderRadius2: AdLoadState =
        CheckoutErrorAction.b(radiusData.atlBorderRadius2)

    public override val atlDetailBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.atlDetailBorderRadius)

    public override val atcBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.atcBorderRadius)

    public override val atcBorderRadiusFull: AdLoadState =
        CheckoutErrorAction.b(radiusData.atcBorderRadiusFull)

    public override val atcIncrementBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.atcIncrementBorderRadius)

    public override val iconButtonBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.iconButtonBorderRadius)

    public override val badgeBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.badgeBorderRadius)

    public override val badgeStockBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.badgeStockBorderRadius)

    public override val checkboxBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.checkboxBorderRadius)

    public override val alertBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.alertBorderRadius)

    /**
     * The numbered steps borderRadiusBr00 through borderRadiusBr06 go through the same call as the
     * named radii. This class enforces no ordering or range between them.
     */
    public override val borderRadiusBr00: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr00)

    public override val borderRadiusBr01: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr01)

    public override val borderRadiusBr02: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr02)

    public override val borderRadiusBr03: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr03)

    public override val borderRadiusBr04: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr04)

    public override val borderRadiusBr05: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr05)

    public override val borderRadiusBr06: AdLoadState =
        CheckoutErrorAction.b(radiusData.borderRadiusBr06)

    public override val miniProductTileBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.miniProductTileBorderRadius)

    public override val dialogBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.dialogBorderRadius)

    public override val cardBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.cardBorderRadius)

    public override val menutileBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.menutileBorderRadius)

    public override val variantsBorderRadiusLarge: AdLoadState =
        CheckoutErrorAction.b(radiusData.variantsBorderRadiusLarge)

    public override val variantsBorderRadiusMedium: AdLoadState =
        CheckoutErrorAction.b(radiusData.variantsBorderRadiusMedium)

    public override val variantsBorderRadiusSmall: AdLoadState =
        CheckoutErrorAction.b(radiusData.variantsBorderRadiusSmall)

    public override val actionSheetBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.actionSheetBorderRadius)

    public override val appBarCartRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.appBarCartRadius)

    public override val appBarSearchRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.appBarSearchRadius)

    public override val snackbarBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.snackbarBorderRadius)

    public override val sheetBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.sheetBorderRadius)

    public override val formBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.formBorderRadius)

    public override val productTileBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.productTileBorderRadius)

    public override val productTileGcBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.productTileGcBorderRadius)

    public override val swapAndSaveImageBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.swapAndSaveImageBorderRadius)

    public override val swapAndSaveSuggestionBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.swapAndSaveSuggestionBorderRadius)

    public override val menuBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.menuBorderRadius)

    public override val offerTileBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.offerTileBorderRadius)

    public override val offerTileImageBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.offerTileImageBorderRadius)

    public override val bannerSpotlightBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.bannerSpotlightBorderRadius)

    public override val pageControlPanelRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.pageControlPanelRadius)

    public override val pageControlButtonRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.pageControlButtonRadius)

    /**
     * This follows the same one-to-one rule as the other properties. It sits on one line only
     * because it fits.
     */
    public override val dotRadius: AdLoadState = CheckoutErrorAction.b(radiusData.dotRadius)

    public override val navChipBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.navChipBorderRadius)

    public override val progressBarBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.progressBarBorderRadius)

    public override val progressStampStamperBorderRadius: AdLoadState =
        CheckoutErrorAction.b(radiusData.progressStampStamperBorderRadius)

    public override val filtersBorderRadiusDefault: AdLoadState =
        CheckoutErrorAction.b(radiusData.filtersBorderRadiusDefault)
}
