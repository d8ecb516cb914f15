/*
 * Builds the two semantic palettes of one color theme from a small set of raw swatches. The nested
 * Light and Dark objects hold the swatches, the private LightColors and DarkColors map each
 * semantic slot to one swatch through LdColor's factories, and the two overridden properties hand
 * out those prebuilt palettes. Both palettes are built once, when PcoColor is first used, even if
 * only one is ever read. A swatch change affects every slot that names it, so one edit can recolor
 * many roles at once.
 */
package com.allelin.sdui.sdk.theme.color.lob

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.color.LdColor
import com.allelin.sdui.sdk.theme.color.LdColorTheme

/**
 * Singleton implementation of LdColorTheme, so callers get this theme's palettes without
 * constructing anything and share a single instance of each.
 */
object PcoColor : LdColorTheme {

    /**
     * Returns the same prebuilt DarkColors instance on every read; nothing is allocated or
     * recomputed per call.
     */
    override val darkColors: LdColor
        get() = DarkColors

    /**
     * Likewise returns the single LightColors instance built at object initialization.
     */
    override val lightColors: LdColor
        get() = LightColors

    /**
     * Raw light swatches referenced by name from LightColors; each literal is an ARGB value with
     * an FF alpha byte, so every swatch is fully opaque.
     */
    object Light {
        /**
         * PcRed and UiRed hold the same value, yet they are separate properties, so editing one
         * leaves the other and the slots that use it unchanged.
         */
        val PcRed = Color(0xFFE1251B)
        val PcDarkRed = Color(0xFFAE0000)
        val Black = Color(0xFF191919)
        val DarkGrey = Color(0xFF333333)
        val MidGrey = Color(0xFF666B73)
        val BorderGrey = Color(0xFFCCCCCC)
        val LightGrey = Color(0xFFF0F0F0)
        val White = Color(0xFFFFFFFF)
        /**
         * The Ui swatches feed status roles: green for success, red for error, orange for warning
         * and blue for info across icon, text, border and interactive slots.
         */
        val UiGreen = Color(0xFF467E1B)
        val UiRed = Color(0xFFE1251B)
        val UiOrange = Color(0xFFED8E07)
        val UiBlue = Color(0xFF194B9F)
        val PcxGreen = Color(0xFF00817F)
        val PcxDarkGreen = Color(0xFF004E4C)
        val PcxPurple = Color(0xFF685BC7)
        val PcxLightBlue = Color(0xFFA3D1EB)
        /**
         * These pale tints are used only as the error, success, warning and info surface
         * backgrounds.
         */
        val LightRed = Color(0xFFFEFAF9)
        val LightGreen = Color(0xFFF2FAEA)
        val LightBlue = Color(0xFFE6ECF6)
        val LightOrange = Color(0xFFFEFAF3)
        /**
         * Goldenrod, SlimeGreen and SkyBlue are used only by badge01, badge02 and badge03
         * respectively.
         */
        val Goldenrod = Color(0xFFFFEFD1)
        val SlimeGreen = Color(0xFFF9FFD1)
        val SkyBlue = Color(0xFFE2F4FF)
    }

    /**
     * Holds the same 23 swatch values as Light, so the dark palette differs from the light one
     * only where DarkColors picks a different swatch name for a slot.
     */
    object Dark {
        val PcRed = Color(0xFFE1251B)
        val PcDarkRed = Color(0xFFAE0000)
        val Black = Color(0xFF191919)
        val DarkGrey = Color(0xFF333333)
        val MidGrey = Color(0xFF666B73)
        val BorderGrey = Color(0xFFCCCCCC)
        val LightGrey = Color(0xFFF0F0F0)
        val White = Color(0xFFFFFFFF)
        val UiGreen = Color(0xFF467E1B)
        val UiRed = Color(0xFFE1251B)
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
     * Named arguments make the listed order irrelevant to the result, though it follows
     * LdColorThemeValue. Action slots follow one pattern: default and focus share a base swatch,
     * hover and pressed share a darker one, disabled is LightGrey; for example primary uses PcRed
     * and PcDarkRed, secondary PcxGreen and PcxDarkGreen, tertiary White and BorderGrey. Every
     * on_primary, on_secondary and on_interactive slot is White, and text_deal and text_price_sale
     * both use PcRed.
     */
    private val LightColors = LdColor.lightColors(
        background_default = Light.White,
        background_mid = Light.LightGrey,
        background_dark = Light.Black,
        background_primary = Light.PcRed,
        background_secondary = Light.PcxGreen,
        background_accent1 = Light.PcxPurple,
        background_accent2 = Light.PcxLightBlue,
        surface_default = Light.White,
        surface_dark = Light.DarkGrey,
        surface_disabled = Light.LightGrey,
        surface_error = Light.LightRed,
        surface_success = Light.LightGreen,
        surface_warning = Light.LightOrange,
        surface_info = Light.LightBlue,
        surface_primary = Light.PcRed,
        surface_secondary = Light.PcxGreen,
        surface_accent1 = Light.PcxPurple,
        surface_accent2 = Light.PcxLightBlue,
        action_primary_default = Light.PcRed,
        action_primary_hover = Light.PcDarkRed,
        action_primary_focus = Light.PcRed,
        action_primary_pressed = Light.PcDarkRed,
        action_primary_disabled = Light.LightGrey,
        action_secondary_default = Light.PcxGreen,
        action_secondary_hover = Light.PcxDarkGreen,
        action_secondary_focus = Light.PcxGreen,
        action_secondary_pressed = Light.PcxDarkGreen,
        action_secondary_disabled = Light.LightGrey,
        action_tertiary_default = Light.White,
        action_tertiary_hover = Light.BorderGrey,
        action_tertiary_focus = Light.White,
        action_tertiary_pressed = Light.BorderGrey,
        action_tertiary_disabled = Light.LightGrey,
        icon_default = Light.DarkGrey,
        icon_on_primary = Light.White,
        icon_on_interactive = Light.White,
        icon_on_secondary = Light.White,
        icon_deemphasized = Light.MidGrey,
        icon_disabled = Light.BorderGrey,
        icon_error = Light.UiRed,
        icon_warning = Light.UiOrange,
        icon_info = Light.UiBlue,
        icon_success = Light.UiGreen,
        icon_accent1 = Light.PcxGreen,
        icon_accent2 = Light.PcxPurple,
        interactive_selected = Light.PcxGreen,
        interactive_default = Light.DarkGrey,
        interactive_error = Light.UiRed,
        interactive_disabled = Light.BorderGrey,
        focus_default = Light.MidGrey,
        focus_on_primary = Light.BorderGrey,
        border_default = Light.BorderGrey,
        border_hover = Light.MidGrey,
        border_on_primary = Light.White,
        border_success = Light.UiGreen,
        border_error = Light.UiRed,
        border_accent = Light.PcxGreen,
        headline_default = Light.DarkGrey,
        headline_on_primary = Light.White,
        text_default = Light.DarkGrey,
        text_on_primary = Light.White,
        text_on_secondary = Light.White,
        text_on_interactive = Light.White,
        text_disabled = Light.BorderGrey,
        text_deemphasized = Light.MidGrey,
        text_error = Light.UiRed,
        text_success = Light.UiGreen,
        text_accent1 = Light.PcxGreen,
        text_accent2 = Light.PcxPurple,
        text_deal = Light.PcRed,
        text_price = Light.DarkGrey,
        text_price_sale = Light.PcRed,
        text_price_was = Light.MidGrey,
        badge01 = Light.Goldenrod,
        badge02 = Light.SlimeGreen,
        badge03 = Light.SkyBlue,
        atc_default = Light.PcxGreen,
        atc_disabled = Light.LightGrey,
        atc_expanded = Light.PcxDarkGreen,
    )

    /**
     * Maps each slot to the same swatch name as LightColors except interactive_selected, which
     * takes UiGreen instead of PcxGreen. text_deal, text_price, text_price_sale and text_price_was
     * read from Light rather than Dark; since both swatch objects hold equal values, every
     * resulting color here equals its LightColors counterpart except interactive_selected.
     */
    private val DarkColors = LdColor.darkColors(
        background_default = Dark.White,
        background_mid = Dark.LightGrey,
        background_dark = Dark.Black,
        background_primary = Dark.PcRed,
        background_secondary = Dark.PcxGreen,
        background_accent1 = Dark.PcxPurple,
        background_accent2 = Dark.PcxLightBlue,
        surface_default = Dark.White,
        surface_dark = Dark.DarkGrey,
        surface_disabled = Dark.LightGrey,
        surface_error = Dark.LightRed,
        surface_success = Dark.LightGreen,
        surface_warning = Dark.LightOrange,
        surface_info = Dark.LightBlue,
        surface_primary = Dark.PcRed,
        surface_secondary = Dark.PcxGreen,
        surface_accent1 = Dark.PcxPurple,
        surface_accent2 = Dark.PcxLightBlue,
        action_primary_default = Dark.PcRed,
        action_primary_hover = Dark.PcDarkRed,
        action_primary_focus = Dark.PcRed,
        action_primary_pressed = Dark.PcDarkRed,
        action_primary_disabled = Dark.LightGrey,
        action_secondary_default = Dark.PcxGreen,
        action_secondary_hover = Dark.PcxDarkGreen,
        action_secondary_focus = Dark.PcxGreen,
        action_secondary_pressed = Dark.PcxDarkGreen,
        action_secondary_disabled = Dark.LightGrey,
        action_tertiary_default = Dark.White,
        action_tertiary_hover = Dark.BorderGrey,
        action_tertiary_focus = Dark.White,
        action_tertiary_pressed = Dark.BorderGrey,
        action_tertiary_disabled = Dark.LightGrey,
        icon_default = Dark.DarkGrey,
        icon_on_primary = Dark.White,
        icon_on_interactive = Dark.White,
        icon_on_secondary = Dark.White,
        icon_deemphasized = Dark.MidGrey,
        icon_disabled = Dark.BorderGrey,
        icon_error = Dark.UiRed,
        icon_warning = Dark.UiOrange,
        icon_info = Dark.UiBlue,
        icon_success = Dark.UiGreen,
        icon_accent1 = Dark.PcxGreen,
        icon_accent2 = Dark.PcxPurple,
        interactive_selected = Dark.UiGreen,
        interactive_default = Dark.DarkGrey,
        interactive_error = Dark.UiRed,
        interactive_disabled = Dark.BorderGrey,
        focus_default = Dark.MidGrey,
        focus_on_primary = Dark.BorderGrey,
        border_default = Dark.BorderGrey,
        border_hover = Dark.MidGrey,
        border_on_primary = Dark.White,
        border_success = Dark.UiGreen,
        border_error = Dark.UiRed,
        border_accent = Dark.PcxGreen,
        headline_default = Dark.DarkGrey,
        headline_on_primary = Dark.White,
        text_default = Dark.DarkGrey,
        text_on_primary = Dark.White,
        text_on_secondary = Dark.White,
        text_on_interactive = Dark.White,
        text_disabled = Dark.BorderGrey,
        text_deemphasized = Dark.MidGrey,
        text_error = Dark.UiRed,
        text_success = Dark.UiGreen,
        text_accent1 = Dark.PcxGreen,
        text_accent2 = Dark.PcxPurple,
        text_deal = Light.PcRed,
        text_price = Light.DarkGrey,
        text_price_sale = Light.PcRed,
        text_price_was = Light.MidGrey,
        badge01 = Dark.Goldenrod,
        badge02 = Dark.SlimeGreen,
        badge03 = Dark.SkyBlue,
        atc_default = Dark.PcxGreen,
        atc_disabled = Dark.LightGrey,
        atc_expanded = Dark.PcxDarkGreen,
    )
}
