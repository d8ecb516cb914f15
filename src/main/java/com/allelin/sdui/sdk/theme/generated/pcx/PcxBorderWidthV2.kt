/*
 * Turns the integer border widths held in a PcxBorderWidthV2Data into Compose Dp values and
 * exposes them through the LdBorderWidthThemeV2 interface. Each property is read from the data
 * object once, when this object is built. The properties are vals, so later changes to the data
 * object do not reach an instance that already exists. To show different widths, create a new
 * instance from the changed data.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

/**
 * With no argument, the default builds a fresh PcxBorderWidthV2Data, so every width takes that
 * class's defaults.
 */
class PcxBorderWidthV2(
    borderData: PcxBorderWidthV2Data = PcxBorderWidthV2Data(),
) : LdBorderWidthThemeV2 {
    /**
     * The Int.dp extension turns each integer into density-independent pixels, so a stored 1
     * becomes 1.dp.
     */
    override val variantsSwatchDefault = borderData.variantsSwatchDefault.dp
    override val navTabBorderWidth = borderData.navTabBorderWidth.dp
    override val navChipBorderWidth = borderData.navChipBorderWidth.dp
    override val shoppingListItemCircleBorderWidth = borderData.shoppingListItemCircleBorderWidth.dp
    override val shoppingListItemBorderWidth = borderData.shoppingListItemBorderWidth.dp
    override val queryItemBorderWidth = borderData.queryItemBorderWidth.dp
    override val progressStampBorderAdded = borderData.progressStampBorderAdded.dp
    override val progressStampTrackerBorder = borderData.progressStampTrackerBorder.dp
    override val productTileBorder = borderData.productTileBorder.dp
    override val productTileGcBorderWidth = borderData.productTileGcBorderWidth.dp
    override val miniProductTileBorderWidth = borderData.miniProductTileBorderWidth.dp
    override val productTileFrameBorder = borderData.productTileFrameBorder.dp
    override val priceInfoBorderWidth = borderData.priceInfoBorderWidth.dp
    override val pageControlBorderWidth = borderData.pageControlBorderWidth.dp
    override val offerTileMiniBorder = borderData.offerTileMiniBorder.dp
    override val menutileBorderWidth = borderData.menutileBorderWidth.dp
    override val cardBorderWidth = borderData.cardBorderWidth.dp
    override val canvasHeaderDivider = borderData.canvasHeaderDivider.dp
    override val buttonBorderWidth = borderData.buttonBorderWidth.dp
    override val tableBorderWidth = borderData.tableBorderWidth.dp
    override val bannerBorderWidth = borderData.bannerBorderWidth.dp
    override val alertBorder = borderData.alertBorder.dp
    override val atlBorderAdded = borderData.atlBorderAdded.dp
    override val atlDetailBorder = borderData.atlDetailBorder.dp
    override val atcInputBorderWidth = borderData.atcInputBorderWidth.dp
    override val miniProductTileBorder = borderData.miniProductTileBorder.dp
    override val searchQueryItemBorderWidth = borderData.searchQueryItemBorderWidth.dp
    override val chipBorderWidth = borderData.chipBorderWidth.dp

    /**
     * These general width tokens use the same one-time Int to Dp conversion as the component
     * widths above.
     */
    override val borderWidthNone = borderData.borderWidthNone.dp
    override val borderWidthDefault = borderData.borderWidthDefault.dp
    override val borderWidthMedium = borderData.borderWidthMedium.dp
    override val borderWidthThick = borderData.borderWidthThick.dp
    override val borderWidthExtraThick = borderData.borderWidthExtraThick.dp
}
