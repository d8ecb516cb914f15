/*
 * Bundles one default-constructed instance of each token group into a single mutable holder, where
 * any group can be replaced whole by reassigning its property.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

class SdmDesignTokenV2 {
	var sdmColorV2Data: SdmColorV2Data = SdmColorV2Data()
	var sdmElevationV2Data: SdmElevationV2Data = SdmElevationV2Data()
	var sdmSizingV2Data: SdmSizingV2Data = SdmSizingV2Data()
	var sdmSpacingV2Data: SdmSpacingV2Data = SdmSpacingV2Data()
	var sdmBorderRadiusV2Data: SdmBorderRadiusV2Data = SdmBorderRadiusV2Data()
	var sdmBorderWidthV2Data: SdmBorderWidthV2Data = SdmBorderWidthV2Data()
	var sdmTypographyV2Data: SdmTypographyV2Data = SdmTypographyV2Data()
	var sdmOpacityV2Data: SdmOpacityV2Data = SdmOpacityV2Data()
}
