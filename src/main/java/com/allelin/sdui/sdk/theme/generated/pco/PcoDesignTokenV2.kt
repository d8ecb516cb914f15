package com.allelin.sdui.sdk.theme.generated.pco

/**
 * Holds the design token data objects of the theme, such as [PcoColorV2Data],
 * [PcoTypographyV2Data], etc.
 */
class PcoDesignTokenV2 {
    /**
     * Each token group starts as a default-built instance, so a new PcoDesignTokenV2 never holds a
     * null group. Any group can be replaced as a whole.
     */
    var pcoColorV2Data : PcoColorV2Data = PcoColorV2Data()
    var pcoElevationV2Data : PcoElevationV2Data = PcoElevationV2Data()
    var pcoSizingV2Data : PcoSizingV2Data = PcoSizingV2Data()
    var pcoSpacingV2Data : PcoSpacingV2Data = PcoSpacingV2Data()
    var pcoBorderRadiusV2Data : PcoBorderRadiusV2Data = PcoBorderRadiusV2Data()
    var pcoBorderWidthV2Data : PcoBorderWidthV2Data = PcoBorderWidthV2Data()
    var pcoTypographyV2Data : PcoTypographyV2Data = PcoTypographyV2Data()
    var pcoOpacityV2Data: PcoOpacityV2Data = PcoOpacityV2Data()
}
