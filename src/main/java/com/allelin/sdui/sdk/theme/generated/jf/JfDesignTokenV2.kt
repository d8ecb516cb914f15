package com.allelin.sdui.sdk.theme.generated.jf

/**
 * Root container for all JF design tokens.
 * Use JfDesignTokenV2() to get default JF token values.
 */
public class JfDesignTokenV2 {
	/**
	 * Each group starts as a fresh instance holding its own defaults. Because these are vars, a
	 * caller can swap out a whole group or change fields inside one.
	 */
	public var jfColorV2Data: JfColorV2Data = JfColorV2Data()
	public var jfElevationV2Data: JfElevationV2Data = JfElevationV2Data()
	public var jfSizingV2Data: JfSizingV2Data = JfSizingV2Data()
	public var jfSpacingV2Data: JfSpacingV2Data = JfSpacingV2Data()
	public var jfBorderRadiusV2Data: JfBorderRadiusV2Data = JfBorderRadiusV2Data()
	public var jfBorderWidthV2Data: JfBorderWidthV2Data = JfBorderWidthV2Data()
	public var jfTypographyV2Data: JfTypographyV2Data = JfTypographyV2Data()
	public var jfOpacityV2Data: JfOpacityV2Data = JfOpacityV2Data()
}
