package com.allelin.sdui.sdk.theme.generated.theme

/**
 * The brand logo, as a drawable resource id.
 */
interface LdLogoThemeV2 {
    val logoResId: Int
}
