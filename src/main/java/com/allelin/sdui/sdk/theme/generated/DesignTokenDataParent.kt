/*
 * Groups the JF, PCO, PCX and SDM V2 design token sets into one value.
 */
package com.allelin.sdui.sdk.theme.generated

import com.allelin.sdui.sdk.theme.generated.jf.JfDesignTokenV2
import com.allelin.sdui.sdk.theme.generated.pco.PcoDesignTokenV2
import com.allelin.sdui.sdk.theme.generated.pcx.PcxDesignTokenV2
import com.allelin.sdui.sdk.theme.generated.sdm.SdmDesignTokenV2

/**
 * Each field defaults to its no-argument token object, so DesignTokenDataParent() builds all four
 * sets.
 */
data class DesignTokenDataParent(
    val jfDesignTokenV2: JfDesignTokenV2 = JfDesignTokenV2(),
    val pcoDesignTokenV2: PcoDesignTokenV2 = PcoDesignTokenV2(),
    val pcxDesignTokenV2: PcxDesignTokenV2 = PcxDesignTokenV2(),
    val sdmDesignTokenV2: SdmDesignTokenV2 = SdmDesignTokenV2()
)
