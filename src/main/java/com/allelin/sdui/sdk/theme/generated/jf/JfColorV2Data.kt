/*
 * Holds one flat set of color values as mutable Long properties, each an ARGB word laid out as
 * 0xAARRGGBB with alpha in the top byte. The first group is a raw palette, and the later groups
 * (action, atc, background, border, icon, interactive, surface, text, atl, brand, badge, utility)
 * give colors by role. Every property starts from its own literal, so a role color that matches a
 * palette entry is a copy and not a reference: assigning a new value to paletteCharcoal leaves
 * actionPrimaryDefault unchanged. The class declares no methods, and each instance starts with the
 * same defaults, which can then be changed field by field.
 */
package com.allelin.sdui.sdk.theme.generated.jf

/** Precomputed raw ARGB values as Long for jfColorV2Data */
class JfColorV2Data {
    /**
     * With alpha 0x00, 0L has no opacity whatever its color bytes hold, and every later field
     * defaulting to 0L behaves the same way.
     */
    var paletteNone: Long = 0L // transparent

    /**
     * Literals such as 0xFF333132 exceed Int.MAX_VALUE, so Kotlin types them as Long; getting a
     * signed 32-bit ARGB int takes toInt(), which keeps the bits, so 0xFFFFFFFF becomes -1.
     */
    var paletteCharcoal: Long = 0xFF333132

    var paletteWhite: Long = 0xFFFFFFFF

    var paletteOffwhite: Long = 0xFFF1F1F1

    var paletteGrey1: Long = 0xFF63666A

    var paletteGrey2: Long = 0xFF949494

    var paletteGrey3: Long = 0xFFC8C8C8

    var paletteGrey4: Long = 0xFFDDDDDD

    var paletteBurntorange: Long = 0xFFDA3C12

    var paletteNotificationsred: Long = 0xFFCB333B

    var paletteNotificationslightred: Long = 0xFFFFEBEA

    var paletteNotificationsyellow: Long = 0xFFFFAE58

    var paletteNotificationslightyellow: Long = 0xFFFFF0E0

    var paletteNotificationsgreen: Long = 0xFF00853D

    var paletteNotificationsligthgreen: Long = 0xFFE7F3ED

    var paletteSecondaryorange: Long = 0xFFFA4616

    /**
     * palettePCRed and paletteUIRed hold the same value 0xFFE1251B as separate fields, so changing
     * one does not change the other.
     */
    var palettePCRed: Long = 0xFFE1251B

    var palettePCRedDark: Long = 0xFFAE0000

    var paletteLightGrey: Long = 0xFFF0F0F0

    var paletteBorderGrey: Long = 0xFFCCCCCC

    var paletteMidGrey: Long = 0xFF666B73

    var paletteDarkGrey: Long = 0xFF333333

    var paletteBlack: Long = 0xFF191919

    var paletteUIGreen: Long = 0xFF467E1B

    var paletteUIRed: Long = 0xFFE1251B

    var paletteUIOrange: Long = 0xFFED8E07

    var paletteUIBlue: Long = 0xFF194B9F

    var paletteLightRed: Long = 0xFFFEFAF9

    var paletteLightGreen: Long = 0xFFF2FAEA

    var paletteLightBlue: Long = 0xFFE6ECF6

    var paletteLightOrange: Long = 0xFFFEFAF3

    /**
     * paletteKale repeats 0xFF00817F further down; the two are independent fields with equal
     * defaults.
     */
    var palettePCXGreen: Long = 0xFF00817F

    var palettePCXDarkGreen: Long = 0xFF004E4C

    var palettePCXPurple: Long = 0xFF685BC7

    var palettePCXLightBlue: Long = 0xFFA3D1EB

    var palettePCORed: Long = 0xFFAC342A

    var paletteDarkOrange: Long = 0xFFD57F07

    var paletteGoldenrod: Long = 0xFFFFEFD1

    var paletteSlimeGreen: Long = 0xFFF9FFD1

    var paletteSkyBlue: Long = 0xFFE2F4FF

    var palettePowderPink: Long = 0xFFF6E6E6

    var paletteGoldenrodMuted: Long = 0xFFCCBFA7

    var paletteSlimeGreenMuted: Long = 0xFFC7CCA7

    var paletteSkyBlueMuted: Long = 0xFFB5C3CC

    var palettePowderPinkMuted: Long = 0xFFC5B8B8

    var paletteDarkestGrey: Long = 0xFF4F4F4F

    var paletteKale: Long = 0xFF00817F

    var palettePeachy: Long = 0xFFF9DADA

    var paletteYellow: Long = 0xFFFED700

    /**
     * Role colors begin here. actionPrimaryDefault and actionPrimaryPressed share 0xFF333132, the
     * paletteCharcoal value, so the default and pressed primary action colors are identical unless
     * one is reassigned.
     */
    var actionPrimaryDefault: Long = 0xFF333132

    var actionPrimaryDisabled: Long = 0xFFF1F1F1

    var actionPrimaryPressed: Long = 0xFF333132

    var actionSecondaryDefault: Long = 0xFFFFFFFF

    /**
     * All three secondary action states are opaque white 0xFFFFFFFF, so disabled and pressed match
     * the default.
     */
    var actionSecondaryDisabled: Long = 0xFFFFFFFF

    var actionSecondaryPressed: Long = 0xFFFFFFFF

    var actionTertiaryDefault: Long = 0xFF63666A

    var actionTertiaryDisabled: Long = 0xFFF0F0F0

    var actionTertiaryPressed: Long = 0xFFCCCCCC

    /**
     * Every atc background and border field is 0xFF333132; among the atc states, only the disabled
     * fields, atcDisabled and atcOnDisabled, differ from the default and pressed ones.
     */
    var atcBackgroundDefault: Long = 0xFF333132

    var atcBackgroundPressed: Long = 0xFF333132

    var atcBorderDefault: Long = 0xFF333132

    var atcBorderPressed: Long = 0xFF333132

    var atcDisabled: Long = 0xFFF0F0F0

    var atcOnDefault: Long = 0xFFFFFFFF

    var atcOnDisabled: Long = 0xFFCCCCCC

    var atcOnPressed: Long = 0xFFFFFFFF

    var backgroundDefault: Long = 0xFFFFFFFF

    var backgroundMid: Long = 0xFFF1F1F1

    var backgroundDark: Long = 0xFF63666A

    var backgroundHighlight1: Long = 0xFFFFEBEA

    var backgroundHighlight2: Long = 0xFFFFF0E0

    var backgroundAccent1: Long = 0xFFE7F3ED

    var backgroundAccent1Subdued: Long = 0xFFF2FAEA

    var backgroundAccent1SubduedPressed: Long = 0xFFF2FAEA

    var backgroundAccent2: Long = 0xFFFEFAF9

    var backgroundAccent2Subdued: Long = 0xFFFEFAF9

    var backgroundAccent2SubduedPressed: Long = 0xFFFEFAF9

    var backgroundAccent3: Long = 0xFFE6ECF6

    var backgroundAccent3Subdued: Long = 0xFFFFFFFF

    var backgroundAccent3SubduedPressed: Long = 0xFFC5B8B8

    /**
     * Reading 0x000000FF as 0xAARRGGBB gives alpha 0x00, red 0x00, green 0x00 and blue 0xFF, so
     * this value has zero alpha even though its blue byte is full.
     */
    var backgroundBrand: Long = 0x000000FF

    var backgroundSecondary: Long = 0xFFA3D1EB

    var borderDefault: Long = 0xFF949494

    var borderDivider: Long = 0xFFC8C8C8

    var borderDivideronoffwhite: Long = 0xFFF1F1F1

    var borderEmphasized: Long = 0xFF333132

    var borderError: Long = 0xFFCB333B

    var borderInfo: Long = 0xFF194B9F

    var borderSuccess: Long = 0xFF00853D

    var borderWarning: Long = 0xFFFFAE58

    var borderHover: Long = 0xFFF1F1F1

    var borderAccent1: Long = 0xFFF1F1F1

    var borderAccent2: Long = 0xFFF1F1F1

    var borderAccent3: Long = 0xFFF1F1F1

    /**
     * The primary and tertiary action borders default to 0L, meaning zero alpha, while the
     * secondary action borders that follow are opaque.
     */
    var borderActionPrimary: Long = 0L

    var borderActionPrimaryDisabled: Long = 0L

    var borderActionPrimaryPressed: Long = 0L

    var borderActionTertiary: Long = 0L

    var borderActionTertiaryDisabled: Long = 0L

    var borderActionTertiaryPressed: Long = 0L

    var borderActionSecondary: Long = 0xFF333132

    var borderActionSecondaryPressed: Long = 0xFF63666A

    var borderActionSecondaryDisabled: Long = 0xFFFFFFFF

    var borderSponsored: Long = 0xFFFFEFD1

    var borderPageControl: Long = 0xFFCCCCCC

    var borderOnPrimary: Long = 0xFFFFFFFF

    /**
     * Most icon roles use the grey 0xFF63666A; iconOnActionPrimaryPressed is white 0xFFFFFFFF
     * while iconOnActionPrimary stays grey.
     */
    var iconDefault: Long = 0xFF63666A

    var iconOnActionPrimaryDisabled: Long = 0xFFC8C8C8

    var iconOnActionSecondaryDisabled: Long = 0xFF63666A

    var iconOnActionTertiaryDisabled: Long = 0xFF63666A

    var iconDisabled: Long = 0xFFC8C8C8

    var iconInfo: Long = 0xFF63666A

    var iconError: Long = 0xFFCB333B

    var iconSuccess: Long = 0xFF00853D

    var iconWarning: Long = 0xFFFFAE58

    var iconOnPrimary: Long = 0xFF63666A

    var iconOnActionPrimary: Long = 0xFF63666A

    var iconOnActionPrimaryPressed: Long = 0xFFFFFFFF

    var iconOnActionSecondary: Long = 0xFF333132

    var iconOnActionSecondaryPressed: Long = 0xFF63666A

    var iconOnActionTertiary: Long = 0xFF63666A

    var iconOnActionTertiaryPressed: Long = 0xFF63666A

    var iconAccent1: Long = 0xFF333132

    var iconAccent2: Long = 0xFFFFFFFF

    var iconAccent3: Long = 0xFF63666A

    var iconStar: Long = 0xFF63666A

    var iconOnDark: Long = 0xFFFFFFFF

    var iconOnAccent: Long = 0xFFFFFFFF

    var iconDeemphasized: Long = 0xFF63666A

    var iconOnInteractive: Long = 0xFFFFFFFF

    var iconOnSecondary: Long = 0xFFFFFFFF

    var interactiveDefault: Long = 0xFF333132

    var interactivePressed: Long = 0xFF333132

    var interactiveBackgroundDefault: Long = 0xFFF1F1F1

    var interactiveError: Long = 0xFFCB333B

    var interactiveSelected: Long = 0xFF333132

    /**
     * interactiveSelectedPressed and interactiveBackgroundSelectedPressed are white, while their
     * unpressed selected counterparts are 0xFF333132.
     */
    var interactiveSelectedPressed: Long = 0xFFFFFFFF

    var interactiveBackgroundPressed: Long = 0xFFF1F1F1

    var interactiveBackgroundSelected: Long = 0xFF333132

    var interactiveBackgroundSelectedPressed: Long = 0xFFFFFFFF

    var interactiveDeemphasized: Long = 0xFFC8C8C8

    var interactiveDisabled: Long = 0xFFF1F1F1

    var interactiveOnSelected: Long = 0xFFFFFFFF

    var interactiveMenuButton: Long = 0xFFFFFFFF

    var surfaceAccent1: Long = 0xFF00817F

    var surfaceAccent2: Long = 0xFFE1251B

    var surfaceAccent3: Long = 0xFF685BC7

    var surfaceDark: Long = 0xFF333333

    var surfaceDefault: Long = 0xFFFFFFFF

    var surfaceDefaultPressed: Long = 0xFFCCCCCC

    var surfaceDisabled: Long = 0xFFF0F0F0

    var surfaceError: Long = 0xFFFFEBEA

    var surfaceInfo: Long = 0xFFE6ECF6

    var surfaceNeutral: Long = 0xFF666B73

    /**
     * surfaceOverlay is opaque black: alpha byte 0xFF and all three color bytes 0x00.
     */
    var surfaceOverlay: Long = 0xFF000000

    var surfaceSponsored: Long = 0xFFFFEFD1

    var surfaceSuccess: Long = 0xFFE7F3ED

    var surfaceWarning: Long = 0xFFFFF0E0

    var surfaceDefaultMuted: Long = 0xFFCCCCCC

    /**
     * textError, textSale and textDeal share 0xFFDA3C12, the paletteBurntorange value, as separate
     * literals.
     */
    var textDefault: Long = 0xFF333132

    var textDisabled: Long = 0xFF63666A

    var textError: Long = 0xFFDA3C12

    var textOnDark: Long = 0xFFFFFFFF

    var textDeemphasized: Long = 0xFF63666A

    var textAccent1: Long = 0xFFF1F1F1

    var textAccent2: Long = 0xFFF1F1F1

    var textAccent3: Long = 0xFF333132

    var textDeemphasizedOnDark: Long = 0xFF333132

    var textOnInteractive: Long = 0xFF333132

    var textOnPrimary: Long = 0xFFFFFFFF

    var textSale: Long = 0xFFDA3C12

    var textSuccess: Long = 0xFF00853D

    var textDeal: Long = 0xFFDA3C12

    var textOnActionPrimary: Long = 0xFFFFFFFF

    var textOnActionPrimaryPressed: Long = 0xFFFFFFFF

    var textOnActionPrimaryDisabled: Long = 0xFFC8C8C8

    var textOnActionSecondary: Long = 0xFF333132

    var textOnActionSecondaryPressed: Long = 0xFF63666A

    var textOnActionSecondaryDisabled: Long = 0xFF333132

    var textOnActionTertiary: Long = 0xFFCB333B

    var textOnActionTertiaryPressed: Long = 0xFF63666A

    var textOnActionTertiaryDisabled: Long = 0xFF333132

    var textOnSecondary: Long = 0xFFFFFFFF

    var textSave: Long = 0xFF00817F

    /**
     * Every atl background and border state is white and every atl on state is 0xFF191919, so the
     * added, pressed and default states look the same until reassigned.
     */
    var atlBackgroundAdded: Long = 0xFFFFFFFF

    var atlBackgroundAddedPressed: Long = 0xFFFFFFFF

    var atlBackgroundDefault: Long = 0xFFFFFFFF

    var atlBackgroundPressed: Long = 0xFFFFFFFF

    var atlBorderAdded: Long = 0xFFFFFFFF

    var atlBorderAddedPressed: Long = 0xFFFFFFFF

    var atlBorderDefault: Long = 0xFFFFFFFF

    var atlBorderPressed: Long = 0xFFFFFFFF

    var atlOnAdded: Long = 0xFF191919

    var atlOnAddedPressed: Long = 0xFF191919

    var atlOnDefault: Long = 0xFF191919

    var atlOnPressed: Long = 0xFF191919

    var brandBeautyBoutiqueExclusiveHeader: Long = 0xFF2E98D6

    var brandDiscount: Long = 0xFF003DA5

    var brandDiscountExclusiveHeader: Long = 0xFF003DA5

    var brandJF: Long = 0xFFFA4616

    var brandJFExclusiveHeader: Long = 0xFFFA4616

    /**
     * brandMarket is pure black 0xFF000000 while brandMarketExclusiveHeader is 0xFF191919; in the
     * Discount, JF and SDM pairs the header equals the base color.
     */
    var brandMarket: Long = 0xFF000000

    var brandMarketExclusiveHeader: Long = 0xFF191919

    var brandSDM: Long = 0xFFE21A23

    var brandSDMExclusiveHeader: Long = 0xFFE21A23

    /**
     * Each badge number has a Bg, an Icon and a Text field; badges 01 to 03 carry opaque colors,
     * with 02 and 03 using 0xFF333333 for icon and text.
     */
    var badgeBadge01Bg: Long = 0xFFF1F1F1

    var badgeBadge01Icon: Long = 0xFF63666A

    var badgeBadge01Text: Long = 0xFF63666A

    var badgeBadge02Bg: Long = 0xFFF9FFD1

    var badgeBadge02Icon: Long = 0xFF333333

    var badgeBadge02Text: Long = 0xFF333333

    var badgeBadge03Bg: Long = 0xFFE2F4FF

    var badgeBadge03Icon: Long = 0xFF333333

    var badgeBadge03Text: Long = 0xFF333333

    /**
     * Badges 04 through 08 default all three of their fields to 0L, so they have zero alpha until
     * assigned.
     */
    var badgeBadge04Bg: Long = 0L

    var badgeBadge04Icon: Long = 0L

    var badgeBadge04Text: Long = 0L

    var badgeBadge05Bg: Long = 0L

    var badgeBadge05Icon: Long = 0L

    var badgeBadge05Text: Long = 0L

    var badgeBadge06Bg: Long = 0L

    var badgeBadge06Icon: Long = 0L

    var badgeBadge06Text: Long = 0L

    var badgeBadge07Bg: Long = 0L

    var badgeBadge07Icon: Long = 0L

    var badgeBadge07Text: Long = 0L

    var badgeBadge08Bg: Long = 0L

    var badgeBadge08Icon: Long = 0L

    var badgeBadge08Text: Long = 0L

    /**
     * The three utility groups hold identical defaults: Fill01 is white and Fill02 to Fill04 are
     * 0xFF191919.
     */
    var utilityUtility01Fill01: Long = 0xFFFFFFFF

    var utilityUtility01Fill02: Long = 0xFF191919

    var utilityUtility01Fill03: Long = 0xFF191919

    var utilityUtility01Fill04: Long = 0xFF191919

    var utilityUtility02Fill01: Long = 0xFFFFFFFF

    var utilityUtility02Fill02: Long = 0xFF191919

    var utilityUtility02Fill03: Long = 0xFF191919

    var utilityUtility02Fill04: Long = 0xFF191919

    var utilityUtility03Fill01: Long = 0xFFFFFFFF

    var utilityUtility03Fill02: Long = 0xFF191919

    var utilityUtility03Fill03: Long = 0xFF191919

    var utilityUtility03Fill04: Long = 0xFF191919

    /**
     * brandPcxSubearnIcon and brandPcxSubearnText reuse 0xFF685BC7, the palettePCXPurple value,
     * and the background is the light 0xFFECEAFF.
     */
    var brandPcxSubearnBg: Long = 0xFFECEAFF

    var brandPcxSubearnIcon: Long = 0xFF685BC7

    var brandPcxSubearnText: Long = 0xFF685BC7
}
