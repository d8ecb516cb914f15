/*
 * Holds the SDM theme's color tokens as mutable Long properties, each set to a fixed ARGB value
 * when an instance is constructed. The class has no methods. A caller reads a token by property
 * name and may overwrite any token through its public setter, which changes only that instance.
 * Many tokens start with the same number as a palette entry, but each property holds its own
 * value. Reassigning a palette property therefore leaves every token that shares its starting
 * value unchanged.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

/**
 * Color tokens of the SDM theme, each stored as an ARGB value.
 */
public class SdmColorV2Data {
    /**
     * These six properties start at 0, unlike every other token, so all four channels, alpha
     * included, read as zero until a caller assigns a value. actionTertiaryDefault, badgeBadge03Bg
     * and the three borderActionTertiary properties are declared here rather than beside the
     * Action tertiary, Badge and Border groups further down.
     */
    public var actionTertiaryDefault: Long = 0
    public var badgeBadge03Bg: Long = 0
    public var borderActionTertiary: Long = 0
    public var borderActionTertiaryDisabled: Long = 0
    public var borderActionTertiaryPressed: Long = 0
    /**
     * paletteNone also starts at 0, so it compares equal to the five properties above until one of
     * them is reassigned.
     */
    public var paletteNone: Long = 0

    // Palette
    public var paletteBlack: Long = 4281282351L
    /**
     * The Background, Surface, Icon, Text and other groups below reuse these palette numbers as
     * literals rather than referencing these properties, so edits here do not flow into them.
     */
    public var paletteDarkestGrey: Long = 4283387727L
    public var paletteBlueGrey: Long = 4284902259L
    public var paletteDarkGrey: Long = 4288256409L
    public var paletteMidGrey: Long = 4291480266L
    public var paletteLightGrey: Long = 4292664540L
    public var paletteLightestGrey: Long = 4294309365L
    /**
     * 4294967295 is 2^32 − 1, the largest value that fits in 32 bits. Like every nonzero literal
     * in this class, it is above Int.MAX_VALUE (2147483647), which is why these properties are
     * Long. Calling toInt() on it keeps only the low 32 bits and yields -1.
     */
    public var paletteWhite: Long = 4294967295L
    public var paletteUIRed: Long = 4288086034L
    public var paletteSDMRed: Long = 4291507003L
    public var paletteLightRed: Long = 4294962154L
    public var paletteSDMBlue: Long = 4284659173L
    public var paletteUILightBlue: Long = 4292079352L
    public var paletteLightBlue: Long = 4293916924L
    public var paletteNavyBlue: Long = 4279974730L
    public var paletteHealthBlue: Long = 4278205553L
    public var paletteThoughtfulChoices: Long = 4278222762L
    public var paletteUIGreen: Long = 4278224189L
    public var paletteLightGreen: Long = 4293391341L
    public var paletteUIOrange: Long = 4294946392L
    public var paletteLightOrange: Long = 4294963424L
    public var paletteOffBlack: Long = 4281545523L
    public var palettePCRed: Long = 4292945179L
    public var palettePCRedDark: Long = 4289593344L
    public var paletteBorderGrey: Long = 4291611852L
    public var paletteUIBlue: Long = 4279847839L
    public var palettePCXGreen: Long = 4278223231L
    public var palettePCXDarkGreen: Long = 4278210124L
    public var palettePCXPurple: Long = 4285029319L
    public var palettePCXLightBlue: Long = 4288926187L
    public var palettePCORed: Long = 4289475626L
    public var paletteDarkOrange: Long = 4292181767L
    public var paletteGoldenrod: Long = 4294963153L
    public var paletteSlimeGreen: Long = 4294574033L
    public var paletteSkyBlue: Long = 4293063935L
    public var palettePowderPink: Long = 4294371046L
    public var paletteGoldenrodMuted: Long = 4291608487L
    public var paletteSlimeGreenMuted: Long = 4291284135L
    public var paletteSkyBlueMuted: Long = 4290102220L
    public var palettePowderPinkMuted: Long = 4291147960L
    /**
     * paletteKale starts with the same number as palettePCXGreen. Because they are separate
     * properties, changing one does not change the other.
     */
    public var paletteKale: Long = 4278223231L
    public var palettePeachy: Long = 4294564570L
    public var paletteYellow: Long = 4294891264L

    // Background
    public var backgroundDefault: Long = 4294967295L
    /**
     * backgroundMid starts equal to paletteLightGrey and backgroundDark equal to paletteBlack.
     * Only the number is shared, at construction time.
     */
    public var backgroundMid: Long = 4292664540L
    public var backgroundDark: Long = 4281282351L
    public var backgroundAccent1: Long = 4293391341L
    public var backgroundAccent2: Long = 4294962154L
    public var backgroundAccent3: Long = 4293916924L
    public var backgroundHighlight1: Long = 4294963153L
    public var backgroundHighlight2: Long = 4294371046L
    public var backgroundBrand: Long = 4292945179L
    public var backgroundAccent1Subdued: Long = 4293391341L
    /**
     * backgroundAccent1Subdued, its Pressed variant and backgroundAccent1 all start with one
     * value, so the pressed state reads the same as the resting one unless a caller assigns a
     * different value. Accent2 follows the same pattern.
     */
    public var backgroundAccent1SubduedPressed: Long = 4293391341L
    public var backgroundAccent2Subdued: Long = 4294962154L
    public var backgroundAccent2SubduedPressed: Long = 4294962154L
    /**
     * Unlike Accent1 and Accent2, the Accent3 subdued pair does not match backgroundAccent3. Both
     * instead start equal to paletteSkyBlue.
     */
    public var backgroundAccent3Subdued: Long = 4293063935L
    public var backgroundAccent3SubduedPressed: Long = 4293063935L

    // Surface
    public var surfaceDefault: Long = 4294967295L
    public var surfaceDisabled: Long = 4292664540L
    public var surfaceError: Long = 4294962154L
    public var surfaceSuccess: Long = 4293391341L
    public var surfaceWarning: Long = 4294963424L
    public var surfaceInfo: Long = 4293916924L
    public var surfaceDark: Long = 4281282351L
    public var surfaceAccent1: Long = 4291507003L
    public var surfaceAccent2: Long = 4281282351L
    public var surfaceAccent3: Long = 4279974730L
    public var surfaceNeutral: Long = 4291480266L
    public var surfaceDefaultPressed: Long = 4291611852L
    /**
     * 4278190080 is the lowest nonzero starting value in the class. brandMarket starts with the
     * same number.
     */
    public var surfaceOverlay: Long = 4278190080L
    public var surfaceSponsored: Long = 4294963153L
    public var surfaceDefaultMuted: Long = 4291611852L

    // Action Primary
    public var actionPrimaryDefault: Long = 4281282351L
    public var actionPrimaryPressed: Long = 4283387727L
    /**
     * The Disabled tokens across the action, icon, text and border groups largely reuse
     * paletteLightestGrey's or paletteLightGrey's starting value.
     */
    public var actionPrimaryDisabled: Long = 4294309365L

    // Action secondary
    public var actionSecondaryDefault: Long = 4294967295L
    public var actionSecondaryPressed: Long = 4292664540L
    public var actionSecondaryDisabled: Long = 4294309365L

    // Action tertiary
    public var actionTertiaryPressed: Long = 4294309365L
    public var actionTertiaryDisabled: Long = 4292664540L

    // Icon
    public var iconDefault: Long = 4281282351L
    public var iconOnPrimary: Long = 4294967295L
    public var iconOnSecondary: Long = 4294967295L
    public var iconDisabled: Long = 4291611852L
    public var iconError: Long = 4288086034L
    public var iconWarning: Long = 4294946392L
    public var iconInfo: Long = 4279847839L
    public var iconSuccess: Long = 4278224189L
    public var iconAccent1: Long = 4291507003L
    public var iconAccent2: Long = 4284902259L
    public var iconAccent3: Long = 4279974730L
    public var iconStar: Long = 4281282351L
    public var iconOnDark: Long = 4294967295L
    /**
     * The three iconOnActionPrimary states start with the same value, so pressed and disabled are
     * indistinguishable from the default until reassigned. The matching textOnActionPrimary and
     * borderActionPrimary triples behave the same way.
     */
    public var iconOnActionPrimary: Long = 4294967295L
    public var iconOnActionPrimaryPressed: Long = 4294967295L
    public var iconOnActionPrimaryDisabled: Long = 4294967295L
    public var iconOnActionSecondary: Long = 4281282351L
    public var iconOnActionSecondaryPressed: Long = 4283387727L
    public var iconOnActionSecondaryDisabled: Long = 4294309365L
    public var iconOnActionTertiary: Long = 4281282351L
    public var iconOnActionTertiaryPressed: Long = 4283387727L
    public var iconOnActionTertiaryDisabled: Long = 4294309365L
    public var iconOnInteractive: Long = 4294967295L
    public var iconDeemphasized: Long = 4291480266L

    // Atl
    public var atlBackgroundAdded: Long = 4294967295L
    public var atlBackgroundAddedPressed: Long = 4283387727L
    public var atlBackgroundDefault: Long = 4294309365L
    /**
     * atlBackgroundPressed starts equal to atlBackgroundDefault, and atlBorderPressed equal to
     * atlBorderDefault.
     */
    public var atlBackgroundPressed: Long = 4294309365L
    public var atlBorderAdded: Long = 4281282351L
    public var atlBorderAddedPressed: Long = 4283387727L
    public var atlBorderDefault: Long = 4281282351L
    public var atlBorderPressed: Long = 4281282351L
    public var atlOnAdded: Long = 4288256409L
    public var atlOnDefault: Long = 4281282351L
    /**
     * atlOnPressed starts with paletteSDMRed's value, which also seeds surfaceAccent1,
     * iconAccent1, borderAccent1, textDeal, textSale and two badge backgrounds.
     */
    public var atlOnPressed: Long = 4291507003L
    public var atlOnAddedPressed: Long = 4281282351L

    // Interactive
    public var interactiveDefault: Long = 4283387727L
    public var interactivePressed: Long = 4288256409L
    public var interactiveSelected: Long = 4281282351L
    public var interactiveSelectedPressed: Long = 4283387727L
    public var interactiveBackgroundSelected: Long = 4281282351L
    public var interactiveBackgroundSelectedPressed: Long = 4283387727L
    /**
     * interactiveError, iconError, borderError and textError all start with paletteUIRed's value.
     * Each must be reassigned separately to change every error color.
     */
    public var interactiveError: Long = 4288086034L
    public var interactiveDisabled: Long = 4292664540L
    public var interactiveDeemphasized: Long = 4291480266L
    public var interactiveBackgroundDefault: Long = 4292664540L
    public var interactiveOnSelected: Long = 4294967295L
    public var interactiveBackgroundPressed: Long = 4292664540L
    public var interactiveMenuButton: Long = 4294967295L

    // Border
    public var borderDefault: Long = 4292664540L
    public var borderOnPrimary: Long = 4294967295L
    public var borderSuccess: Long = 4278224189L
    public var borderError: Long = 4288086034L
    public var borderHover: Long = 4291480266L
    public var borderEmphasized: Long = 4288256409L
    public var borderInfo: Long = 4279847839L
    public var borderWarning: Long = 4294946392L
    public var borderAccent1: Long = 4291507003L
    public var borderAccent2: Long = 4281282351L
    public var borderAccent3: Long = 4279974730L
    public var borderSponsored: Long = 4293916924L
    public var borderActionPrimary: Long = 4294967295L
    public var borderActionPrimaryPressed: Long = 4294967295L
    public var borderActionPrimaryDisabled: Long = 4294967295L
    public var borderActionSecondary: Long = 4281282351L
    public var borderActionSecondaryPressed: Long = 4283387727L
    public var borderActionSecondaryDisabled: Long = 4294309365L
    /**
     * borderPageControl starts equal to paletteBorderGrey, as do iconDisabled,
     * surfaceDefaultPressed and surfaceDefaultMuted.
     */
    public var borderPageControl: Long = 4291611852L

    // Text
    public var textDefault: Long = 4281282351L
    public var textOnPrimary: Long = 4294967295L
    public var textOnSecondary: Long = 4283387727L
    public var textDisabled: Long = 4292664540L
    public var textError: Long = 4288086034L
    public var textSuccess: Long = 4278224189L
    public var textDeemphasized: Long = 4283387727L
    public var textAccent1: Long = 4279974730L
    public var textAccent2: Long = 4284902259L
    /**
     * textDeal and textSale start identical, so code comparing their values cannot tell them apart
     * until one is reassigned.
     */
    public var textDeal: Long = 4291507003L
    public var textSale: Long = 4291507003L
    public var textOnDark: Long = 4294967295L
    public var textDeemphasizedOnDark: Long = 4292664540L
    public var textOnInteractive: Long = 4281282351L
    public var textOnActionPrimary: Long = 4294967295L
    public var textOnActionPrimaryPressed: Long = 4294967295L
    public var textOnActionPrimaryDisabled: Long = 4294967295L
    public var textOnActionSecondary: Long = 4281282351L
    public var textOnActionSecondaryPressed: Long = 4283387727L
    public var textOnActionSecondaryDisabled: Long = 4294309365L
    public var textOnActionTertiary: Long = 4281282351L
    public var textOnActionTertiaryPressed: Long = 4283387727L
    public var textOnActionTertiaryDisabled: Long = 4294309365L
    public var textAccent3: Long = 4285029319L
    /**
     * textSave starts with the number shared by paletteKale and palettePCXGreen.
     */
    public var textSave: Long = 4278223231L

    // Atc
    public var atcBackgroundDefault: Long = 4281282351L
    /**
     * The atc background and border start equal in both the default and pressed states.
     */
    public var atcBorderDefault: Long = 4281282351L
    public var atcBackgroundPressed: Long = 4283387727L
    public var atcBorderPressed: Long = 4283387727L
    public var atcOnDefault: Long = 4294967295L
    public var atcOnPressed: Long = 4294967295L
    public var atcDisabled: Long = 4292664540L
    public var atcOnDisabled: Long = 4291480266L

    // Brand
    public var brandBeautyBoutiqueExclusiveHeader: Long = 4281243862L
    public var brandDiscount: Long = 4278205861L
    public var brandDiscountExclusiveHeader: Long = 4278205861L
    public var brandJF: Long = 4294592022L
    public var brandJFExclusiveHeader: Long = 4294592022L
    public var brandMarket: Long = 4278190080L
    /**
     * Each Brand token with an ExclusiveHeader variant starts equal to that variant, except
     * brandMarket, whose header starts with paletteBlack's value instead. brandBeautyBoutique has
     * only the ExclusiveHeader property.
     */
    public var brandMarketExclusiveHeader: Long = 4281282351L
    public var brandSDM: Long = 4293007907L
    public var brandSDMExclusiveHeader: Long = 4293007907L

    // Badge
    public var badgeBadge01Bg: Long = 4283387727L
    public var badgeBadge01Icon: Long = 4294967295L
    public var badgeBadge01Text: Long = 4294967295L
    public var badgeBadge02Bg: Long = 4291507003L
    public var badgeBadge02Icon: Long = 4294967295L
    public var badgeBadge02Text: Long = 4294967295L
    /**
     * badgeBadge03 declares Icon and Text here, but its Bg property is declared near the top and
     * starts at 0.
     */
    public var badgeBadge03Icon: Long = 4294967295L
    public var badgeBadge03Text: Long = 4294967295L
    public var badgeBadge04Bg: Long = 4279974730L
    public var badgeBadge04Icon: Long = 4294967295L
    public var badgeBadge04Text: Long = 4294967295L
    public var badgeBadge05Bg: Long = 4278224189L
    public var badgeBadge05Icon: Long = 4294967295L
    public var badgeBadge05Text: Long = 4294967295L
    /**
     * badgeBadge06 starts with the same three values as badgeBadge02, and badgeBadge07 with the
     * same three as badgeBadge04.
     */
    public var badgeBadge06Bg: Long = 4291507003L
    public var badgeBadge06Icon: Long = 4294967295L
    public var badgeBadge06Text: Long = 4294967295L
    public var badgeBadge07Bg: Long = 4279974730L
    public var badgeBadge07Icon: Long = 4294967295L
    public var badgeBadge07Text: Long = 4294967295L
    public var badgeBadge08Bg: Long = 4278222762L
    public var badgeBadge08Icon: Long = 4294967295L
    public var badgeBadge08Text: Long = 4294967295L

    // Utility
    public var utilityUtility01Fill01: Long = 4294967295L
    /**
     * The three Utility groups start with the same four values in the same Fill01 to Fill04 order.
     * They differ only after reassignment.
     */
    public var utilityUtility01Fill02: Long = 4281282351L
    public var utilityUtility01Fill03: Long = 4281282351L
    public var utilityUtility01Fill04: Long = 4281282351L
    public var utilityUtility02Fill01: Long = 4294967295L
    public var utilityUtility02Fill02: Long = 4281282351L
    public var utilityUtility02Fill03: Long = 4281282351L
    public var utilityUtility02Fill04: Long = 4281282351L
    public var utilityUtility03Fill01: Long = 4294967295L
    public var utilityUtility03Fill02: Long = 4281282351L
    public var utilityUtility03Fill03: Long = 4281282351L
    public var utilityUtility03Fill04: Long = 4281282351L

    /**
     * The brandPcxSubearn properties are declared after the Utility group, outside the Brand
     * section. Icon and Text start equal to palettePCXPurple and textAccent3.
     */
    public var brandPcxSubearnBg: Long = 4293716735L
    public var brandPcxSubearnIcon: Long = 4285029319L
    public var brandPcxSubearnText: Long = 4285029319L
}
