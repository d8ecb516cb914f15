/*
 * Holds one mutable Int per border-width token, each set to a fixed default that callers may
 * overwrite after construction. No conversion or checking happens here, so any Int value is
 * accepted.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

class SdmBorderWidthV2Data {
	/**
	 * Zero width, the only token here whose default is 0.
	 */
	var borderWidthNone: Int = 0 //0
	var atlBorderAdded: Int = 1 //1
	var variantsSwatchDefault: Int = 1 //1
	var navTabBorderWidth: Int = 1 //1
	var navChipBorderWidth: Int = 1 //1
	var shoppingListItemCircleBorderWidth: Int = 2 //2
	var shoppingListItemBorderWidth: Int = 1 //1
	var queryItemBorderWidth: Int = 1 //1
	var progressStampBorderAdded: Int = 2 //2
	var progressStampTrackerBorder: Int = 4 //4
	var productTileBorder: Int = 1 //1
	var productTileGcBorderWidth: Int = 1 //1
	var miniProductTileBorderWidth: Int = 1 //1
	var productTileFrameBorder: Int = 2 //2
	var priceInfoBorderWidth: Int = 3 //3
	var pageControlBorderWidth: Int = 1 //1
	var offerTileMiniBorder: Int = 1 //1
	var menutileBorderWidth: Int = 1 //1
	var cardBorderWidth: Int = 1 //1
	var canvasHeaderDivider: Int = 8 //8
	var buttonBorderWidth: Int = 1 //1
	var tableBorderWidth: Int = 1 //1
	var bannerBorderWidth: Int = 1 //1
	var alertBorder: Int = 1 //1
	var atlDetailBorder: Int = 1 //1
	var atcInputBorderWidth: Int = 1 //1
	/**
	 * Separate field from miniProductTileBorderWidth; both default to 1 but are set independently.
	 */
	var miniProductTileBorder: Int = 1 //1
	var searchQueryItemBorderWidth: Int = 1 //1
	var chipBorderWidth: Int = 1 //1
	/**
	 * These four base fields run 1, 2, 4, 8, doubling at each step.
	 */
	var borderWidthDefault: Int = 1 //1
	var borderWidthMedium: Int = 2 //2
	var borderWidthThick: Int = 4 //4
	var borderWidthExtraThick: Int = 8 //8
}
