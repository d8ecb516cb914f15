package com.allelin.sdui.sdk.theme.typography

/**
 * A brand's font sizes for phones and for screens at least 600dp and 720dp wide.
 */
interface LdTypographyDimen {
    val dimensDefault: LdFontDimen
    val dimens600dp: LdFontDimen
    val dimens720dp: LdFontDimen
}
