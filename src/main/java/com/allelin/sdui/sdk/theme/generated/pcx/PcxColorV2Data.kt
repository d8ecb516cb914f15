/*
 * Holds one flat set of named color tokens as mutable Long fields. Each field starts at a packed
 * ARGB literal, so a new instance begins with the full default set, and any field can be
 * overwritten on its own afterwards. The class has no methods and no links between fields. Tokens
 * that share a literal, such as the many equal to 4294967295L, are separate copies, so changing
 * one leaves the others untouched. Every nonzero default is at least 4278190080L (0xFF000000), so
 * its alpha byte is 0xFF and the color is fully opaque, while 0L carries alpha 0 and is fully
 * transparent.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

/**
 * Color tokens, stored as ARGB values in a Long.
 */
class PcxColorV2Data {
    /**
     * With ARGB packing, 0L sets all four bytes to zero, so alpha is 0 and this token draws
     * nothing whatever its RGB part. It is the only palette entry with that value.
     */
    var paletteNone: Long = 0L
    var backgroundAccent3Subdued: Long = 4293716735L
    var backgroundAccent3SubduedPressed: Long = 4292137958L
    /**
     * 4294967295L is 0xFFFFFFFF, the largest value that fits in 32 bits. It is above Int.MAX_VALUE
     * (2147483647), which is why these fields are Long rather than Int; as an Int the same bit
     * pattern would read as -1.
     */
    var backgroundDefault: Long = 4294967295L
    var backgroundMid: Long = 4293980400L
    var backgroundDark: Long = 4279834905L
    var backgroundBrand: Long = 4292945179L
    var backgroundAccent1: Long = 4294114026L
    /**
     * The Subdued and SubduedPressed variants of accent 1, and of accent 2 below, default to the
     * same literal as their base token, so their pressed state shows the same color unless a
     * different value is assigned.
     */
    var backgroundAccent1Subdued: Long = 4294114026L
    var backgroundAccent1SubduedPressed: Long = 4294114026L
    var backgroundAccent2: Long = 4294900473L
    var backgroundAccent2Subdued: Long = 4294900473L
    var backgroundAccent2SubduedPressed: Long = 4294900473L
    var backgroundAccent3: Long = 4293063935L
    var backgroundHighlight1: Long = 4294963153L
    var backgroundHighlight2: Long = 4294371046L
    /**
     * The three disabled on-action text tokens share one literal with textDisabled, iconDisabled,
     * borderDefault and interactiveDisabled. Each is a separate field, so setting one does not
     * change the rest.
     */
    var textOnActionSecondaryDisabled: Long = 4291611852L
    var textOnActionPrimaryDisabled: Long = 4291611852L
    var textOnActionTertiaryDisabled: Long = 4291611852L
    var textOnActionPrimary: Long = 4294967295L
    var textOnActionPrimaryPressed: Long = 4294967295L
    /**
     * Secondary and tertiary on-action text default to 4278223231L, with a pressed value of
     * 4278210124L. The same default and pressed pair recurs for icons, action borders, interactive
     * selection, actionPrimary and the atc tokens, but it is copied into each field rather than
     * shared.
     */
    var textOnActionSecondary: Long = 4278223231L
    var textOnActionSecondaryPressed: Long = 4278210124L
    var textOnActionTertiary: Long = 4278223231L
    var textOnActionTertiaryPressed: Long = 4278210124L
    var textDefault: Long = 4281545523L
    var textOnPrimary: Long = 4294967295L
    var textOnSecondary: Long = 4294967295L
    var textOnInteractive: Long = 4281545523L
    var textDisabled: Long = 4291611852L
    var textError: Long = 4292945179L
    var textSuccess: Long = 4282809883L
    var textDeemphasized: Long = 4284902259L
    var textAccent1: Long = 4278223231L
    var textAccent2: Long = 4292945179L
    var textAccent3: Long = 4285029319L
    var textDeal: Long = 4292945179L
    var textSale: Long = 4292945179L
    var textOnDark: Long = 4294967295L
    var textDeemphasizedOnDark: Long = 4293980400L
    var textSave: Long = 4278223231L
    var iconOnActionPrimaryDisabled: Long = 4291611852L
    var iconOnActionSecondaryDisabled: Long = 4291611852L
    var iconOnActionTertiaryDisabled: Long = 4291611852L
    var iconOnActionPrimary: Long = 4294967295L
    var iconOnActionPrimaryPressed: Long = 4294967295L
    var iconOnActionSecondary: Long = 4278223231L
    var iconOnActionSecondaryPressed: Long = 4278210124L
    var iconOnActionTertiary: Long = 4278223231L
    var iconOnActionTertiaryPressed: Long = 4278210124L
    var iconDefault: Long = 4279834905L
    var iconOnPrimary: Long = 4294967295L
    var iconOnInteractive: Long = 4294967295L
    var iconOnSecondary: Long = 4294967295L
    var iconDisabled: Long = 4291611852L
    var iconError: Long = 4292945179L
    var iconWarning: Long = 4293758471L
    var iconInfo: Long = 4279847839L
    var iconSuccess: Long = 4282809883L
    var iconAccent1: Long = 4278223231L
    var iconAccent2: Long = 4292945179L
    var iconAccent3: Long = 4285029319L
    var iconStar: Long = 4292181767L
    var iconOnDark: Long = 4294967295L
    var iconDeemphasized: Long = 4284902259L
    var borderActionPrimaryDisabled: Long = 4291611852L
    var borderActionSecondaryDisabled: Long = 4291611852L
    var borderActionPrimary: Long = 4278223231L
    var borderActionPrimaryPressed: Long = 4278210124L
    var borderActionSecondary: Long = 4278223231L
    var borderActionSecondaryPressed: Long = 4278210124L
    /**
     * The tertiary action border tokens default to 0L, so every tertiary border state is drawn
     * with a fully transparent color until these fields are reassigned.
     */
    var borderActionTertiary: Long = 0L
    var borderActionTertiaryDisabled: Long = 0L
    var borderActionTertiaryPressed: Long = 0L
    var borderDefault: Long = 4291611852L
    var borderOnPrimary: Long = 4294967295L
    var borderSuccess: Long = 4282809883L
    var borderError: Long = 4292945179L
    var borderHover: Long = 4284902259L
    var borderEmphasized: Long = 4281545523L
    var borderInfo: Long = 4279847839L
    var borderWarning: Long = 4293758471L
    var borderAccent1: Long = 4278223231L
    var borderAccent2: Long = 4292945179L
    var borderAccent3: Long = 4285029319L
    /**
     * borderPageControl also defaults to 0L and is therefore transparent until set.
     */
    var borderPageControl: Long = 0L
    var borderSponsored: Long = 4294963153L
    var interactiveBackgroundDefault: Long = 4293980400L
    var interactiveBackgroundPressed: Long = 4291611852L
    var interactiveDefault: Long = 4281545523L
    var interactivePressed: Long = 4291611852L
    var interactiveSelected: Long = 4278223231L
    var interactiveSelectedPressed: Long = 4278210124L
    var interactiveBackgroundSelected: Long = 4278223231L
    var interactiveBackgroundSelectedPressed: Long = 4278210124L
    var interactiveError: Long = 4292945179L
    var interactiveDisabled: Long = 4291611852L
    var interactiveDeemphasized: Long = 4284902259L
    var interactiveOnSelected: Long = 4294967295L
    var interactiveMenuButton: Long = 4294967295L
    /**
     * By default every atl border and on-color is 4279834905L, except atlBorderAddedPressed. That
     * token is 4294967295L, the same value as the Added backgrounds.
     */
    var atlBorderDefault: Long = 4279834905L
    var atlBackgroundPressed: Long = 4293980400L
    var atlBorderPressed: Long = 4279834905L
    var atlBorderAdded: Long = 4279834905L
    var atlBackgroundDefault: Long = 4294967295L
    var atlBackgroundAdded: Long = 4294967295L
    var atlBackgroundAddedPressed: Long = 4294967295L
    var atlBorderAddedPressed: Long = 4294967295L
    var atlOnAdded: Long = 4279834905L
    var atlOnAddedPressed: Long = 4279834905L
    var atlOnDefault: Long = 4279834905L
    var atlOnPressed: Long = 4279834905L
    /**
     * Palette entries are raw colors, and many semantic tokens above reuse their literals. For
     * example, textError, iconError and borderError all equal palettePCRed's 4292945179L. The
     * match exists only in the numbers, not in code, so editing a palette field does not carry
     * over to them.
     */
    var paletteYellow: Long = 4294891264L
    var palettePCRed: Long = 4292945179L
    var palettePCRedDark: Long = 4289593344L
    var paletteWhite: Long = 4294967295L
    var paletteLightGrey: Long = 4293980400L
    var paletteBorderGrey: Long = 4291611852L
    var paletteMidGrey: Long = 4284902259L
    var paletteDarkGrey: Long = 4281545523L
    var paletteBlack: Long = 4279834905L
    var paletteUIGreen: Long = 4282809883L
    var paletteUIRed: Long = 4292945179L
    var paletteUIOrange: Long = 4293758471L
    var paletteUIBlue: Long = 4279847839L
    var paletteLightRed: Long = 4294900473L
    var paletteLightGreen: Long = 4294114026L
    var paletteLightBlue: Long = 4293324022L
    var paletteLightOrange: Long = 4294900467L
    var palettePCXGreen: Long = 4278223231L
    var palettePCXDarkGreen: Long = 4278210124L
    var palettePCXPurple: Long = 4285029319L
    var palettePCXLightBlue: Long = 4288926187L
    var palettePCORed: Long = 4289475626L
    var paletteDarkOrange: Long = 4292181767L
    var paletteGoldenrod: Long = 4294963153L
    var paletteSlimeGreen: Long = 4294574033L
    var paletteSkyBlue: Long = 4293063935L
    var palettePowderPink: Long = 4294371046L
    var paletteGoldenrodMuted: Long = 4291608487L
    var paletteSlimeGreenMuted: Long = 4291284135L
    var paletteSkyBlueMuted: Long = 4290102220L
    var palettePowderPinkMuted: Long = 4291147960L
    var paletteDarkestGrey: Long = 4283387727L
    var paletteKale: Long = 4278223231L
    var palettePeachy: Long = 4294564570L
    var brandBeautyBoutiqueExclusiveHeader: Long = 4281243862L
    var brandDiscount: Long = 4278205861L
    var brandDiscountExclusiveHeader: Long = 4278205861L
    var brandJF: Long = 4294592022L
    var brandJFExclusiveHeader: Long = 4294592022L
    /**
     * brandMarket is 4278190080L, which is 0xFF000000: alpha 0xFF with zero red, green and blue,
     * so it is opaque black. Its ExclusiveHeader variant uses a different literal, whereas for
     * Discount, JF and SDM the base and ExclusiveHeader values match.
     */
    var brandMarket: Long = 4278190080L
    var brandMarketExclusiveHeader: Long = 4279834905L
    var brandSDM: Long = 4293007907L
    var brandSDMExclusiveHeader: Long = 4293007907L
    var surfaceDefault: Long = 4294967295L
    var surfaceDisabled: Long = 4293980400L
    var surfaceError: Long = 4294900473L
    var surfaceSuccess: Long = 4294114026L
    var surfaceWarning: Long = 4294900467L
    var surfaceInfo: Long = 4293324022L
    var surfaceDark: Long = 4281545523L
    var surfaceAccent1: Long = 4278223231L
    var surfaceAccent2: Long = 4292945179L
    var surfaceAccent3: Long = 4285029319L
    var surfaceNeutral: Long = 4284902259L
    var surfaceDefaultMuted: Long = 4291611852L
    /**
     * surfaceOverlay holds the same 4278190080L, so its alpha byte is 0xFF and it is fully opaque
     * as stored.
     */
    var surfaceOverlay: Long = 4278190080L
    var surfaceSponsored: Long = 4294963153L
    var actionPrimaryDefault: Long = 4278223231L
    var actionPrimaryPressed: Long = 4278210124L
    var actionPrimaryDisabled: Long = 4293980400L
    /**
     * The secondary action tokens and the tertiary default and disabled tokens are 0L and fully
     * transparent. actionTertiaryPressed is nonzero, so by default only the pressed tertiary state
     * paints a visible fill.
     */
    var actionSecondaryDefault: Long = 0L
    var actionSecondaryDisabled: Long = 0L
    var actionSecondaryPressed: Long = 0L
    var actionTertiaryDefault: Long = 0L
    var actionTertiaryDisabled: Long = 0L
    var actionTertiaryPressed: Long = 4291611852L
    /**
     * The atc background and border share each state's literal, so fill and border coincide by
     * default. The disabled state has a single atcDisabled token plus atcOnDisabled rather than
     * separate background and border fields.
     */
    var atcBackgroundDefault: Long = 4278223231L
    var atcBorderDefault: Long = 4278223231L
    var atcBackgroundPressed: Long = 4278210124L
    var atcBorderPressed: Long = 4278210124L
    var atcOnDefault: Long = 4294967295L
    var atcOnPressed: Long = 4294967295L
    var atcDisabled: Long = 4293980400L
    var atcOnDisabled: Long = 4291611852L
    /**
     * Badge tokens come in Bg, Icon and Text triples for each badge number. The fields are
     * declared 04 to 08 before 01 to 03, an order that has no effect because each is a plain
     * property.
     */
    var badgeBadge04Bg: Long = 4279834905L
    var badgeBadge04Icon: Long = 4294967295L
    var badgeBadge04Text: Long = 4294967295L
    var badgeBadge05Bg: Long = 4292945179L
    var badgeBadge05Icon: Long = 4294967295L
    var badgeBadge05Text: Long = 4294967295L
    var badgeBadge06Bg: Long = 4285029319L
    var badgeBadge06Icon: Long = 4294967295L
    var badgeBadge06Text: Long = 4294967295L
    var badgeBadge07Bg: Long = 4294891264L
    var badgeBadge07Icon: Long = 4279834905L
    var badgeBadge07Text: Long = 4279834905L
    /**
     * All three badge 08 tokens are 0L, so that badge's background, icon and text are transparent
     * by default.
     */
    var badgeBadge08Bg: Long = 0L
    var badgeBadge08Icon: Long = 0L
    var badgeBadge08Text: Long = 0L
    var badgeBadge01Bg: Long = 4294963153L
    var badgeBadge01Icon: Long = 4281545523L
    var badgeBadge01Text: Long = 4281545523L
    var badgeBadge02Bg: Long = 4294574033L
    var badgeBadge02Icon: Long = 4281545523L
    var badgeBadge02Text: Long = 4281545523L
    var badgeBadge03Bg: Long = 4293063935L
    var badgeBadge03Icon: Long = 4281545523L
    var badgeBadge03Text: Long = 4281545523L
    /**
     * The utility groups hold four fills each. In every group, fills 02 to 04 share one literal
     * and only fill 01 differs.
     */
    var utilityUtility01Fill01: Long = 4293716735L
    var utilityUtility01Fill02: Long = 4285029319L
    var utilityUtility01Fill03: Long = 4285029319L
    var utilityUtility01Fill04: Long = 4285029319L
    var utilityUtility02Fill01: Long = 4294967295L
    var utilityUtility02Fill02: Long = 4279834905L
    var utilityUtility02Fill03: Long = 4279834905L
    var utilityUtility02Fill04: Long = 4279834905L
    var utilityUtility03Fill01: Long = 4294967295L
    var utilityUtility03Fill02: Long = 4279834905L
    var utilityUtility03Fill03: Long = 4279834905L
    var utilityUtility03Fill04: Long = 4279834905L
    /**
     * The subearn tokens follow the badge pattern, with icon and text sharing 4285029319L over a
     * background of 4293716735L. This is the same pair used by the utilityUtility01 fills, and the
     * background also matches backgroundAccent3Subdued.
     */
    var brandPcxSubearnBg: Long = 4293716735L
    var brandPcxSubearnIcon: Long = 4285029319L
    var brandPcxSubearnText: Long = 4285029319L
}
