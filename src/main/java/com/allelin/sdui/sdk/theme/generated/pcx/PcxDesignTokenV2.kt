/*
 * Bundles eight token data objects, each created with its own defaults. Every slot is a var, so a
 * caller can replace a whole group, such as border widths, after construction.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

class PcxDesignTokenV2 {
    var pcxColorV2Data: PcxColorV2Data = PcxColorV2Data()
    var pcxElevationV2Data: PcxElevationV2Data = PcxElevationV2Data()
    var pcxSizingV2Data: PcxSizingV2Data = PcxSizingV2Data()
    var pcxSpacingV2Data: PcxSpacingV2Data = PcxSpacingV2Data()
    var pcxBorderRadiusV2Data: PcxBorderRadiusV2Data = PcxBorderRadiusV2Data()
    var pcxBorderWidthV2Data: PcxBorderWidthV2Data = PcxBorderWidthV2Data()
    var pcxTypographyV2Data: PcxTypographyV2Data = PcxTypographyV2Data()
    var pcxOpacityV2Data: PcxOpacityV2Data = PcxOpacityV2Data()
}
