/*
 * Names every color slot a theme fills, grouped by role; the constants carry no values, and each
 * one matches, upper-cased, a named argument passed to LdColor.lightColors and LdColor.darkColors
 * in PcoColor.
 */
package com.allelin.sdui.sdk.theme.color

/**
 * Constants are declared group by group, and the PcoColor argument lists follow the same order;
 * inserting or reordering a constant shifts the ordinal and values() position of every later one.
 */
enum class LdColorThemeValue {
    // Background
    BACKGROUND_DEFAULT,
    BACKGROUND_MID,
    BACKGROUND_DARK,
    BACKGROUND_PRIMARY,
    BACKGROUND_SECONDARY,
    BACKGROUND_ACCENT1,
    BACKGROUND_ACCENT2,

    // Surface
    SURFACE_DEFAULT,
    SURFACE_DARK,
    SURFACE_DISABLED,
    SURFACE_ERROR,
    SURFACE_SUCCESS,
    SURFACE_WARNING,
    SURFACE_INFO,
    SURFACE_PRIMARY,
    SURFACE_SECONDARY,
    SURFACE_ACCENT1,
    SURFACE_ACCENT2,

    // Action
    ACTION_PRIMARY_DEFAULT,
    ACTION_PRIMARY_HOVER,
    ACTION_PRIMARY_FOCUS,
    ACTION_PRIMARY_PRESSED,
    ACTION_PRIMARY_DISABLED,
    ACTION_SECONDARY_DEFAULT,
    ACTION_SECONDARY_HOVER,
    ACTION_SECONDARY_FOCUS,
    ACTION_SECONDARY_PRESSED,
    ACTION_SECONDARY_DISABLED,
    ACTION_TERTIARY_DEFAULT,
    ACTION_TERTIARY_HOVER,
    ACTION_TERTIARY_FOCUS,
    ACTION_TERTIARY_PRESSED,
    ACTION_TERTIARY_DISABLED,

    // Icon
    ICON_DEFAULT,
    ICON_ON_PRIMARY,
    ICON_ON_INTERACTIVE,
    ICON_ON_SECONDARY,
    ICON_DEEMPHASIZED,
    ICON_DISABLED,
    ICON_ERROR,
    ICON_WARNING,
    ICON_INFO,
    ICON_SUCCESS,
    ICON_ACCENT1,
    ICON_ACCENT2,

    // Interactive
    INTERACTIVE_SELECTED,
    INTERACTIVE_DEFAULT,
    INTERACTIVE_ERROR,
    INTERACTIVE_DISABLED,

    // Focus
    FOCUS_DEFAULT,
    FOCUS_ON_PRIMARY,

    // Border
    BORDER_DEFAULT,
    BORDER_HOVER,
    BORDER_ON_PRIMARY,
    BORDER_SUCCESS,
    BORDER_ERROR,
    BORDER_ACCENT,

    // Headline
    HEADLINE_DEFAULT,
    HEADLINE_ON_PRIMARY,

    // Text
    TEXT_DEFAULT,
    TEXT_ON_PRIMARY,
    TEXT_ON_SECONDARY,
    TEXT_ON_INTERACTIVE,
    TEXT_DISABLED,
    TEXT_DEEMPHASIZED,
    TEXT_ERROR,
    TEXT_SUCCESS,
    TEXT_ACCENT1,
    TEXT_ACCENT2,
    TEXT_DEAL,
    TEXT_PRICE,
    TEXT_PRICE_SALE,
    TEXT_PRICE_WAS,
    /**
     * The three badge slots sit under the Text heading with no group of their own; PcoColor fills
     * them from the Goldenrod, SlimeGreen and SkyBlue swatches.
     */
    BADGE01,
    BADGE02,
    BADGE03,

    // Add to Cart
    ATC_DEFAULT,
    ATC_DISABLED,
    ATC_EXPANDED,
}
