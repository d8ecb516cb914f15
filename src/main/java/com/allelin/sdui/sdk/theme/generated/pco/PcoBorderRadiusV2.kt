package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderRadiusThemeV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape as AdLoadState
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
    public override val buttonBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.buttonBorderRadius.dp)

    /**
     * Each override reads the field of radiusData with exactly the same name. An abstract radius
     * added to LdBorderRadiusThemeV2 therefore needs both a matching field in
     * PcoBorderRadiusV2Data and a line here, or this class will not compile.
     */
    public override val buttonViewAllBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.buttonViewAllBorderRadius.dp)

    public override val buttonFaveBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.buttonFaveBorderRadius.dp)

    public override val buttonMenuBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.buttonMenuBorderRadius.dp)

    public override val buttonUtilityBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.buttonUtilityBorderRadius.dp)

    public override val atlBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.atlBorderRadius.dp)

    /**
     * atlBorderRadiusDetail and atlDetailBorderRadius are two separate fields. Each one maps only
     * to the override of the same name, so swapping them changes which value callers see.
     */
    public override val atlBorderRadiusDetail: AdLoadState =
        RoundedCornerShape(radiusData.atlBorderRadiusDetail.dp)

    public override val atlBorderRadius2: AdLoadState =
        RoundedCornerShape(radiusData.atlBorderRadius2.dp)

    public override val atlDetailBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.atlDetailBorderRadius.dp)

    public override val atcBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.atcBorderRadius.dp)

    public override val atcBorderRadiusFull: AdLoadState =
        RoundedCornerShape(radiusData.atcBorderRadiusFull.dp)

    public override val atcIncrementBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.atcIncrementBorderRadius.dp)

    public override val iconButtonBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.iconButtonBorderRadius.dp)

    public override val badgeBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.badgeBorderRadius.dp)

    public override val badgeStockBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.badgeStockBorderRadius.dp)

    public override val checkboxBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.checkboxBorderRadius.dp)

    public override val alertBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.alertBorderRadius.dp)

    /**
     * The numbered steps borderRadiusBr00 through borderRadiusBr06 go through the same call as the
     * named radii. This class enforces no ordering or range between them.
     */
    public override val borderRadiusBr00: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr00.dp)

    public override val borderRadiusBr01: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr01.dp)

    public override val borderRadiusBr02: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr02.dp)

    public override val borderRadiusBr03: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr03.dp)

    public override val borderRadiusBr04: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr04.dp)

    public override val borderRadiusBr05: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr05.dp)

    public override val borderRadiusBr06: AdLoadState =
        RoundedCornerShape(radiusData.borderRadiusBr06.dp)

    public override val miniProductTileBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.miniProductTileBorderRadius.dp)

    public override val dialogBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.dialogBorderRadius.dp)

    public override val cardBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.cardBorderRadius.dp)

    public override val menutileBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.menutileBorderRadius.dp)

    public override val variantsBorderRadiusLarge: AdLoadState =
        RoundedCornerShape(radiusData.variantsBorderRadiusLarge.dp)

    public override val variantsBorderRadiusMedium: AdLoadState =
        RoundedCornerShape(radiusData.variantsBorderRadiusMedium.dp)

    public override val variantsBorderRadiusSmall: AdLoadState =
        RoundedCornerShape(radiusData.variantsBorderRadiusSmall.dp)

    public override val actionSheetBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.actionSheetBorderRadius.dp)

    public override val appBarCartRadius: AdLoadState =
        RoundedCornerShape(radiusData.appBarCartRadius.dp)

    public override val appBarSearchRadius: AdLoadState =
        RoundedCornerShape(radiusData.appBarSearchRadius.dp)

    public override val snackbarBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.snackbarBorderRadius.dp)

    public override val sheetBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.sheetBorderRadius.dp)

    public override val formBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.formBorderRadius.dp)

    public override val productTileBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.productTileBorderRadius.dp)

    public override val productTileGcBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.productTileGcBorderRadius.dp)

    public override val swapAndSaveImageBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.swapAndSaveImageBorderRadius.dp)

    public override val swapAndSaveSuggestionBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.swapAndSaveSuggestionBorderRadius.dp)

    public override val menuBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.menuBorderRadius.dp)

    public override val offerTileBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.offerTileBorderRadius.dp)

    public override val offerTileImageBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.offerTileImageBorderRadius.dp)

    public override val bannerSpotlightBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.bannerSpotlightBorderRadius.dp)

    public override val pageControlPanelRadius: AdLoadState =
        RoundedCornerShape(radiusData.pageControlPanelRadius.dp)

    public override val pageControlButtonRadius: AdLoadState =
        RoundedCornerShape(radiusData.pageControlButtonRadius.dp)

    /**
     * This follows the same one-to-one rule as the other properties. It sits on one line only
     * because it fits.
     */
    public override val dotRadius: AdLoadState = RoundedCornerShape(radiusData.dotRadius.dp)

    public override val navChipBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.navChipBorderRadius.dp)

    public override val progressBarBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.progressBarBorderRadius.dp)

    public override val progressStampStamperBorderRadius: AdLoadState =
        RoundedCornerShape(radiusData.progressStampStamperBorderRadius.dp)

    public override val filtersBorderRadiusDefault: AdLoadState =
        RoundedCornerShape(radiusData.filtersBorderRadiusDefault.dp)
}
