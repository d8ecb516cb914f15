/*
 * Turns a theme, or a theme token string, into the matching ThemeData bundle. The string form
 * first resolves the token to a Theme, falling back to PCX, and then maps it. @file:JvmName makes
 * Java callers reach these functions through LdThemeKt.
 */
@file:JvmName("LdThemeKt")

package com.allelin.sdui.sdk.theme

import com.allelin.sdui.sdk.theme.color.lob.PcoColor
import com.allelin.sdui.sdk.theme.color.lob.PcxColor
import com.allelin.sdui.sdk.theme.color.lob.SdmColor
import com.allelin.sdui.sdk.theme.dimen.lob.PcoDimen
import com.allelin.sdui.sdk.theme.dimen.lob.PcxDimen
import com.allelin.sdui.sdk.theme.dimen.lob.SdmDimen
import com.allelin.sdui.sdk.theme.typography.lob.PcoTypography
import com.allelin.sdui.sdk.theme.typography.lob.PcxTypography
import com.allelin.sdui.sdk.theme.typography.lob.SdmTypography

internal fun getTheme(theme: LdTheme.Theme): LdTheme.ThemeData {
    // The when covers every enum constant, so adding a Theme fails compilation until it gets a
    // branch. Typography and dimens are constructed fresh on each call, while colors refer to
    // existing values.
    return when (theme) {
        LdTheme.Theme.PCX -> {
            LdTheme.ThemeData(
                colors = PcxColor,
                typography = PcxTypography(),
                dimens = PcxDimen()
            )
        }
        LdTheme.Theme.SHOPPERS_DRUG_MART -> {
            LdTheme.ThemeData(
                colors = SdmColor,
                typography = SdmTypography(),
                dimens = SdmDimen()
            )
        }
        LdTheme.Theme.PCO -> {
            LdTheme.ThemeData(
                colors = PcoColor,
                typography = PcoTypography(),
                dimens = PcoDimen()
            )
        }
    }
}

/**
 * An extension on the LdTheme object, called as LdTheme.getTheme("sdm"). An unknown token yields
 * the PCX bundle.
 */
internal fun LdTheme.getTheme(themeToken: String): LdTheme.ThemeData {
    return getTheme(LdTheme.Theme.getTheme(themeToken))
}
