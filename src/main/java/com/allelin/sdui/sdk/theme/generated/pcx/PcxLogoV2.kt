package com.allelin.sdui.sdk.theme.generated.pcx

import com.allelin.sdui.sdk.theme.R
import com.allelin.sdui.sdk.theme.generated.theme.LdLogoThemeV2

/**
 * A single shared instance, always resolving to the pcx_logo drawable.
 */
object PcxLogoV2 : LdLogoThemeV2 {
    override val logoResId: Int = R.drawable.pcx_logo
}
