package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

/**
 * Each property reads borderData once, while this object is built. Later changes to the data
 * object do not reach an existing instance, so build a new one to apply new widths. The default
 * argument builds a separate data object for each instance.
 */
class PcoBorderWidthV2(
	borderData: PcoBorderWidthV2Data = PcoBorderWidthV2Data()
) : LdBorderWidthThemeV2 {

	/**
	 * Values are taken from borderData as they are, with no scaling or fallback.
	 */
	override val borderWidthExtraThick = borderData.borderWidthExtraThick
	override val borderWidthNone = borderData.borderWidthNone
	override val borderWidthThick = borderData.borderWidthThick
	override val chipBorderWidth = borderData.chipBorderWidth
	override val queryItemBorderWidth = borderData.queryItemBorderWidth
	override val searchQueryItemBorderWidth = borderData.searchQueryItemBorderWidth
	override val productTileBorder = borderData.productTileBorder
	override val productTileFrameBorder = borderData.productTileFrameBorder
	override val miniProductTileBorderWidth = borderData.miniProductTileBorderWidth
	override val miniProductTileBorder = borderData.miniProductTileBorder
	override val productTileGcBorderWidth = borderData.productTileGcBorderWidth
	override val progressStampBorderAdded = borderData.progressStampBorderAdded
	override val progressStampTrackerBorder = borderData.progressStampTrackerBorder
	override val cardBorderWidth = borderData.cardBorderWidth
	override val menutileBorderWidth = borderData.menutileBorderWidth
	override val buttonBorderWidth = borderData.buttonBorderWidth
	override val bannerBorderWidth = borderData.bannerBorderWidth
	override val canvasHeaderDivider = borderData.canvasHeaderDivider
	override val offerTileMiniBorder = borderData.offerTileMiniBorder
	override val tableBorderWidth = borderData.tableBorderWidth
	override val priceInfoBorderWidth = borderData.priceInfoBorderWidth
	override val atcInputBorderWidth = borderData.atcInputBorderWidth
	override val alertBorder = borderData.alertBorder
	override val atlBorderAdded = borderData.atlBorderAdded
	override val atlDetailBorder = borderData.atlDetailBorder

	override val navChipBorderWidth = borderData.navChipBorderWidth
	override val shoppingListItemCircleBorderWidth = borderData.shoppingListItemCircleBorderWidth
	override val shoppingListItemBorderWidth = borderData.shoppingListItemBorderWidth
	override val navTabBorderWidth = borderData.navTabBorderWidth
	override val pageControlBorderWidth = borderData.pageControlBorderWidth
	override val variantsSwatchDefault = borderData.variantsSwatchDefault
	override val borderWidthDefault = borderData.borderWidthDefault
	override val borderWidthMedium = borderData.borderWidthMedium
}
