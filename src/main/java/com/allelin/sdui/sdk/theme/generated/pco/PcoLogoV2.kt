package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.R
import com.allelin.sdui.sdk.theme.generated.theme.LdLogoThemeV2

/**
 * A single shared instance, always resolving to the pco_logo drawable.
 */
object PcoLogoV2 : LdLogoThemeV2 {
    override val logoResId: Int = R.drawable.pco_logo
}
