/*
 * Defines one colour theme as two fixed palettes, Light and Dark, and builds an LdColor for each
 * by passing those colours in a fixed order to LdColor.lightColors and LdColor.darkColors. Both
 * palettes are assembled once, when the PcxColor object is first used. After that, the two
 * overridden properties return those stored instances, so every caller shares the same LdColor
 * objects.
 */
package com.allelin.sdui.sdk.theme.color.lob

import androidx.compose.ui.graphics.Color

import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.color.LdColorTheme

/**
 * Implements LdColorTheme only through lightColors and darkColors. The Light and Dark objects hold
 * no state beyond their constant colours.
 */
object PcxColor : LdColorTheme {

    /**
     * Raw colours for the light palette. Several entries share a value, for example PcRed and
     * UiRed, so changing one does not change the other.
     */
    object Light {
        /**
         * Each Long is an ARGB value, and the top byte 0xFF makes every colour here fully opaque.
         */
        val White = Color(0xFFFFFFFF)
        val LightGrey = Color(0xFFF0F0F0)
        val Black = Color(0xFF191919)
        val PcRed = Color(0xFFE1251B)
        val PcxGreen = Color(0xFF00817F)
        val PcxDarkGreen = Color(0xFF004E4C)
        val PcxPurple = Color(0xFF685BC7)
        val PcxLightBlue = Color(0xFFA3D1EB)
        val MidGrey = Color(0xFF666B73)
        val DarkGrey = Color(0xFF333333)
        val BorderGrey = Color(0xFFCCCCCC)
        val UiRed = Color(0xFFE1251B)
        val UiGreen = Color(0xFF467E1B)
        val UiBlue = Color(0xFF194B9F)
        val UiOrange = Color(0xFFED8E07)
        val PcDarkRed = Color(0xFFAE0000)
        val LightRed = Color(0xFFFEFAF9)
        val LightGreen = Color(0xFFF2FAEA)
        val LightOrange = Color(0xFFFEFAF3)
        val LightBlue = Color(0xFFE6ECF6)
        val Goldenrod = Color(0xFFFFEFD1)
        val SlimeGreen = Color(0xFFF9FFD1)
        val SkyBlue = Color(0xFFE2F4FF)
    }

    /**
     * Holds the same names and the same hex values as Light, entry for entry, so the two palettes
     * differ only in how the lists below place these colours.
     */
    object Dark {
        val White = Color(0xFFFFFFFF)
        val LightGrey = Color(0xFFF0F0F0)
        val Black = Color(0xFF191919)
        val PcRed = Color(0xFFE1251B)
        val PcxGreen = Color(0xFF00817F)
        val PcxDarkGreen = Color(0xFF004E4C)
        val PcxPurple = Color(0xFF685BC7)
        val PcxLightBlue = Color(0xFFA3D1EB)
        val MidGrey = Color(0xFF666B73)
        val DarkGrey = Color(0xFF333333)
        val BorderGrey = Color(0xFFCCCCCC)
        val UiRed = Color(0xFFE1251B)
        val UiGreen = Color(0xFF467E1B)
        val UiBlue = Color(0xFF194B9F)
        val UiOrange = Color(0xFFED8E07)
        val PcDarkRed = Color(0xFFAE0000)
        val LightRed = Color(0xFFFEFAF9)
        val LightGreen = Color(0xFFF2FAEA)
        val LightOrange = Color(0xFFFEFAF3)
        val LightBlue = Color(0xFFE6ECF6)
        val Goldenrod = Color(0xFFFFEFD1)
        val SlimeGreen = Color(0xFFF9FFD1)
        val SkyBlue = Color(0xFFE2F4FF)
    }

    /**
     * The arguments are positional: each colour's role is set by its place in the lightColors
     * parameter list, so inserting, dropping or swapping one entry moves every later one into a
     * different role. The list holds 79 colours, and many are repeated, for example PcxGreen or
     * BorderGrey filling several roles.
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
        Light.PcxDarkGreen
    )

    /**
     * Follows the same 79-slot order as LightColors, and the arguments match one for one except
     * the 46th, which is UiGreen here and PcxGreen in the light list. The 70th to 73rd arguments
     * come from Light rather than Dark; because both objects hold equal values, the colours passed
     * are the same either way.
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
        Dark.PcxDarkGreen
    )

    /**
     * Returns the stored instance instead of calling the factory again, so repeated reads give the
     * same object and do no new allocation.
     */
    override val lightColors: LdColor
        get() = LightColors

    /**
     * Returns the dark palette built once during initialisation, in the same way as lightColors.
     */
    override val darkColors: LdColor
        get() = DarkColors
}
