/*
 * Gives composables the current colors, typography and dimensions, read from composition locals.
 * It also defines the supported themes and the bundle of color, typography and dimension values
 * that one theme supplies.
 */
package com.allelin.sdui.sdk.theme

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.color.LdColorTheme
import com.allelin.sdui.sdk.theme.color.LocalLdColor
import com.allelin.sdui.sdk.theme.color.lob.PcxColor
import com.allelin.sdui.sdk.theme.dimen.LdDimens
import com.allelin.sdui.sdk.theme.dimen.LdScreenDimen
import com.allelin.sdui.sdk.theme.dimen.LocalLdDimen
import com.allelin.sdui.sdk.theme.dimen.lob.PcxDimen
import com.allelin.sdui.sdk.theme.typography.LdTypography
import com.allelin.sdui.sdk.theme.typography.LocalLdTypography
import com.allelin.sdui.sdk.theme.typography.lob.PcxTypography
import com.squareup.moshi.Json

object LdTheme {

    /**
     * Resolves to the nearest value provided for LocalLdColor in the composition, so it can only
     * be read from composable code. The same holds for typography and dimen.
     */
    val color: LdColor
        @Composable get() = LocalLdColor.current

    val typography: LdTypography
        @Composable get() = LocalLdTypography.current

    val dimen: LdScreenDimen
        @Composable get() = LocalLdDimen.current

    enum class Theme(private val themeToken: String) {
        @Json(name = "pcx") PCX("pcx"),

        @Json(name = "sdm") SHOPPERS_DRUG_MART("sdm"),

        @Json(name = "pco") PCO("pco");

        companion object {
            // Unknown tokens fall back to PCX
            fun getTheme(themeToken: String): Theme {
                // The match is exact and case-sensitive, so "SDM" or an empty string falls through
                // to PCX.
                enumValues<Theme>().find { it.themeToken == themeToken }?.let { return it }
                return PCX
            }
        }
    }

    /**
     * Each field defaults to the PCX values.
     */
    data class ThemeData(
        val colors: LdColorTheme = PcxColor,
        val typography: LdTypography = PcxTypography(),
        val dimens: LdDimens = PcxDimen(),
    )
}
