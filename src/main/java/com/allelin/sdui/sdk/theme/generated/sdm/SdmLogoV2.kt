/*
 * Exposes the drawable resource R.drawable.sdm_logo as the logo id that LdLogoThemeV2 asks for.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import com.allelin.sdui.sdk.theme.R
import com.allelin.sdui.sdk.theme.generated.theme.LdLogoThemeV2

object SdmLogoV2 : LdLogoThemeV2 {
    override val logoResId: Int = R.drawable.sdm_logo
}
