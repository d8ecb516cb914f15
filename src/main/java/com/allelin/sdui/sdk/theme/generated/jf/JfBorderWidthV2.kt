/*
 * Adapts a border-width data object to the LdBorderWidthThemeV2 interface by turning each of its
 * numeric fields into a Compose Dp value. Every override is a val initialised once in the
 * constructor from the data field of the same name, so the instance is a fixed snapshot of
 * borderData at creation time.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

/**
 * The default argument builds a new JfBorderWidthV2Data on each call that omits it, so two default
 * instances share no data object. Values are read only during construction, so changing borderData
 * afterwards has no effect here; build a new instance instead.
 */
class JfBorderWidthV2(borderData: JfBorderWidthV2Data = JfBorderWidthV2Data()) : LdBorderWidthThemeV2 {
    /**
     * Each .dp call wraps the raw number without scaling or clamping, so a field value of 1 yields
     * 1.dp, and zero or negative values pass through unchanged.
     */
    override val variantsSwatchDefault: Dp = borderData.variantsSwatchDefault.dp
    override val navTabBorderWidth: Dp = borderData.navTabBorderWidth.dp
    override val navChipBorderWidth: Dp = borderData.navChipBorderWidth.dp
    override val shoppingListItemCircleBorderWidth: Dp = borderData.shoppingListItemCircleBorderWidth.dp
    override val shoppingListItemBorderWidth: Dp = borderData.shoppingListItemBorderWidth.dp
    override val queryItemBorderWidth: Dp = borderData.queryItemBorderWidth.dp
    override val progressStampBorderAdded: Dp = borderData.progressStampBorderAdded.dp
    override val progressStampTrackerBorder: Dp = borderData.progressStampTrackerBorder.dp
    override val productTileBorder: Dp = borderData.productTileBorder.dp
    override val productTileGcBorderWidth: Dp = borderData.productTileGcBorderWidth.dp
    override val miniProductTileBorderWidth: Dp = borderData.miniProductTileBorderWidth.dp
    override val productTileFrameBorder: Dp = borderData.productTileFrameBorder.dp
    override val priceInfoBorderWidth: Dp = borderData.priceInfoBorderWidth.dp
    override val pageControlBorderWidth: Dp = borderData.pageControlBorderWidth.dp
    override val offerTileMiniBorder: Dp = borderData.offerTileMiniBorder.dp
    override val menutileBorderWidth: Dp = borderData.menutileBorderWidth.dp
    override val cardBorderWidth: Dp = borderData.cardBorderWidth.dp
    override val canvasHeaderDivider: Dp = borderData.canvasHeaderDivider.dp
    override val buttonBorderWidth: Dp = borderData.buttonBorderWidth.dp
    override val tableBorderWidth: Dp = borderData.tableBorderWidth.dp
    override val bannerBorderWidth: Dp = borderData.bannerBorderWidth.dp
    override val alertBorder: Dp = borderData.alertBorder.dp
    override val atlBorderAdded: Dp = borderData.atlBorderAdded.dp
    override val atlDetailBorder: Dp = borderData.atlDetailBorder.dp
    override val atcInputBorderWidth: Dp = borderData.atcInputBorderWidth.dp
    override val miniProductTileBorder: Dp = borderData.miniProductTileBorder.dp
    override val searchQueryItemBorderWidth: Dp = borderData.searchQueryItemBorderWidth.dp
    override val chipBorderWidth: Dp = borderData.chipBorderWidth.dp
    /**
     * The generic tiers None, Default, Medium, Thick and ExtraThick are copied like the
     * element-specific widths above, and this class enforces no ordering between them.
     */
    override val borderWidthNone: Dp = borderData.borderWidthNone.dp
    override val borderWidthDefault: Dp = borderData.borderWidthDefault.dp
    override val borderWidthMedium: Dp = borderData.borderWidthMedium.dp
    override val borderWidthThick: Dp = borderData.borderWidthThick.dp
    override val borderWidthExtraThick: Dp = borderData.borderWidthExtraThick.dp
}
