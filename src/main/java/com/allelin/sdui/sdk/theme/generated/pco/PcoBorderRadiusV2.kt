package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.CornerSize as AdLoadState
import androidx.compose.ui.unit.dp

/**
 * This file is auto-generated and should not be modified manually.
 * */
public class PcoBorderRadiusV2(
    radiusData: PcoBorderRadiusV2Data = PcoBorderRadiusV2Data(),
) : LdBorderRadiusThemeV2 {
    /**
     * Every property below is computed once, in declaration order, while the instance is
     * constructed, and holds the result of CornerSize from that moment rather than
     * reading radiusData on each access. radiusData is a plain constructor parameter used only in
     * these initializers, so the instance keeps no field for it once construction ends. When no
     * argument is passed, each construction builds a fresh PcoBorderRadiusV2Data() as the source.
     */
    public override val buttonBorderRadius: AdLoadState =
        CornerSize(radiusData.buttonBorderRadius.dp)

    /**
     * Each override reads the field of radiusData with exactly the same name. An abstract radius
     * added to LdBorderRadiusThemeV2 therefore needs both a matching field in
     * PcoBorderRadiusV2Data and a line here, or this class will not compile.
     */
    public override val buttonViewAllBorderRadius: AdLoadState =
        CornerSize(radiusData.buttonViewAllBorderRadius.dp)

    public override val buttonFaveBorderRadius: AdLoadState =
        CornerSize(radiusData.buttonFaveBorderRadius.dp)

    public override val buttonMenuBorderRadius: AdLoadState =
        CornerSize(radiusData.buttonMenuBorderRadius.dp)

    public override val buttonUtilityBorderRadius: AdLoadState =
        CornerSize(radiusData.buttonUtilityBorderRadius.dp)

    public override val atlBorderRadius: AdLoadState =
        CornerSize(radiusData.atlBorderRadius.dp)

    /**
     * atlBorderRadiusDetail and atlDetailBorderRadius are two separate fields. Each one maps only
     * to the override of the same name, so swapping them changes which value callers see.
     */
    public override val atlBorderRadiusDetail: AdLoadState =
        CornerSize(radiusData.atlBorderRadiusDetail.dp)

    public override val atlBorderRadius2: AdLoadState =
        CornerSize(radiusData.atlBorderRadius2.dp)

    public override val atlDetailBorderRadius: AdLoadState =
        CornerSize(radiusData.atlDetailBorderRadius.dp)

    public override val atcBorderRadius: AdLoadState =
        CornerSize(radiusData.atcBorderRadius.dp)

    public override val atcBorderRadiusFull: AdLoadState =
        CornerSize(radiusData.atcBorderRadiusFull.dp)

    public override val atcIncrementBorderRadius: AdLoadState =
        CornerSize(radiusData.atcIncrementBorderRadius.dp)

    public override val iconButtonBorderRadius: AdLoadState =
        CornerSize(radiusData.iconButtonBorderRadius.dp)

    public override val badgeBorderRadius: AdLoadState =
        CornerSize(radiusData.badgeBorderRadius.dp)

    public override val badgeStockBorderRadius: AdLoadState =
        CornerSize(radiusData.badgeStockBorderRadius.dp)

    public override val checkboxBorderRadius: AdLoadState =
        CornerSize(radiusData.checkboxBorderRadius.dp)

    public override val alertBorderRadius: AdLoadState =
        CornerSize(radiusData.alertBorderRadius.dp)

    /**
     * The numbered steps borderRadiusBr00 through borderRadiusBr06 go through the same call as the
     * named radii. This class enforces no ordering or range between them.
     */
    public override val borderRadiusBr00: AdLoadState =
        CornerSize(radiusData.borderRadiusBr00.dp)

    public override val borderRadiusBr01: AdLoadState =
        CornerSize(radiusData.borderRadiusBr01.dp)

    public override val borderRadiusBr02: AdLoadState =
        CornerSize(radiusData.borderRadiusBr02.dp)

    public override val borderRadiusBr03: AdLoadState =
        CornerSize(radiusData.borderRadiusBr03.dp)

    public override val borderRadiusBr04: AdLoadState =
        CornerSize(radiusData.borderRadiusBr04.dp)

    public override val borderRadiusBr05: AdLoadState =
        CornerSize(radiusData.borderRadiusBr05.dp)

    public override val borderRadiusBr06: AdLoadState =
        CornerSize(radiusData.borderRadiusBr06.dp)

    public override val miniProductTileBorderRadius: AdLoadState =
        CornerSize(radiusData.miniProductTileBorderRadius.dp)

    public override val dialogBorderRadius: AdLoadState =
        CornerSize(radiusData.dialogBorderRadius.dp)

    public override val cardBorderRadius: AdLoadState =
        CornerSize(radiusData.cardBorderRadius.dp)

    public override val menutileBorderRadius: AdLoadState =
        CornerSize(radiusData.menutileBorderRadius.dp)

    public override val variantsBorderRadiusLarge: AdLoadState =
        CornerSize(radiusData.variantsBorderRadiusLarge.dp)

    public override val variantsBorderRadiusMedium: AdLoadState =
        CornerSize(radiusData.variantsBorderRadiusMedium.dp)

    public override val variantsBorderRadiusSmall: AdLoadState =
        CornerSize(radiusData.variantsBorderRadiusSmall.dp)

    public override val actionSheetBorderRadius: AdLoadState =
        CornerSize(radiusData.actionSheetBorderRadius.dp)

    public override val appBarCartRadius: AdLoadState =
        CornerSize(radiusData.appBarCartRadius.dp)

    public override val appBarSearchRadius: AdLoadState =
        CornerSize(radiusData.appBarSearchRadius.dp)

    public override val snackbarBorderRadius: AdLoadState =
        CornerSize(radiusData.snackbarBorderRadius.dp)

    public override val sheetBorderRadius: AdLoadState =
        CornerSize(radiusData.sheetBorderRadius.dp)

    public override val formBorderRadius: AdLoadState =
        CornerSize(radiusData.formBorderRadius.dp)

    public override val productTileBorderRadius: AdLoadState =
        CornerSize(radiusData.productTileBorderRadius.dp)

    public override val productTileGcBorderRadius: AdLoadState =
        CornerSize(radiusData.productTileGcBorderRadius.dp)

    public override val swapAndSaveImageBorderRadius: AdLoadState =
        CornerSize(radiusData.swapAndSaveImageBorderRadius.dp)

    public override val swapAndSaveSuggestionBorderRadius: AdLoadState =
        CornerSize(radiusData.swapAndSaveSuggestionBorderRadius.dp)

    public override val menuBorderRadius: AdLoadState =
        CornerSize(radiusData.menuBorderRadius.dp)

    public override val offerTileBorderRadius: AdLoadState =
        CornerSize(radiusData.offerTileBorderRadius.dp)

    public override val offerTileImageBorderRadius: AdLoadState =
        CornerSize(radiusData.offerTileImageBorderRadius.dp)

    public override val bannerSpotlightBorderRadius: AdLoadState =
        CornerSize(radiusData.bannerSpotlightBorderRadius.dp)

    public override val pageControlPanelRadius: AdLoadState =
        CornerSize(radiusData.pageControlPanelRadius.dp)

    public override val pageControlButtonRadius: AdLoadState =
        CornerSize(radiusData.pageControlButtonRadius.dp)

    /**
     * This follows the same one-to-one rule as the other properties. It sits on one line only
     * because it fits.
     */
    public override val dotRadius: AdLoadState = CornerSize(radiusData.dotRadius.dp)

    public override val navChipBorderRadius: AdLoadState =
        CornerSize(radiusData.navChipBorderRadius.dp)

    public override val progressBarBorderRadius: AdLoadState =
        CornerSize(radiusData.progressBarBorderRadius.dp)

    public override val progressStampStamperBorderRadius: AdLoadState =
        CornerSize(radiusData.progressStampStamperBorderRadius.dp)

    public override val filtersBorderRadiusDefault: AdLoadState =
        CornerSize(radiusData.filtersBorderRadiusDefault.dp)
}
