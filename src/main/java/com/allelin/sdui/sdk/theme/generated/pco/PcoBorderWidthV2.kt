/*
 * Adapts integer border widths into Compose Dp values for the LdBorderWidthThemeV2 contract,
 * reading each matching field of a PcoBorderWidthV2Data and applying the dp extension. All
 * conversion happens once, during construction, because each property is initialized from
 * borderData then. borderData is a plain constructor parameter, not a stored property, so changes
 * made to that data object after construction never reach these values.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.generated.theme.LdBorderWidthThemeV2

class PcoBorderWidthV2(
	borderData: PcoBorderWidthV2Data = PcoBorderWidthV2Data()
) : LdBorderWidthThemeV2 {

	/**
	 * The dp extension only wraps the number as a Dp, without clamping or rounding, so a zero or
	 * negative width is passed through unchanged.
	 */
	override val borderWidthExtraThick = borderData.borderWidthExtraThick.dp
	override val borderWidthNone = borderData.borderWidthNone.dp
	override val borderWidthThick = borderData.borderWidthThick.dp
	override val chipBorderWidth = borderData.chipBorderWidth.dp
	override val queryItemBorderWidth = borderData.queryItemBorderWidth.dp
	override val searchQueryItemBorderWidth = borderData.searchQueryItemBorderWidth.dp
	override val productTileBorder = borderData.productTileBorder.dp
	override val productTileFrameBorder = borderData.productTileFrameBorder.dp
	override val miniProductTileBorderWidth = borderData.miniProductTileBorderWidth.dp
	override val miniProductTileBorder = borderData.miniProductTileBorder.dp
	override val productTileGcBorderWidth = borderData.productTileGcBorderWidth.dp
	override val progressStampBorderAdded = borderData.progressStampBorderAdded.dp
	override val progressStampTrackerBorder = borderData.progressStampTrackerBorder.dp
	override val cardBorderWidth = borderData.cardBorderWidth.dp
	override val menutileBorderWidth = borderData.menutileBorderWidth.dp
	override val buttonBorderWidth = borderData.buttonBorderWidth.dp
	override val bannerBorderWidth = borderData.bannerBorderWidth.dp
	override val canvasHeaderDivider = borderData.canvasHeaderDivider.dp
	override val offerTileMiniBorder = borderData.offerTileMiniBorder.dp
	override val tableBorderWidth = borderData.tableBorderWidth.dp
	override val priceInfoBorderWidth = borderData.priceInfoBorderWidth.dp
	override val atcInputBorderWidth = borderData.atcInputBorderWidth.dp
	override val alertBorder = borderData.alertBorder.dp
	override val atlBorderAdded = borderData.atlBorderAdded.dp
	override val atlDetailBorder = borderData.atlDetailBorder.dp

	/**
	 * These initialize in declaration order like the group above, but each reads only borderData,
	 * so reordering them changes nothing.
	 */
	override val navChipBorderWidth = borderData.navChipBorderWidth.dp
	override val shoppingListItemCircleBorderWidth = borderData.shoppingListItemCircleBorderWidth.dp
	override val shoppingListItemBorderWidth = borderData.shoppingListItemBorderWidth.dp
	override val navTabBorderWidth = borderData.navTabBorderWidth.dp
	override val pageControlBorderWidth = borderData.pageControlBorderWidth.dp
	override val variantsSwatchDefault = borderData.variantsSwatchDefault.dp
	override val borderWidthDefault = borderData.borderWidthDefault.dp
	override val borderWidthMedium = borderData.borderWidthMedium.dp
}
