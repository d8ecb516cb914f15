/*
 * Converts a theme color token into a concrete Compose Color by looking up the matching property
 * on the color set held by LdThemeV2.color. There is a single composable extension on
 * LdColorThemeV2Value: it takes the color set as the receiver of a with block, then switches on
 * the token and returns one property per branch. Nothing is stored or cached, so each call reads
 * the color set afresh. The result is only as current as whatever object LdThemeV2.color returns
 * at the moment of the call.
 */
package com.allelin.sdui.sdk.theme.generated.theme.enums

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.LdThemeV2

/**
 * Because the function is marked composable, callers can use it only from composable code such as
 * a composable function body or a composable lambda. A plain callback that needs a Color must
 * resolve it during composition and hold the value instead of calling this later.
 */
@Composable
fun LdColorThemeV2Value.getThemedColor(): Color {
    // Within with, the unqualified this is the color set taken from LdThemeV2.color, not the
    // token. That is why each branch reads this.someProperty. The value of the when expression
    // becomes the value of the with block, and that in turn is what the function returns.
    return with (LdThemeV2.color) {
        // The label this@getThemedColor is needed here, because a bare this would refer to the
        // color set rather than the extension receiver. The when is used as an expression with no
        // else branch, so Kotlin requires it to cover every entry of the enum. Adding a token to
        // LdColorThemeV2Value therefore breaks compilation here until a matching branch is added,
        // and removing a token makes its branch fail to compile.
        when (this@getThemedColor) {
            // Interaction states are not derived. The caller picks the state through the token, so
            // a pressed primary border comes from BORDER_ACTION_PRIMARY_PRESSED, not from
            // BORDER_ACTION_PRIMARY plus a flag. The same default, pressed and disabled triple
            // repeats for secondary and tertiary borders, icons and text.
            LdColorThemeV2Value.BORDER_ACTION_PRIMARY -> this.borderActionPrimary
            LdColorThemeV2Value.BORDER_ACTION_PRIMARY_PRESSED -> this.borderActionPrimaryPressed
            LdColorThemeV2Value.BORDER_ACTION_PRIMARY_DISABLED -> this.borderActionPrimaryDisabled
            LdColorThemeV2Value.BORDER_ACTION_SECONDARY -> this.borderActionSecondary
            LdColorThemeV2Value.BORDER_ACTION_SECONDARY_PRESSED -> this.borderActionSecondaryPressed
            LdColorThemeV2Value.BORDER_ACTION_SECONDARY_DISABLED -> this.borderActionSecondaryDisabled
            LdColorThemeV2Value.BORDER_ACTION_TERTIARY -> this.borderActionTertiary
            LdColorThemeV2Value.BORDER_ACTION_TERTIARY_PRESSED -> this.borderActionTertiaryPressed
            LdColorThemeV2Value.BORDER_ACTION_TERTIARY_DISABLED -> this.borderActionTertiaryDisabled
            // State-free border tokens follow after the action borders. Their order in this when
            // has no effect on the result, since only the branch whose constant equals the
            // receiver is evaluated. Grouping new entries with their prefix keeps the mapping easy
            // to scan.
            LdColorThemeV2Value.BORDER_DEFAULT -> this.borderDefault
            LdColorThemeV2Value.BORDER_ON_PRIMARY -> this.borderOnPrimary
            LdColorThemeV2Value.BORDER_SUCCESS -> this.borderSuccess
            LdColorThemeV2Value.BORDER_ERROR -> this.borderError
            LdColorThemeV2Value.BORDER_HOVER -> this.borderHover
            LdColorThemeV2Value.BORDER_EMPHASIZED -> this.borderEmphasized
            LdColorThemeV2Value.BORDER_INFO -> this.borderInfo
            LdColorThemeV2Value.BORDER_WARNING -> this.borderWarning
            LdColorThemeV2Value.BORDER_ACCENT_1 -> this.borderAccent1
            LdColorThemeV2Value.BORDER_ACCENT_2 -> this.borderAccent2
            LdColorThemeV2Value.BORDER_ACCENT_3 -> this.borderAccent3
            LdColorThemeV2Value.BORDER_SPONSORED -> this.borderSponsored
            LdColorThemeV2Value.BORDER_PAGE_CONTROL -> this.borderPageControl
            LdColorThemeV2Value.BORDER_DIVIDER -> this.borderDivider
            // Property names do not follow a single case rule that could be applied mechanically.
            // BORDER_DIVIDERONOFFWHITE maps to borderDivideronoffwhite, with one capital after the
            // prefix. Check the exact property name on the color set when adding a branch rather
            // than converting the constant name by hand.
            LdColorThemeV2Value.BORDER_DIVIDERONOFFWHITE -> this.borderDivideronoffwhite
            // Icon tokens mirror the action triples used for borders.
            // ICON_ON_ACTION_PRIMARY_DISABLED resolves to iconOnActionPrimaryDisabled, for
            // example, and nothing here applies alpha or blends the default color to produce the
            // disabled look.
            LdColorThemeV2Value.ICON_ON_ACTION_PRIMARY -> this.iconOnActionPrimary
            LdColorThemeV2Value.ICON_ON_ACTION_PRIMARY_PRESSED -> this.iconOnActionPrimaryPressed
            LdColorThemeV2Value.ICON_ON_ACTION_PRIMARY_DISABLED -> this.iconOnActionPrimaryDisabled
            LdColorThemeV2Value.ICON_ON_ACTION_SECONDARY -> this.iconOnActionSecondary
            LdColorThemeV2Value.ICON_ON_ACTION_SECONDARY_PRESSED -> this.iconOnActionSecondaryPressed
            LdColorThemeV2Value.ICON_ON_ACTION_SECONDARY_DISABLED -> this.iconOnActionSecondaryDisabled
            LdColorThemeV2Value.ICON_ON_ACTION_TERTIARY -> this.iconOnActionTertiary
            LdColorThemeV2Value.ICON_ON_ACTION_TERTIARY_PRESSED -> this.iconOnActionTertiaryPressed
            LdColorThemeV2Value.ICON_ON_ACTION_TERTIARY_DISABLED -> this.iconOnActionTertiaryDisabled
            // Icon tokens without an action prefix each map to one property of the same stem, such
            // as ICON_DEFAULT to iconDefault and ICON_ON_DARK to iconOnDark. Renaming a property
            // on the color set means updating its branch here, or this file stops compiling.
            LdColorThemeV2Value.ICON_DEFAULT -> this.iconDefault
            LdColorThemeV2Value.ICON_ON_PRIMARY -> this.iconOnPrimary
            LdColorThemeV2Value.ICON_ON_INTERACTIVE -> this.iconOnInteractive
            LdColorThemeV2Value.ICON_ON_SECONDARY -> this.iconOnSecondary
            LdColorThemeV2Value.ICON_DISABLED -> this.iconDisabled
            LdColorThemeV2Value.ICON_ERROR -> this.iconError
            LdColorThemeV2Value.ICON_WARNING -> this.iconWarning
            LdColorThemeV2Value.ICON_INFO -> this.iconInfo
            LdColorThemeV2Value.ICON_SUCCESS -> this.iconSuccess
            LdColorThemeV2Value.ICON_ACCENT_1 -> this.iconAccent1
            LdColorThemeV2Value.ICON_ACCENT_2 -> this.iconAccent2
            LdColorThemeV2Value.ICON_ACCENT_3 -> this.iconAccent3
            LdColorThemeV2Value.ICON_STAR -> this.iconStar
            LdColorThemeV2Value.ICON_ON_DARK -> this.iconOnDark
            LdColorThemeV2Value.ICON_DEEMPHASIZED -> this.iconDeemphasized
            LdColorThemeV2Value.ICON_ON_ACCENT -> this.iconOnAccent
            // Text tokens repeat the primary, secondary and tertiary action triples. Because the
            // branches are independent, two tokens can map to equal colors in a given theme
            // without any link between them in this function.
            LdColorThemeV2Value.TEXT_ON_ACTION_PRIMARY -> this.textOnActionPrimary
            LdColorThemeV2Value.TEXT_ON_ACTION_PRIMARY_PRESSED -> this.textOnActionPrimaryPressed
            LdColorThemeV2Value.TEXT_ON_ACTION_PRIMARY_DISABLED -> this.textOnActionPrimaryDisabled
            LdColorThemeV2Value.TEXT_ON_ACTION_SECONDARY -> this.textOnActionSecondary
            LdColorThemeV2Value.TEXT_ON_ACTION_SECONDARY_PRESSED -> this.textOnActionSecondaryPressed
            LdColorThemeV2Value.TEXT_ON_ACTION_SECONDARY_DISABLED -> this.textOnActionSecondaryDisabled
            LdColorThemeV2Value.TEXT_ON_ACTION_TERTIARY -> this.textOnActionTertiary
            LdColorThemeV2Value.TEXT_ON_ACTION_TERTIARY_PRESSED -> this.textOnActionTertiaryPressed
            LdColorThemeV2Value.TEXT_ON_ACTION_TERTIARY_DISABLED -> this.textOnActionTertiaryDisabled
            // Text tokens without an action prefix follow. TEXT_DEEMPHASIZED_ON_DARK maps to
            // textDeemphasizedOnDark, a property separate from textDeemphasized, so the on-dark
            // variant is not computed from the plain one.
            LdColorThemeV2Value.TEXT_DEFAULT -> this.textDefault
            LdColorThemeV2Value.TEXT_ON_PRIMARY -> this.textOnPrimary
            LdColorThemeV2Value.TEXT_ON_SECONDARY -> this.textOnSecondary
            LdColorThemeV2Value.TEXT_ON_INTERACTIVE -> this.textOnInteractive
            LdColorThemeV2Value.TEXT_DISABLED -> this.textDisabled
            LdColorThemeV2Value.TEXT_ERROR -> this.textError
            LdColorThemeV2Value.TEXT_SUCCESS -> this.textSuccess
            LdColorThemeV2Value.TEXT_DEEMPHASIZED -> this.textDeemphasized
            LdColorThemeV2Value.TEXT_ACCENT_1 -> this.textAccent1
            LdColorThemeV2Value.TEXT_ACCENT_2 -> this.textAccent2
            LdColorThemeV2Value.TEXT_ACCENT_3 -> this.textAccent3
            LdColorThemeV2Value.TEXT_DEAL -> this.textDeal
            LdColorThemeV2Value.TEXT_SALE -> this.textSale
            LdColorThemeV2Value.TEXT_ON_DARK -> this.textOnDark
            LdColorThemeV2Value.TEXT_DEEMPHASIZED_ON_DARK -> this.textDeemphasizedOnDark
            LdColorThemeV2Value.TEXT_SAVE -> this.textSave
            // Capitalisation of abbreviations in the brand properties differs from the constant
            // names and from the palette properties. BRAND_JF maps to brandJF, and
            // BRAND_JFEXCLUSIVE_HEADER, which has no underscore after JF, maps to
            // brandJFExclusiveHeader.
            LdColorThemeV2Value.BRAND_BEAUTY_BOUTIQUE_EXCLUSIVE_HEADER -> this.brandBeautyBoutiqueExclusiveHeader
            LdColorThemeV2Value.BRAND_DISCOUNT -> this.brandDiscount
            LdColorThemeV2Value.BRAND_DISCOUNT_EXCLUSIVE_HEADER -> this.brandDiscountExclusiveHeader
            LdColorThemeV2Value.BRAND_JF -> this.brandJF
            LdColorThemeV2Value.BRAND_JFEXCLUSIVE_HEADER -> this.brandJFExclusiveHeader
            LdColorThemeV2Value.BRAND_MARKET -> this.brandMarket
            LdColorThemeV2Value.BRAND_MARKET_EXCLUSIVE_HEADER -> this.brandMarketExclusiveHeader
            LdColorThemeV2Value.BRAND_SDM -> this.brandSDM
            LdColorThemeV2Value.BRAND_SDMEXCLUSIVE_HEADER -> this.brandSDMExclusiveHeader
            // BRAND_PCX_SUBEARN_BG maps to brandPcxSubearnBg with a lowercase cx, while
            // PALETTE_PCX_GREEN further down maps to palettePCXGreen in capitals. The same
            // abbreviation is therefore cased two ways on the color set.
            LdColorThemeV2Value.BRAND_PCX_SUBEARN_BG -> this.brandPcxSubearnBg
            LdColorThemeV2Value.BRAND_PCX_SUBEARN_ICON -> this.brandPcxSubearnIcon
            LdColorThemeV2Value.BRAND_PCX_SUBEARN_TEXT -> this.brandPcxSubearnText
            // Palette tokens map to properties that keep the capitals from the constant name for
            // abbreviations. PALETTE_PC_RED maps to palettePCRed and PALETTE_UI_GREEN maps to
            // paletteUIGreen. The function adds nothing between token and color, so any palette
            // value is exactly what the color set holds.
            LdColorThemeV2Value.PALETTE_PC_RED -> this.palettePCRed
            LdColorThemeV2Value.PALETTE_PC_RED_DARK -> this.palettePCRedDark
            LdColorThemeV2Value.PALETTE_WHITE -> this.paletteWhite
            LdColorThemeV2Value.PALETTE_LIGHT_GREY -> this.paletteLightGrey
            LdColorThemeV2Value.PALETTE_BORDER_GREY -> this.paletteBorderGrey
            LdColorThemeV2Value.PALETTE_MID_GREY -> this.paletteMidGrey
            LdColorThemeV2Value.PALETTE_DARK_GREY -> this.paletteDarkGrey
            LdColorThemeV2Value.PALETTE_BLACK -> this.paletteBlack
            LdColorThemeV2Value.PALETTE_UI_GREEN -> this.paletteUIGreen
            LdColorThemeV2Value.PALETTE_UI_RED -> this.paletteUIRed
            LdColorThemeV2Value.PALETTE_UI_ORANGE -> this.paletteUIOrange
            LdColorThemeV2Value.PALETTE_UI_BLUE -> this.paletteUIBlue
            LdColorThemeV2Value.PALETTE_LIGHT_RED -> this.paletteLightRed
            LdColorThemeV2Value.PALETTE_LIGHT_GREEN -> this.paletteLightGreen
            LdColorThemeV2Value.PALETTE_LIGHT_BLUE -> this.paletteLightBlue
            LdColorThemeV2Value.PALETTE_LIGHT_ORANGE -> this.paletteLightOrange
            LdColorThemeV2Value.PALETTE_PCX_GREEN -> this.palettePCXGreen
            LdColorThemeV2Value.PALETTE_PCX_DARK_GREEN -> this.palettePCXDarkGreen
            LdColorThemeV2Value.PALETTE_PCX_PURPLE -> this.palettePCXPurple
            LdColorThemeV2Value.PALETTE_PCX_LIGHT_BLUE -> this.palettePCXLightBlue
            LdColorThemeV2Value.PALETTE_PCO_RED -> this.palettePCORed
            LdColorThemeV2Value.PALETTE_DARK_ORANGE -> this.paletteDarkOrange
            LdColorThemeV2Value.PALETTE_GOLDENROD -> this.paletteGoldenrod
            LdColorThemeV2Value.PALETTE_SLIME_GREEN -> this.paletteSlimeGreen
            LdColorThemeV2Value.PALETTE_SKY_BLUE -> this.paletteSkyBlue
            LdColorThemeV2Value.PALETTE_POWDER_PINK -> this.palettePowderPink
            LdColorThemeV2Value.PALETTE_GOLDENROD_MUTED -> this.paletteGoldenrodMuted
            LdColorThemeV2Value.PALETTE_SLIME_GREEN_MUTED -> this.paletteSlimeGreenMuted
            LdColorThemeV2Value.PALETTE_SKY_BLUE_MUTED -> this.paletteSkyBlueMuted
            LdColorThemeV2Value.PALETTE_POWDER_PINK_MUTED -> this.palettePowderPinkMuted
            // PALETTE_NONE has no special handling. It returns paletteNone like any other branch,
            // so whatever Color the color set stores under that property is used as is.
            LdColorThemeV2Value.PALETTE_NONE -> this.paletteNone
            LdColorThemeV2Value.PALETTE_DARKEST_GREY -> this.paletteDarkestGrey
            LdColorThemeV2Value.PALETTE_KALE -> this.paletteKale
            LdColorThemeV2Value.PALETTE_PEACHY -> this.palettePeachy
            LdColorThemeV2Value.PALETTE_YELLOW -> this.paletteYellow
            LdColorThemeV2Value.PALETTE_BLUE_GREY -> this.paletteBlueGrey
            LdColorThemeV2Value.PALETTE_LIGHTEST_GREY -> this.paletteLightestGrey
            LdColorThemeV2Value.PALETTE_SDM_RED -> this.paletteSDMRed
            LdColorThemeV2Value.PALETTE_SDM_BLUE -> this.paletteSDMBlue
            LdColorThemeV2Value.PALETTE_UI_LIGHT_BLUE -> this.paletteUILightBlue
            LdColorThemeV2Value.PALETTE_NAVY_BLUE -> this.paletteNavyBlue
            LdColorThemeV2Value.PALETTE_HEALTH_BLUE -> this.paletteHealthBlue
            LdColorThemeV2Value.PALETTE_THOUGHTFUL_CHOICES -> this.paletteThoughtfulChoices
            LdColorThemeV2Value.PALETTE_OFF_BLACK -> this.paletteOffBlack
            LdColorThemeV2Value.PALETTE_LICORICE -> this.paletteLicorice
            LdColorThemeV2Value.PALETTE_CHARCOAL -> this.paletteCharcoal
            LdColorThemeV2Value.PALETTE_SESAME -> this.paletteSesame
            LdColorThemeV2Value.PALETTE_TARO -> this.paletteTaro
            LdColorThemeV2Value.PALETTE_LAVENDER -> this.paletteLavender
            LdColorThemeV2Value.PALETTE_ONIX_DARK -> this.paletteOnixDark
            LdColorThemeV2Value.PALETTE_ONIX_MID -> this.paletteOnixMid
            LdColorThemeV2Value.PALETTE_ONIX -> this.paletteOnix
            LdColorThemeV2Value.PALETTE_POPPY -> this.palettePoppy
            LdColorThemeV2Value.PALETTE_SEAKING -> this.paletteSeaking
            LdColorThemeV2Value.PALETTE_POKE -> this.palettePoke
            LdColorThemeV2Value.PALETTE_PUFF -> this.palettePuff
            LdColorThemeV2Value.PALETTE_JIGGLY -> this.paletteJiggly
            LdColorThemeV2Value.PALETTE_KALE_DARK -> this.paletteKaleDark
            LdColorThemeV2Value.PALETTE_KALE_MID -> this.paletteKaleMid
            LdColorThemeV2Value.PALETTE_GRAPE -> this.paletteGrape
            LdColorThemeV2Value.PALETTE_PERIWINKLE -> this.palettePeriwinkle
            LdColorThemeV2Value.PALETTE_POPCORN -> this.palettePopcorn
            // Light UI variants use a suffix order different from the light palette tokens above.
            // PALETTE_UI_BLUE_LIGHT maps to paletteUIBlueLight, whereas PALETTE_LIGHT_BLUE maps to
            // paletteLightBlue. These are separate properties, and one is not derived from the
            // other.
            LdColorThemeV2Value.PALETTE_UI_BLUE_LIGHT -> this.paletteUIBlueLight
            LdColorThemeV2Value.PALETTE_UI_GREEN_LIGHT -> this.paletteUIGreenLight
            LdColorThemeV2Value.PALETTE_UI_ORANGE_LIGHT -> this.paletteUIOrangeLight
            LdColorThemeV2Value.PALETTE_UI_RED_LIGHT -> this.paletteUIRedLight
            LdColorThemeV2Value.PALETTE_UI_DISABLED -> this.paletteUIDisabled
            LdColorThemeV2Value.PALETTE_UI_DISABLED_LIGHT -> this.paletteUIDisabledLight
            LdColorThemeV2Value.PALETTE_PLUM -> this.palettePlum
            LdColorThemeV2Value.PALETTE_POINTS_DAYS -> this.palettePointsDays
            LdColorThemeV2Value.PALETTE_SLATE -> this.paletteSlate
            LdColorThemeV2Value.PALETTE_OFFWHITE -> this.paletteOffwhite
            // The numbered greys map one to one: PALETTE_GREY1 through PALETTE_GREY4 return
            // paletteGrey1 through paletteGrey4. The number is part of the property name only and
            // is not used as an index.
            LdColorThemeV2Value.PALETTE_GREY1 -> this.paletteGrey1
            LdColorThemeV2Value.PALETTE_GREY2 -> this.paletteGrey2
            LdColorThemeV2Value.PALETTE_GREY3 -> this.paletteGrey3
            LdColorThemeV2Value.PALETTE_GREY4 -> this.paletteGrey4
            LdColorThemeV2Value.PALETTE_BURNTORANGE -> this.paletteBurntorange
            // Notification palette names join their words without separators in both the constant
            // and the property, keeping only the leading capital after palette. For example,
            // PALETTE_NOTIFICATIONSRED maps to paletteNotificationsred.
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSRED -> this.paletteNotificationsred
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSLIGHTRED -> this.paletteNotificationslightred
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSYELLOW -> this.paletteNotificationsyellow
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSLIGHTYELLOW -> this.paletteNotificationslightyellow
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSGREEN -> this.paletteNotificationsgreen
            LdColorThemeV2Value.PALETTE_NOTIFICATIONSLIGTHGREEN -> this.paletteNotificationsligthgreen
            LdColorThemeV2Value.PALETTE_SECONDARYORANGE -> this.paletteSecondaryorange
            // Background tokens follow, including accent colors with subdued and subdued-pressed
            // variants. BACKGROUND_ACCENT_2_SUBDUED_PRESSED maps to
            // backgroundAccent2SubduedPressed, so the caller again selects the pressed state
            // through the token.
            LdColorThemeV2Value.BACKGROUND_DEFAULT -> this.backgroundDefault
            LdColorThemeV2Value.BACKGROUND_MID -> this.backgroundMid
            LdColorThemeV2Value.BACKGROUND_DARK -> this.backgroundDark
            LdColorThemeV2Value.BACKGROUND_BRAND -> this.backgroundBrand
            LdColorThemeV2Value.BACKGROUND_ACCENT_1 -> this.backgroundAccent1
            LdColorThemeV2Value.BACKGROUND_ACCENT_1_SUBDUED -> this.backgroundAccent1Subdued
            LdColorThemeV2Value.BACKGROUND_ACCENT_1_SUBDUED_PRESSED -> this.backgroundAccent1SubduedPressed
            LdColorThemeV2Value.BACKGROUND_ACCENT_2 -> this.backgroundAccent2
            LdColorThemeV2Value.BACKGROUND_ACCENT_2_SUBDUED -> this.backgroundAccent2Subdued
            LdColorThemeV2Value.BACKGROUND_ACCENT_2_SUBDUED_PRESSED -> this.backgroundAccent2SubduedPressed
            LdColorThemeV2Value.BACKGROUND_ACCENT_3 -> this.backgroundAccent3
            LdColorThemeV2Value.BACKGROUND_ACCENT_3_SUBDUED -> this.backgroundAccent3Subdued
            LdColorThemeV2Value.BACKGROUND_ACCENT_3_SUBDUED_PRESSED -> this.backgroundAccent3SubduedPressed
            LdColorThemeV2Value.BACKGROUND_HIGHLIGHT_1 -> this.backgroundHighlight1
            LdColorThemeV2Value.BACKGROUND_HIGHLIGHT_2 -> this.backgroundHighlight2
            LdColorThemeV2Value.BACKGROUND_SECONDARY -> this.backgroundSecondary
            LdColorThemeV2Value.BACKGROUND_PRIMARY -> this.backgroundPrimary
            // Surface tokens map to surface properties of the same stem. SURFACE_DEFAULT,
            // SURFACE_DEFAULT_MUTED and SURFACE_DEFAULT_PRESSED are three separate lookups with no
            // computation linking them.
            LdColorThemeV2Value.SURFACE_DEFAULT -> this.surfaceDefault
            LdColorThemeV2Value.SURFACE_DISABLED -> this.surfaceDisabled
            LdColorThemeV2Value.SURFACE_ERROR -> this.surfaceError
            LdColorThemeV2Value.SURFACE_SUCCESS -> this.surfaceSuccess
            LdColorThemeV2Value.SURFACE_WARNING -> this.surfaceWarning
            LdColorThemeV2Value.SURFACE_INFO -> this.surfaceInfo
            LdColorThemeV2Value.SURFACE_DARK -> this.surfaceDark
            LdColorThemeV2Value.SURFACE_ACCENT_1 -> this.surfaceAccent1
            LdColorThemeV2Value.SURFACE_ACCENT_2 -> this.surfaceAccent2
            LdColorThemeV2Value.SURFACE_ACCENT_3 -> this.surfaceAccent3
            LdColorThemeV2Value.SURFACE_NEUTRAL -> this.surfaceNeutral
            LdColorThemeV2Value.SURFACE_DEFAULT_MUTED -> this.surfaceDefaultMuted
            LdColorThemeV2Value.SURFACE_OVERLAY -> this.surfaceOverlay
            LdColorThemeV2Value.SURFACE_SPONSORED -> this.surfaceSponsored
            LdColorThemeV2Value.SURFACE_DEFAULT_PRESSED -> this.surfaceDefaultPressed
            LdColorThemeV2Value.SURFACE_PRIMARY -> this.surfacePrimary
            LdColorThemeV2Value.SURFACE_SECONDARY -> this.surfaceSecondary
            // Action tokens use an explicit DEFAULT suffix for the resting state, unlike the
            // border, icon and text action tokens above. ACTION_PRIMARY_DEFAULT maps to
            // actionPrimaryDefault, while BORDER_ACTION_PRIMARY maps to borderActionPrimary.
            LdColorThemeV2Value.ACTION_PRIMARY_DEFAULT -> this.actionPrimaryDefault
            LdColorThemeV2Value.ACTION_PRIMARY_PRESSED -> this.actionPrimaryPressed
            LdColorThemeV2Value.ACTION_PRIMARY_DISABLED -> this.actionPrimaryDisabled
            LdColorThemeV2Value.ACTION_SECONDARY_DEFAULT -> this.actionSecondaryDefault
            LdColorThemeV2Value.ACTION_SECONDARY_PRESSED -> this.actionSecondaryPressed
            LdColorThemeV2Value.ACTION_SECONDARY_DISABLED -> this.actionSecondaryDisabled
            LdColorThemeV2Value.ACTION_TERTIARY_DEFAULT -> this.actionTertiaryDefault
            LdColorThemeV2Value.ACTION_TERTIARY_PRESSED -> this.actionTertiaryPressed
            LdColorThemeV2Value.ACTION_TERTIARY_DISABLED -> this.actionTertiaryDisabled
            // Interactive tokens cover foreground and background for default, pressed, selected
            // and selected-pressed states. INTERACTIVE_BACKGROUND_SELECTED_PRESSED maps to
            // interactiveBackgroundSelectedPressed, and the combined state is its own property
            // rather than something built from the selected and pressed ones.
            LdColorThemeV2Value.INTERACTIVE_DEFAULT -> this.interactiveDefault
            LdColorThemeV2Value.INTERACTIVE_PRESSED -> this.interactivePressed
            LdColorThemeV2Value.INTERACTIVE_SELECTED -> this.interactiveSelected
            LdColorThemeV2Value.INTERACTIVE_SELECTED_PRESSED -> this.interactiveSelectedPressed
            LdColorThemeV2Value.INTERACTIVE_BACKGROUND_DEFAULT -> this.interactiveBackgroundDefault
            LdColorThemeV2Value.INTERACTIVE_BACKGROUND_PRESSED -> this.interactiveBackgroundPressed
            LdColorThemeV2Value.INTERACTIVE_BACKGROUND_SELECTED -> this.interactiveBackgroundSelected
            LdColorThemeV2Value.INTERACTIVE_BACKGROUND_SELECTED_PRESSED -> this.interactiveBackgroundSelectedPressed
            LdColorThemeV2Value.INTERACTIVE_ERROR -> this.interactiveError
            LdColorThemeV2Value.INTERACTIVE_DISABLED -> this.interactiveDisabled
            LdColorThemeV2Value.INTERACTIVE_DEEMPHASIZED -> this.interactiveDeemphasized
            LdColorThemeV2Value.INTERACTIVE_ON_SELECTED -> this.interactiveOnSelected
            LdColorThemeV2Value.INTERACTIVE_MENU_BUTTON -> this.interactiveMenuButton
            // Numbered badge tokens come in background, icon and text groups of three.
            // BADGE_BADGE03_TEXT maps to badgeBadge03Text, where the doubled word and the
            // two-digit number both carry into the property name.
            LdColorThemeV2Value.BADGE_BADGE01_BG -> this.badgeBadge01Bg
            LdColorThemeV2Value.BADGE_BADGE01_ICON -> this.badgeBadge01Icon
            LdColorThemeV2Value.BADGE_BADGE01_TEXT -> this.badgeBadge01Text
            LdColorThemeV2Value.BADGE_BADGE02_BG -> this.badgeBadge02Bg
            LdColorThemeV2Value.BADGE_BADGE02_ICON -> this.badgeBadge02Icon
            LdColorThemeV2Value.BADGE_BADGE02_TEXT -> this.badgeBadge02Text
            LdColorThemeV2Value.BADGE_BADGE03_BG -> this.badgeBadge03Bg
            LdColorThemeV2Value.BADGE_BADGE03_ICON -> this.badgeBadge03Icon
            LdColorThemeV2Value.BADGE_BADGE03_TEXT -> this.badgeBadge03Text
            LdColorThemeV2Value.BADGE_BADGE04_BG -> this.badgeBadge04Bg
            LdColorThemeV2Value.BADGE_BADGE04_ICON -> this.badgeBadge04Icon
            LdColorThemeV2Value.BADGE_BADGE04_TEXT -> this.badgeBadge04Text
            LdColorThemeV2Value.BADGE_BADGE05_BG -> this.badgeBadge05Bg
            LdColorThemeV2Value.BADGE_BADGE05_ICON -> this.badgeBadge05Icon
            LdColorThemeV2Value.BADGE_BADGE05_TEXT -> this.badgeBadge05Text
            LdColorThemeV2Value.BADGE_BADGE06_BG -> this.badgeBadge06Bg
            LdColorThemeV2Value.BADGE_BADGE06_ICON -> this.badgeBadge06Icon
            LdColorThemeV2Value.BADGE_BADGE06_TEXT -> this.badgeBadge06Text
            LdColorThemeV2Value.BADGE_BADGE07_BG -> this.badgeBadge07Bg
            LdColorThemeV2Value.BADGE_BADGE07_ICON -> this.badgeBadge07Icon
            LdColorThemeV2Value.BADGE_BADGE07_TEXT -> this.badgeBadge07Text
            LdColorThemeV2Value.BADGE_BADGE08_BG -> this.badgeBadge08Bg
            LdColorThemeV2Value.BADGE_BADGE08_ICON -> this.badgeBadge08Icon
            LdColorThemeV2Value.BADGE_BADGE08_TEXT -> this.badgeBadge08Text
            // These named badge tokens have one property each and no background, icon or text
            // split. BADGE_EARNED returns badgeEarned and nothing more.
            LdColorThemeV2Value.BADGE_COMING_SOON -> this.badgeComingSoon
            LdColorThemeV2Value.BADGE_EARNED -> this.badgeEarned
            LdColorThemeV2Value.BADGE_EXPIRED -> this.badgeExpired
            LdColorThemeV2Value.BADGE_SAVED -> this.badgeSaved
            LdColorThemeV2Value.BADGE_SPECIAL -> this.badgeSpecial
            // Tokens with the ATC prefix pair background and border with on colors for default,
            // pressed and disabled. ATC_DISABLED maps to atcDisabled, and it is the only disabled
            // entry in this group without a background or border word.
            LdColorThemeV2Value.ATC_BACKGROUND_DEFAULT -> this.atcBackgroundDefault
            LdColorThemeV2Value.ATC_BORDER_DEFAULT -> this.atcBorderDefault
            LdColorThemeV2Value.ATC_BACKGROUND_PRESSED -> this.atcBackgroundPressed
            LdColorThemeV2Value.ATC_BORDER_PRESSED -> this.atcBorderPressed
            LdColorThemeV2Value.ATC_ON_DEFAULT -> this.atcOnDefault
            LdColorThemeV2Value.ATC_ON_PRESSED -> this.atcOnPressed
            LdColorThemeV2Value.ATC_DISABLED -> this.atcDisabled
            LdColorThemeV2Value.ATC_ON_DISABLED -> this.atcOnDisabled
            // Tokens with the ATL prefix add an added state next to default and pressed, for
            // background, border and on colors. ATL_ON_ADDED_PRESSED maps to atlOnAddedPressed, a
            // separate property from atlOnAdded.
            LdColorThemeV2Value.ATL_BACKGROUND_ADDED -> this.atlBackgroundAdded
            LdColorThemeV2Value.ATL_BACKGROUND_ADDED_PRESSED -> this.atlBackgroundAddedPressed
            LdColorThemeV2Value.ATL_BACKGROUND_DEFAULT -> this.atlBackgroundDefault
            LdColorThemeV2Value.ATL_BACKGROUND_PRESSED -> this.atlBackgroundPressed
            LdColorThemeV2Value.ATL_BORDER_ADDED -> this.atlBorderAdded
            LdColorThemeV2Value.ATL_BORDER_ADDED_PRESSED -> this.atlBorderAddedPressed
            LdColorThemeV2Value.ATL_BORDER_DEFAULT -> this.atlBorderDefault
            LdColorThemeV2Value.ATL_BORDER_PRESSED -> this.atlBorderPressed
            LdColorThemeV2Value.ATL_ON_ADDED -> this.atlOnAdded
            LdColorThemeV2Value.ATL_ON_ADDED_PRESSED -> this.atlOnAddedPressed
            LdColorThemeV2Value.ATL_ON_DEFAULT -> this.atlOnDefault
            LdColorThemeV2Value.ATL_ON_PRESSED -> this.atlOnPressed
            // Utility tokens form three groups of four fills. UTILITY_UTILITY02_FILL03 maps to
            // utilityUtility02Fill03, and the digits are part of the name rather than arithmetic,
            // so no fill is computed from another.
            LdColorThemeV2Value.UTILITY_UTILITY01_FILL01 -> this.utilityUtility01Fill01
            LdColorThemeV2Value.UTILITY_UTILITY01_FILL02 -> this.utilityUtility01Fill02
            LdColorThemeV2Value.UTILITY_UTILITY01_FILL03 -> this.utilityUtility01Fill03
            LdColorThemeV2Value.UTILITY_UTILITY01_FILL04 -> this.utilityUtility01Fill04
            LdColorThemeV2Value.UTILITY_UTILITY02_FILL01 -> this.utilityUtility02Fill01
            LdColorThemeV2Value.UTILITY_UTILITY02_FILL02 -> this.utilityUtility02Fill02
            LdColorThemeV2Value.UTILITY_UTILITY02_FILL03 -> this.utilityUtility02Fill03
            LdColorThemeV2Value.UTILITY_UTILITY02_FILL04 -> this.utilityUtility02Fill04
            LdColorThemeV2Value.UTILITY_UTILITY03_FILL01 -> this.utilityUtility03Fill01
            LdColorThemeV2Value.UTILITY_UTILITY03_FILL02 -> this.utilityUtility03Fill02
            LdColorThemeV2Value.UTILITY_UTILITY03_FILL03 -> this.utilityUtility03Fill03
            LdColorThemeV2Value.UTILITY_UTILITY03_FILL04 -> this.utilityUtility03Fill04
            // App bar tokens end in the word COLOR, which carries into the property, as in
            // APP_BAR_TEXT_COLOR mapping to appBarTextColor. Leaving the suffix off when adding a
            // sibling property would not match this pattern.
            LdColorThemeV2Value.APP_BAR_SURFACE_COLOR -> this.appBarSurfaceColor
            LdColorThemeV2Value.APP_BAR_TEXT_COLOR -> this.appBarTextColor
            LdColorThemeV2Value.APP_BAR_REDEEM_TEXT_COLOR -> this.appBarRedeemTextColor
            // PCO_POINTS_DAYS_GRADIENT still resolves to a single Color through
            // pcoPointsDaysGradient, because this function's return type allows only one Color.
            // Any gradient has to be built by the caller.
            LdColorThemeV2Value.PCO_POINTS_DAYS -> this.pcoPointsDays
            LdColorThemeV2Value.PCO_POINTS_DAYS_GRADIENT -> this.pcoPointsDaysGradient
            LdColorThemeV2Value.PCO_JOE_FRESH_EXCLUSIVE_HEADER -> this.pcoJoeFreshExclusiveHeader
            LdColorThemeV2Value.PCO_MARKET_EXCLUSIVE_HEADER -> this.pcoMarketExclusiveHeader
            LdColorThemeV2Value.PCO_SHOPPERS_EXCLUSIVE_HEADER -> this.pcoShoppersExclusiveHeader
            LdColorThemeV2Value.PCO_DISCOUNT_EXCLUSIVE_HEADER -> this.pcoDiscountExclusiveHeader
            // This is the final branch of the when expression. PCO_BBEXCLUSIVE_HEADER maps to
            // pcoBBExclusiveHeader with BB in capitals. Because the when has no else branch, a
            // token added to the enum after this one makes compilation fail until it gets its own
            // branch here.
            LdColorThemeV2Value.PCO_BBEXCLUSIVE_HEADER -> this.pcoBBExclusiveHeader
        }
    }
}
