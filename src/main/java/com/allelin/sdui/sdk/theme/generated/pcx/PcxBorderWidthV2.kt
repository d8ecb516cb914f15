package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

/**
 * Defaulting borderData builds a fresh PcxBorderWidthV2Data for each instance, so two themes never
 * share one data object through the default.
 */
class PcxBorderWidthV2(
    borderData: PcxBorderWidthV2Data = PcxBorderWidthV2Data(),
) : LdBorderWidthThemeV2 {
    /**
     * Each property is copied from borderData once, during construction. borderData is not kept as
     * a property, so later changes to that object are not seen. Types are inferred from the data
     * fields, so they must still match LdBorderWidthThemeV2 or this will not compile.
     */
    override val variantsSwatchDefault = borderData.variantsSwatchDefault
    override val navTabBorderWidth = borderData.navTabBorderWidth
    override val navChipBorderWidth = borderData.navChipBorderWidth
    override val shoppingListItemCircleBorderWidth = borderData.shoppingListItemCircleBorderWidth
    override val shoppingListItemBorderWidth = borderData.shoppingListItemBorderWidth
    override val queryItemBorderWidth = borderData.queryItemBorderWidth
    override val progressStampBorderAdded = borderData.progressStampBorderAdded
    override val progressStampTrackerBorder = borderData.progressStampTrackerBorder
    override val productTileBorder = borderData.productTileBorder
    override val productTileGcBorderWidth = borderData.productTileGcBorderWidth
    override val miniProductTileBorderWidth = borderData.miniProductTileBorderWidth
    override val productTileFrameBorder = borderData.productTileFrameBorder
    override val priceInfoBorderWidth = borderData.priceInfoBorderWidth
    override val pageControlBorderWidth = borderData.pageControlBorderWidth
    override val offerTileMiniBorder = borderData.offerTileMiniBorder
    override val menutileBorderWidth = borderData.menutileBorderWidth
    override val cardBorderWidth = borderData.cardBorderWidth
    override val canvasHeaderDivider = borderData.canvasHeaderDivider
    override val buttonBorderWidth = borderData.buttonBorderWidth
    override val tableBorderWidth = borderData.tableBorderWidth
    override val bannerBorderWidth = borderData.bannerBorderWidth
    override val alertBorder = borderData.alertBorder
    override val atlBorderAdded = borderData.atlBorderAdded
    override val atlDetailBorder = borderData.atlDetailBorder
    override val atcInputBorderWidth = borderData.atcInputBorderWidth
    override val miniProductTileBorder = borderData.miniProductTileBorder
    override val searchQueryItemBorderWidth = borderData.searchQueryItemBorderWidth
    override val chipBorderWidth = borderData.chipBorderWidth

    /**
     * General width scale, kept apart from the component-specific widths above.
     */
    override val borderWidthNone = borderData.borderWidthNone
    override val borderWidthDefault = borderData.borderWidthDefault
    override val borderWidthMedium = borderData.borderWidthMedium
    override val borderWidthThick = borderData.borderWidthThick
    override val borderWidthExtraThick = borderData.borderWidthExtraThick
}
