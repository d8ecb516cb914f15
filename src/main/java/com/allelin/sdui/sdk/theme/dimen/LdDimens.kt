package com.allelin.sdui.sdk.theme.dimen

/**
 * A brand's dimensions for phones and for screens at least 600dp and 720dp wide.
 */
interface LdDimens {
    val dimensDefault: LdScreenDimen
    val dimens600dp: LdScreenDimen
    val dimens720dp: LdScreenDimen
}
