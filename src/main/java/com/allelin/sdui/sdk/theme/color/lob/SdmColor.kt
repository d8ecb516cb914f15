/*
 * Defines a fixed palette of opaque colors twice, under Dark and Light, and maps them into the two
 * LdColor schemes that the LdColorTheme contract asks for. Each scheme is built once, when
 * SdmColor is first used, by passing a long ordered argument list to a factory on LdColor. The
 * overrides at the end only return those stored instances. Both nested palettes hold the same hex
 * values, so the dark scheme differs from the light one only where its argument list picks a
 * different named color.
 */
package com.allelin.sdui.sdk.theme.color.lob

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.color.LdColorTheme

/**
 * SdmColor is a single shared instance whose properties initialize top to bottom, so the private
 * schemes must stay declared above the overrides that read them.
 */
object SdmColor : LdColorTheme {

    /**
     * Dark palette, read by DarkColors. Every value matches its Light twin, so changing a shade
     * here alone makes the two schemes drift apart.
     */
    object Dark {
        /**
         * Each literal is 0xAARRGGBB, and the leading FF alpha byte makes every entry fully
         * opaque.
         */
        val PcRed = Color(0xFFE1251B)
        val PcDarkRed = Color(0xFFAE0000)
        val Black = Color(0xFF191919)
        val DarkGrey = Color(0xFF333333)
        val MidGrey = Color(0xFF666B73)
        val BorderGrey = Color(0xFFCCCCCC)
        val LightGrey = Color(0xFFF0F0F0)
        val White = Color(0xFFFFFFFF)
        val UiGreen = Color(0xFF467E1B)
        /**
         * UiRed is the same Color as PcRed rather than its own literal, so editing PcRed also
         * changes UiRed.
         */
        val UiRed = PcRed
        val UiOrange = Color(0xFFED8E07)
        val UiBlue = Color(0xFF194B9F)
        val PcxGreen = Color(0xFF00817F)
        val PcxDarkGreen = Color(0xFF004E4C)
        val PcxPurple = Color(0xFF685BC7)
        val PcxLightBlue = Color(0xFFA3D1EB)
        val LightRed = Color(0xFFFEFAF9)
        val LightGreen = Color(0xFFF2FAEA)
        val LightBlue = Color(0xFFE6ECF6)
        val LightOrange = Color(0xFFFEFAF3)
        val Goldenrod = Color(0xFFFFEFD1)
        val SlimeGreen = Color(0xFFF9FFD1)
        val SkyBlue = Color(0xFFE2F4FF)
    }

    /**
     * Light palette, read by LightColors, with the same names and values as Dark.
     */
    object Light {
        val PcRed = Color(0xFFE1251B)
        val PcDarkRed = Color(0xFFAE0000)
        val Black = Color(0xFF191919)
        val DarkGrey = Color(0xFF333333)
        val MidGrey = Color(0xFF666B73)
        val BorderGrey = Color(0xFFCCCCCC)
        val LightGrey = Color(0xFFF0F0F0)
        val White = Color(0xFFFFFFFF)
        val UiGreen = Color(0xFF467E1B)
        /**
         * Aliases PcRed, as in Dark.
         */
        val UiRed = PcRed
        val UiOrange = Color(0xFFED8E07)
        val UiBlue = Color(0xFF194B9F)
        val PcxGreen = Color(0xFF00817F)
        val PcxDarkGreen = Color(0xFF004E4C)
        val PcxPurple = Color(0xFF685BC7)
        val PcxLightBlue = Color(0xFFA3D1EB)
        val LightRed = Color(0xFFFEFAF9)
        val LightGreen = Color(0xFFF2FAEA)
        val LightBlue = Color(0xFFE6ECF6)
        val LightOrange = Color(0xFFFEFAF3)
        val Goldenrod = Color(0xFFFFEFD1)
        val SlimeGreen = Color(0xFFF9FFD1)
        val SkyBlue = Color(0xFFE2F4FF)
    }

    /**
     * The 79 colors are passed by position, without parameter names, so each color's role is fixed
     * only by its place in this list. Inserting, dropping or swapping one entry silently rebinds
     * every later slot. The list mirrors DarkColors entry for entry except the 46th, which is
     * PcxGreen here and UiGreen there.
     */
    private val LightColors = LdColor.lightColors(
        Light.White,
        Light.LightGrey,
        Light.Black,
        Light.PcRed,
        Light.PcxGreen,
        Light.PcxPurple,
        Light.PcxLightBlue,
        Light.White,
        Light.DarkGrey,
        Light.LightGrey,
        Light.LightRed,
        Light.LightGreen,
        Light.LightOrange,
        Light.LightBlue,
        Light.PcRed,
        Light.PcxGreen,
        Light.PcxPurple,
        Light.PcxLightBlue,
        Light.PcRed,
        Light.PcDarkRed,
        Light.PcRed,
        Light.PcDarkRed,
        Light.LightGrey,
        Light.PcxGreen,
        Light.PcxDarkGreen,
        Light.PcxGreen,
        Light.PcxDarkGreen,
        Light.LightGrey,
        Light.White,
        Light.BorderGrey,
        Light.White,
        Light.BorderGrey,
        Light.LightGrey,
        Light.DarkGrey,
        Light.White,
        Light.White,
        Light.White,
        Light.MidGrey,
        Light.BorderGrey,
        Light.UiRed,
        Light.UiOrange,
        Light.UiBlue,
        Light.UiGreen,
        Light.PcxGreen,
        Light.PcxPurple,
        Light.PcxGreen,
        Light.DarkGrey,
        Light.UiRed,
        Light.BorderGrey,
        Light.MidGrey,
        Light.BorderGrey,
        Light.BorderGrey,
        Light.MidGrey,
        Light.White,
        Light.UiGreen,
        Light.UiRed,
        Light.PcxGreen,
        Light.DarkGrey,
        Light.White,
        Light.DarkGrey,
        Light.White,
        Light.White,
        Light.White,
        Light.BorderGrey,
        Light.MidGrey,
        Light.UiRed,
        Light.UiGreen,
        Light.PcxGreen,
        Light.PcxPurple,
        Light.PcRed,
        Light.DarkGrey,
        Light.PcRed,
        Light.MidGrey,
        Light.Goldenrod,
        Light.SlimeGreen,
        Light.SkyBlue,
        Light.PcxGreen,
        Light.LightGrey,
        Light.PcxDarkGreen,
    )

    /**
     * Built the same way and in the same order as LightColors, so an edit to one slot usually
     * needs the matching edit at the same position there.
     */
    private val DarkColors = LdColor.darkColors(
        Dark.White,
        Dark.LightGrey,
        Dark.Black,
        Dark.PcRed,
        Dark.PcxGreen,
        Dark.PcxPurple,
        Dark.PcxLightBlue,
        Dark.White,
        Dark.DarkGrey,
        Dark.LightGrey,
        Dark.LightRed,
        Dark.LightGreen,
        Dark.LightOrange,
        Dark.LightBlue,
        Dark.PcRed,
        Dark.PcxGreen,
        Dark.PcxPurple,
        Dark.PcxLightBlue,
        Dark.PcRed,
        Dark.PcDarkRed,
        Dark.PcRed,
        Dark.PcDarkRed,
        Dark.LightGrey,
        Dark.PcxGreen,
        Dark.PcxDarkGreen,
        Dark.PcxGreen,
        Dark.PcxDarkGreen,
        Dark.LightGrey,
        Dark.White,
        Dark.BorderGrey,
        Dark.White,
        Dark.BorderGrey,
        Dark.LightGrey,
        Dark.DarkGrey,
        Dark.White,
        Dark.White,
        Dark.White,
        Dark.MidGrey,
        Dark.BorderGrey,
        Dark.UiRed,
        Dark.UiOrange,
        Dark.UiBlue,
        Dark.UiGreen,
        Dark.PcxGreen,
        Dark.PcxPurple,
        Dark.UiGreen,
        Dark.DarkGrey,
        Dark.UiRed,
        Dark.BorderGrey,
        Dark.MidGrey,
        Dark.BorderGrey,
        Dark.BorderGrey,
        Dark.MidGrey,
        Dark.White,
        Dark.UiGreen,
        Dark.UiRed,
        Dark.PcxGreen,
        Dark.DarkGrey,
        Dark.White,
        Dark.DarkGrey,
        Dark.White,
        Dark.White,
        Dark.White,
        Dark.BorderGrey,
        Dark.MidGrey,
        Dark.UiRed,
        Dark.UiGreen,
        Dark.PcxGreen,
        Dark.PcxPurple,
        Light.PcRed,
        Light.DarkGrey,
        Light.PcRed,
        Light.MidGrey,
        Dark.Goldenrod,
        Dark.SlimeGreen,
        Dark.SkyBlue,
        Dark.PcxGreen,
        Dark.LightGrey,
        Dark.PcxDarkGreen,
    )

    /**
     * Returns the instance built once at initialization, so every read yields the same object and
     * nothing is rebuilt per access.
     */
    override val darkColors: LdColor = DarkColors

    /**
     * Same as darkColors, for the light scheme.
     */
    override val lightColors: LdColor = LightColors
}
