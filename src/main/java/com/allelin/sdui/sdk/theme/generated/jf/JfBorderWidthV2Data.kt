/*
 * Holds mutable integer border widths, one public var per component or scale step, each starting
 * at a default. The values carry no unit here and nothing checks them, so zero or negative numbers
 * are stored as given.
 */
package com.allelin.sdui.sdk.theme.generated.jf

/**
 * Plain data class holding JF border width values.
 */
public class JfBorderWidthV2Data {
	public var borderWidthNone: Int = 0
	public var pageControlBorderWidth: Int = 0
	public var variantsSwatchDefault: Int = 1
	public var navTabBorderWidth: Int = 1
	public var navChipBorderWidth: Int = 1
	public var shoppingListItemCircleBorderWidth: Int = 2
	public var shoppingListItemBorderWidth: Int = 1
	public var queryItemBorderWidth: Int = 1
	public var progressStampBorderAdded: Int = 2
	public var progressStampTrackerBorder: Int = 4
	public var productTileBorder: Int = 1
	public var productTileGcBorderWidth: Int = 1
	public var miniProductTileBorderWidth: Int = 1
	public var productTileFrameBorder: Int = 2
	public var priceInfoBorderWidth: Int = 3
	public var offerTileMiniBorder: Int = 1
	public var menutileBorderWidth: Int = 1
	public var cardBorderWidth: Int = 1
	public var canvasHeaderDivider: Int = 8
	public var buttonBorderWidth: Int = 2
	public var tableBorderWidth: Int = 1
	public var bannerBorderWidth: Int = 1
	public var alertBorder: Int = 1
	public var atlBorderAdded: Int = 2
	public var atlDetailBorder: Int = 1
	public var atcInputBorderWidth: Int = 1
	/**
	 * This is a separate field from miniProductTileBorderWidth above, so assigning one leaves the
	 * other unchanged.
	 */
	public var miniProductTileBorder: Int = 1
	public var searchQueryItemBorderWidth: Int = 1
	public var chipBorderWidth: Int = 1
	/**
	 * The generic scale doubles at each step: default 1, medium 2, thick 4, extra thick 8.
	 */
	public var borderWidthDefault: Int = 1
	public var borderWidthMedium: Int = 2
	public var borderWidthThick: Int = 4
	public var borderWidthExtraThick: Int = 8
}
