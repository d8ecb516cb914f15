/*
 * Describes a color by where it comes from (a ready Compose Color, a theme token, an Android color
 * resource or a packed Long) and resolves it to a Compose Color only when asColor is called during
 * composition. asColor picks the branch by subtype. Theme tokens go through getThemedColor, which
 * reads LdTheme.color, and resources go through colorResource, so both need a composition and
 * cannot be resolved from plain code. The subtypes are data classes, so two UiColor values are
 * equal when their stored sources match, not when their resolved colors do.
 */
package com.allelin.sdui.sdk.theme.util

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.allelin.sdui.sdk.theme.LdTheme
import com.allelin.sdui.sdk.theme.color.LdColorThemeValue

/**
 * Sealed, so the when in asColor needs no else branch, and adding a subtype breaks compilation
 * until asColor handles it.
 */
sealed class UiColor {
    data class ColorValue(val color: Color) : UiColor()

    /**
     * Holds only a token; the actual color depends on the palette in LdTheme.color at the point
     * where asColor is called.
     */
    data class ColorThemeValue(val colorValue: LdColorThemeValue) : UiColor()

    /**
     * Resolved with colorResource against the current composition's resources, so resource
     * qualifiers such as night mode decide the value.
     */
    data class ColorResource(@ColorRes val resId: Int) : UiColor()

    /**
     * Passed to Compose's Color(Long), which reads the low 32 bits as ARGB: 0xFFFF0000 gives
     * opaque red, while a value with no alpha bits, such as 0xFF0000, gives a fully transparent
     * color.
     */
    data class ColorDynamic(val color: Long) : UiColor()

    /**
     * Must run inside a composition because two of the four branches call composable functions;
     * ColorValue is returned unchanged.
     */
    @Composable
    fun asColor(): Color {
        return when (this) {
            is ColorValue -> color
            is ColorThemeValue -> getThemedColor(colorValue)
            is ColorResource -> colorResource(resId)
            is ColorDynamic -> Color(color)
        }
    }

    /**
     * Selects the token from its parameter, not from the receiver, so it works when called on any
     * UiColor. The with block brings the palette's properties into scope, so each branch simply
     * names one of them.
     */
    @Composable
    fun getThemedColor(colorValue: LdColorThemeValue): Color =
        with(LdTheme.color) {
            // Used as an expression over an enum, so it must cover every LdColorThemeValue
            // constant, and a new constant fails compilation here until it is mapped. Each
            // constant maps to the palette property of the same name, e.g. TEXT_PRICE_SALE to
            // textPriceSale.
            when (colorValue) {
                LdColorThemeValue.BACKGROUND_DEFAULT -> backgroundDefault
                LdColorThemeValue.BACKGROUND_MID -> backgroundMid
                LdColorThemeValue.BACKGROUND_DARK -> backgroundDark
                LdColorThemeValue.BACKGROUND_PRIMARY -> backgroundPrimary
                LdColorThemeValue.BACKGROUND_SECONDARY -> backgroundSecondary
                LdColorThemeValue.BACKGROUND_ACCENT1 -> backgroundAccent1
                LdColorThemeValue.BACKGROUND_ACCENT2 -> backgroundAccent2
                LdColorThemeValue.SURFACE_DEFAULT -> surfaceDefault
                LdColorThemeValue.SURFACE_DARK -> surfaceDark
                LdColorThemeValue.SURFACE_DISABLED -> surfaceDisabled
                LdColorThemeValue.SURFACE_ERROR -> surfaceError
                LdColorThemeValue.SURFACE_SUCCESS -> surfaceSuccess
                LdColorThemeValue.SURFACE_WARNING -> surfaceWarning
                LdColorThemeValue.SURFACE_INFO -> surfaceInfo
                LdColorThemeValue.SURFACE_PRIMARY -> surfacePrimary
                LdColorThemeValue.SURFACE_SECONDARY -> surfaceSecondary
                LdColorThemeValue.SURFACE_ACCENT1 -> surfaceAccent1
                LdColorThemeValue.SURFACE_ACCENT2 -> surfaceAccent2
                LdColorThemeValue.ACTION_PRIMARY_DEFAULT -> actionPrimaryDefault
                LdColorThemeValue.ACTION_PRIMARY_HOVER -> actionPrimaryHover
                LdColorThemeValue.ACTION_PRIMARY_FOCUS -> actionPrimaryFocus
                LdColorThemeValue.ACTION_PRIMARY_PRESSED -> actionPrimaryPressed
                LdColorThemeValue.ACTION_PRIMARY_DISABLED -> actionPrimaryDisabled
                LdColorThemeValue.ACTION_SECONDARY_DEFAULT -> actionSecondaryDefault
                LdColorThemeValue.ACTION_SECONDARY_HOVER -> actionSecondaryHover
                LdColorThemeValue.ACTION_SECONDARY_FOCUS -> actionSecondaryFocus
                LdColorThemeValue.ACTION_SECONDARY_PRESSED -> actionSecondaryPressed
                LdColorThemeValue.ACTION_SECONDARY_DISABLED -> actionSecondaryDisabled
                LdColorThemeValue.ACTION_TERTIARY_DEFAULT -> actionTertiaryDefault
                LdColorThemeValue.ACTION_TERTIARY_HOVER -> actionTertiaryHover
                LdColorThemeValue.ACTION_TERTIARY_FOCUS -> actionTertiaryFocus
                LdColorThemeValue.ACTION_TERTIARY_PRESSED -> actionTertiaryPressed
                LdColorThemeValue.ACTION_TERTIARY_DISABLED -> actionTertiaryDisabled
                LdColorThemeValue.ICON_DEFAULT -> iconDefault
                LdColorThemeValue.ICON_ON_PRIMARY -> iconOnPrimary
                LdColorThemeValue.ICON_ON_INTERACTIVE -> iconOnInteractive
                LdColorThemeValue.ICON_ON_SECONDARY -> iconOnSecondary
                LdColorThemeValue.ICON_DEEMPHASIZED -> iconDeemphasized
                LdColorThemeValue.ICON_DISABLED -> iconDisabled
                LdColorThemeValue.ICON_ERROR -> iconError
                LdColorThemeValue.ICON_WARNING -> iconWarning
                LdColorThemeValue.ICON_INFO -> iconInfo
                LdColorThemeValue.ICON_SUCCESS -> iconSuccess
                LdColorThemeValue.ICON_ACCENT1 -> iconAccent1
                LdColorThemeValue.ICON_ACCENT2 -> iconAccent2
                LdColorThemeValue.INTERACTIVE_SELECTED -> interactiveSelected
                LdColorThemeValue.INTERACTIVE_DEFAULT -> interactiveDefault
                LdColorThemeValue.INTERACTIVE_ERROR -> interactiveError
                LdColorThemeValue.INTERACTIVE_DISABLED -> interactiveDisabled
                LdColorThemeValue.FOCUS_DEFAULT -> focusDefault
                LdColorThemeValue.FOCUS_ON_PRIMARY -> focusOnPrimary
                LdColorThemeValue.BORDER_DEFAULT -> borderDefault
                LdColorThemeValue.BORDER_HOVER -> borderHover
                LdColorThemeValue.BORDER_ON_PRIMARY -> borderOnPrimary
                LdColorThemeValue.BORDER_SUCCESS -> borderSuccess
                LdColorThemeValue.BORDER_ERROR -> borderError
                LdColorThemeValue.BORDER_ACCENT -> borderAccent
                // Headline and text tokens are separate entries, so HEADLINE_ON_PRIMARY and
                // TEXT_ON_PRIMARY may differ if the palette gives them different values.
                LdColorThemeValue.HEADLINE_DEFAULT -> headlineDefault
                LdColorThemeValue.HEADLINE_ON_PRIMARY -> headlineOnPrimary
                LdColorThemeValue.TEXT_DEFAULT -> textDefault
                LdColorThemeValue.TEXT_ON_PRIMARY -> textOnPrimary
                LdColorThemeValue.TEXT_ON_SECONDARY -> textOnSecondary
                LdColorThemeValue.TEXT_ON_INTERACTIVE -> textOnInteractive
                LdColorThemeValue.TEXT_DISABLED -> textDisabled
                LdColorThemeValue.TEXT_DEEMPHASIZED -> textDeemphasized
                LdColorThemeValue.TEXT_ERROR -> textError
                LdColorThemeValue.TEXT_SUCCESS -> textSuccess
                LdColorThemeValue.TEXT_ACCENT1 -> textAccent1
                LdColorThemeValue.TEXT_ACCENT2 -> textAccent2
                LdColorThemeValue.TEXT_DEAL -> textDeal
                LdColorThemeValue.TEXT_PRICE -> textPrice
                LdColorThemeValue.TEXT_PRICE_SALE -> textPriceSale
                LdColorThemeValue.TEXT_PRICE_WAS -> textPriceWas
                LdColorThemeValue.BADGE01 -> badge01
                LdColorThemeValue.BADGE02 -> badge02
                LdColorThemeValue.BADGE03 -> badge03
                LdColorThemeValue.ATC_DEFAULT -> atcDefault
                LdColorThemeValue.ATC_DISABLED -> atcDisabled
                LdColorThemeValue.ATC_EXPANDED -> atcExpanded
            }
        }
}
