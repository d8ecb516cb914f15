/*
 * Points the logo theme at one fixed drawable resource, R.drawable.jf_logo.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.R
import com.allelin.sdui.sdk.theme.generated.theme.LdLogoThemeV2

object JfLogoV2 : LdLogoThemeV2 {
    override val logoResId: Int = R.drawable.jf_logo
}
