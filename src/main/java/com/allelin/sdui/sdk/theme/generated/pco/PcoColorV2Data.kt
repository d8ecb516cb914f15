/*
 * Holds a full set of named colors as mutable Long fields, each starting from a fixed hex default,
 * so a new instance already carries a complete palette. The fields come in two kinds: raw palette
 * entries, then role groups such as background, surface, action, icon, interactive, border, text,
 * badge, atl, atc and utility. The role defaults repeat palette values as separate literals rather
 * than referring to palette fields. Any field can therefore be reassigned without changing any
 * other. Nothing here checks the values, so any Long is accepted.
 */
package com.allelin.sdui.sdk.theme.generated.pco

/**
 * This is a plain class, not a data class, so equality is identity-based: two instances holding
 * the same colors are not equal, and there is no generated copy or toString.
 */
class PcoColorV2Data {
    /**
     * Every non-zero default in this class starts with the byte 0xFF. This one and the next stay
     * at 0 until something assigns them.
     */
    var paletteNone: Long = 0
    var pcoPointsDaysGradient: Long = 0
    /**
     * These fields are Long, not Int, because a hex literal from 0x80000000 upward exceeds
     * Int.MAX_VALUE (0x7FFFFFFF); 0xFF2D2E39 would not fit. The app-bar defaults repeat palette
     * literals: surface matches paletteSlate, text matches palettePeachy and redeem text matches
     * paletteTaro.
     */
    var appBarSurfaceColor: Long = 0xFF2D2E39
    var appBarTextColor: Long = 0xFFF9DADA
    var appBarRedeemTextColor: Long = 0xFF9E93A6
    /**
     * The palette entries start here. Several share a value, and each is still an independent
     * field.
     */
    var paletteBlack: Long = 0xFF000000
    var paletteLicorice: Long = 0xFF101116
    var paletteCharcoal: Long = 0xFF403840
    var paletteSesame: Long = 0xFF655C6C
    var paletteTaro: Long = 0xFF9E93A6
    var paletteLavender: Long = 0xFFF4F1F6
    var paletteOnixDark: Long = 0xFFC9C9C9
    var paletteOnixMid: Long = 0xFFE1E1E1
    var paletteOnix: Long = 0xFFF3F3F3
    var paletteWhite: Long = 0xFFFFFFFF
    var palettePoppy: Long = 0xFFAC342A
    var paletteSeaking: Long = 0xFFFC5A5B
    var palettePoke: Long = 0xFFFFA197
    var palettePeachy: Long = 0xFFF9DADA
    var palettePuff: Long = 0xFFFDF0F0
    var paletteJiggly: Long = 0xFFFFFAFA
    var paletteKaleDark: Long = 0xFF004E4C
    var paletteKaleMid: Long = 0xFF006665
    /**
     * The 0xFF00817F literal here also appears in palettePCXGreen, actionPrimaryDefault, iconStar,
     * interactiveSelected, textSave, atlBackgroundDefault and atcBackgroundDefault. Reassigning
     * paletteKale leaves all of those unchanged.
     */
    var paletteKale: Long = 0xFF00817F
    var paletteGrape: Long = 0xFF615395
    var palettePeriwinkle: Long = 0xFFEDF3FD
    var palettePopcorn: Long = 0xFFFDEFD2
    var paletteUIBlue: Long = 0xFF4A80D2
    var paletteUIBlueLight: Long = 0xFFEBF1FA
    var paletteUIGreen: Long = 0xFF21765D
    var paletteUIGreenLight: Long = 0xFFE3F1ED
    var paletteUIOrange: Long = 0xFFDF6C46
    /**
     * This default is the same literal as palettePopcorn.
     */
    var paletteUIOrangeLight: Long = 0xFFFDEFD2
    var paletteUIRed: Long = 0xFFC42D0C
    /**
     * This default is the same literal as paletteLightRed.
     */
    var paletteUIRedLight: Long = 0xFFFEFAF9
    var paletteUIDisabled: Long = 0xFF7D7286
    var paletteUIDisabledLight: Long = 0xFFEBE9EC
    var palettePlum: Long = 0xFF6C221A
    var palettePointsDays: Long = 0xFFDA291C
    var paletteSlate: Long = 0xFF2D2E39
    var palettePCRed: Long = 0xFFE1251B
    var palettePCRedDark: Long = 0xFFAE0000
    var paletteLightGrey: Long = 0xFFF0F0F0
    var paletteBorderGrey: Long = 0xFFCCCCCC
    var paletteMidGrey: Long = 0xFF666B73
    var paletteDarkGrey: Long = 0xFF333333
    var paletteLightRed: Long = 0xFFFEFAF9
    var paletteLightGreen: Long = 0xFFF2FAEA
    var paletteLightBlue: Long = 0xFFE6ECF6
    var paletteLightOrange: Long = 0xFFFEFAF3
    /**
     * The two PCX greens repeat paletteKale and paletteKaleDark, and palettePCORed repeats
     * palettePoppy.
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
    var paletteYellow: Long = 0xFFFED700
    /**
     * The background defaults reuse palette literals: default is paletteWhite, mid is paletteOnix
     * and brand is palettePeachy.
     */
    var backgroundDefault: Long = 0xFFFFFFFF
    var backgroundMid: Long = 0xFFF3F3F3
    var backgroundDark: Long = 0xFF000000
    var backgroundBrand: Long = 0xFFF9DADA
    var backgroundSecondary: Long = 0xFFFDF0F0
    var backgroundAccent1: Long = 0xFFF9DADA
    var backgroundAccent2: Long = 0xFF101116
    var backgroundAccent3: Long = 0xFFFDF0F0
    var backgroundHighlight1: Long = 0xFFFDEFD2
    var backgroundHighlight2: Long = 0xFFEDF3FD
    var backgroundPrimary: Long = 0xFFF9DADA
    var backgroundAccent1Subdued: Long = 0xFFF2FAEA
    /**
     * Each Subdued and SubduedPressed pair starts with the same value. A pressed state shows no
     * visible change until one of the two is reassigned.
     */
    var backgroundAccent1SubduedPressed: Long = 0xFFF2FAEA
    var backgroundAccent2Subdued: Long = 0xFFFEFAF9
    var backgroundAccent2SubduedPressed: Long = 0xFFFEFAF9
    var backgroundAccent3Subdued: Long = 0xFFE2F4FF
    var backgroundAccent3SubduedPressed: Long = 0xFFE2F4FF
    /**
     * The surface defaults draw on the palette. Pressed is paletteLavender, and accents 1 to 3 are
     * palettePoppy, paletteLicorice and palettePlum.
     */
    var surfaceDefault: Long = 0xFFFFFFFF
    var surfaceDefaultPressed: Long = 0xFFF4F1F6
    var surfaceDisabled: Long = 0xFFF3F3F3
    var surfaceError: Long = 0xFFFEFAF9
    var surfaceSuccess: Long = 0xFFE3F1ED
    var surfaceWarning: Long = 0xFFFDEFD2
    var surfaceInfo: Long = 0xFFEBF1FA
    var surfaceDark: Long = 0xFF000000
    var surfacePrimary: Long = 0xFFFFFFFF
    var surfaceSecondary: Long = 0xFFFFFFFF
    var surfaceAccent1: Long = 0xFFAC342A
    var surfaceAccent2: Long = 0xFF101116
    var surfaceAccent3: Long = 0xFF6C221A
    var surfaceNeutral: Long = 0xFFFFFFFF
    var surfaceDefaultMuted: Long = 0xFFFFFFFF
    var surfaceOverlay: Long = 0xFF403840
    var surfaceSponsored: Long = 0xFFFFEFD1
    /**
     * Primary action default and pressed follow paletteKale and paletteKaleDark, and disabled is
     * paletteUIDisabledLight.
     */
    var actionPrimaryDefault: Long = 0xFF00817F
    var actionPrimaryPressed: Long = 0xFF004E4C
    var actionPrimaryDisabled: Long = 0xFFEBE9EC
    /**
     * All secondary and tertiary action fields default to 0, unlike the primary ones. Their
     * matching icon and text fields still carry 0xFF colors.
     */
    var actionSecondaryDefault: Long = 0
    var actionSecondaryPressed: Long = 0
    var actionSecondaryDisabled: Long = 0
    var actionTertiaryDefault: Long = 0
    var actionTertiaryPressed: Long = 0
    var actionTertiaryDisabled: Long = 0
    /**
     * The icon fields for the secondary and tertiary action states reuse the Kale / KaleDark /
     * UIDisabled trio from the primary action fields.
     */
    var iconDefault: Long = 0xFF000000
    var iconOnPrimary: Long = 0xFFFFFFFF
    var iconOnDark: Long = 0xFFFFFFFF
    var iconDisabled: Long = 0xFF7D7286
    var iconError: Long = 0xFFC42D0C
    var iconWarning: Long = 0xFFDF6C46
    var iconInfo: Long = 0xFF4A80D2
    var iconSuccess: Long = 0xFF21765D
    var iconAccent1: Long = 0xFFAC342A
    var iconAccent2: Long = 0xFF101116
    var iconAccent3: Long = 0xFF6C221A
    var iconOnAccent: Long = 0xFFFFFFFF
    var iconStar: Long = 0xFF00817F
    var iconOnActionPrimary: Long = 0xFFFFFFFF
    var iconOnActionPrimaryPressed: Long = 0xFFFFFFFF
    var iconOnActionPrimaryDisabled: Long = 0xFF7D7286
    var iconOnActionSecondary: Long = 0xFF00817F
    var iconOnActionSecondaryPressed: Long = 0xFF004E4C
    var iconOnActionSecondaryDisabled: Long = 0xFF7D7286
    var iconOnActionTertiary: Long = 0xFF00817F
    var iconOnActionTertiaryPressed: Long = 0xFF004E4C
    var iconOnActionTertiaryDisabled: Long = 0xFF7D7286
    var iconDeemphasized: Long = 0xFFC9C9C9
    var iconOnInteractive: Long = 0xFFFFFFFF
    var iconOnSecondary: Long = 0xFFFFFFFF
    /**
     * Selected and background-selected both start at paletteKale, and their pressed forms start at
     * paletteKaleDark.
     */
    var interactiveDefault: Long = 0xFF403840
    var interactivePressed: Long = 0xFF000000
    var interactiveSelected: Long = 0xFF00817F
    var interactiveSelectedPressed: Long = 0xFF004E4C
    var interactiveBackgroundDefault: Long = 0xFFF3F3F3
    var interactiveBackgroundPressed: Long = 0xFFC9C9C9
    var interactiveBackgroundSelected: Long = 0xFF00817F
    var interactiveBackgroundSelectedPressed: Long = 0xFF004E4C
    var interactiveDeemphasized: Long = 0xFF9E93A6
    var interactiveDisabled: Long = 0xFFEBE9EC
    var interactiveError: Long = 0xFFC42D0C
    var interactiveOnSelected: Long = 0xFFFFFFFF
    var interactiveMenuButton: Long = 0xFFFFFFFF
    /**
     * The border fields for status colors match their icon counterparts, for example borderError
     * and iconError are both 0xFFC42D0C.
     */
    var borderDefault: Long = 0xFFC9C9C9
    var borderDivider: Long = 0xFFF3F3F3
    var borderEmphasized: Long = 0xFF403840
    var borderSuccess: Long = 0xFF21765D
    var borderError: Long = 0xFFC42D0C
    var borderInfo: Long = 0xFF4A80D2
    var borderWarning: Long = 0xFFDF6C46
    var borderAccent1: Long = 0xFFAC342A
    var borderAccent2: Long = 0xFF101116
    var borderAccent3: Long = 0xFF6C221A
    /**
     * Only the secondary action borders have non-zero defaults; the primary and tertiary groups
     * start at 0.
     */
    var borderActionPrimary: Long = 0
    var borderActionPrimaryPressed: Long = 0
    var borderActionPrimaryDisabled: Long = 0
    var borderActionSecondary: Long = 0xFF00817F
    var borderActionSecondaryPressed: Long = 0xFF004E4C
    var borderActionSecondaryDisabled: Long = 0xFF7D7286
    var borderActionTertiary: Long = 0
    var borderActionTertiaryPressed: Long = 0
    var borderActionTertiaryDisabled: Long = 0
    var borderHover: Long = 0xFF666B73
    var borderSponsored: Long = 0xFFFFEFD1
    var borderPageControl: Long = 0xFFCCCCCC
    /**
     * This field starts at 0 with no 0xFF counterpart.
     */
    var borderOnPrimary: Long = 0
    /**
     * textDefault starts as paletteCharcoal and textDeemphasized as paletteSesame, the same trio
     * used for badges and utilities.
     */
    var textDefault: Long = 0xFF403840
    var textDeemphasized: Long = 0xFF655C6C
    var textOnPrimary: Long = 0xFFFFFFFF
    var textDisabled: Long = 0xFF7D7286
    var textError: Long = 0xFFC42D0C
    var textSuccess: Long = 0xFF21765D
    var textOnDark: Long = 0xFFFFFFFF
    var textDeemphasizedOnDark: Long = 0xFF9E93A6
    var textAccent1: Long = 0xFFAC342A
    var textAccent2: Long = 0xFF101116
    var textAccent3: Long = 0xFF6C221A
    var textDeal: Long = 0xFFAC342A
    var textSale: Long = 0xFFAC342A
    var textOnActionPrimary: Long = 0xFFFFFFFF
    var textOnActionPrimaryPressed: Long = 0xFFFFFFFF
    var textOnActionPrimaryDisabled: Long = 0xFF7D7286
    var textOnActionSecondary: Long = 0xFF00817F
    var textOnActionSecondaryPressed: Long = 0xFF004E4C
    var textOnActionSecondaryDisabled: Long = 0xFF7D7286
    var textOnActionTertiary: Long = 0xFF00817F
    var textOnActionTertiaryPressed: Long = 0xFF004E4C
    var textOnActionTertiaryDisabled: Long = 0xFF7D7286
    var textOnSecondary: Long = 0xFFFFFFFF
    var textOnInteractive: Long = 0xFF333333
    var textSave: Long = 0xFF00817F
    /**
     * These named badges reuse palette entries, for example badgeSpecial is paletteSeaking and
     * badgeComingSoon is paletteGrape.
     */
    var badgeComingSoon: Long = 0xFF615395
    var badgeEarned: Long = 0xFF403840
    var badgeExpired: Long = 0xFF655C6C
    var badgeSaved: Long = 0xFFEDF3FD
    var badgeSpecial: Long = 0xFFFC5A5B
    /**
     * The added state inverts the default state. Default is a Kale background with white content,
     * while added is a white background with Kale border and content.
     */
    var atlBackgroundDefault: Long = 0xFF00817F
    var atlBackgroundPressed: Long = 0xFF004E4C
    var atlBackgroundAdded: Long = 0xFFFFFFFF
    var atlBackgroundAddedPressed: Long = 0xFFF4F1F6
    var atlBorderAdded: Long = 0xFF00817F
    var atlBorderAddedPressed: Long = 0xFF004E4C
    /**
     * The atl default and pressed borders start at 0, whereas the added borders are non-zero.
     */
    var atlBorderDefault: Long = 0
    var atlBorderPressed: Long = 0
    var atlOnDefault: Long = 0xFFFFFFFF
    var atlOnPressed: Long = 0xFFFFFFFF
    var atlOnAdded: Long = 0xFF00817F
    var atlOnAddedPressed: Long = 0xFF004E4C
    /**
     * This repeats palettePointsDays as a separate field, while pcoPointsDaysGradient above stays
     * at 0.
     */
    var pcoPointsDays: Long = 0xFFDA291C
    /**
     * The pco* exclusive headers have their own defaults, which differ from the brand* headers.
     * For example, 0xFF002D7C here compares with 0xFF003DA5 in brandDiscountExclusiveHeader.
     */
    var pcoJoeFreshExclusiveHeader: Long = 0xFFDA3C12
    var pcoMarketExclusiveHeader: Long = 0xFF333333
    var pcoShoppersExclusiveHeader: Long = 0xFF9E1219
    var pcoDiscountExclusiveHeader: Long = 0xFF002D7C
    var pcoBBExclusiveHeader: Long = 0xFF2482B9
    var brandBeautyBoutiqueExclusiveHeader: Long = 0xFF2E98D6
    /**
     * Each brand color and its ExclusiveHeader field start equal, and they remain separate fields.
     */
    var brandDiscount: Long = 0xFF003DA5
    var brandDiscountExclusiveHeader: Long = 0xFF003DA5
    var brandJF: Long = 0xFFFA4616
    var brandJFExclusiveHeader: Long = 0xFFFA4616
    var brandMarket: Long = 0xFF000000
    var brandMarketExclusiveHeader: Long = 0xFF000000
    var brandSDM: Long = 0xFFE21A23
    var brandSDMExclusiveHeader: Long = 0xFFE21A23
    /**
     * Background and border start equal in both the default and pressed states. The disabled pair
     * reuses paletteLightGrey and paletteBorderGrey.
     */
    var atcBackgroundDefault: Long = 0xFF00817F
    var atcBorderDefault: Long = 0xFF00817F
    var atcBackgroundPressed: Long = 0xFF004E4C
    var atcBorderPressed: Long = 0xFF004E4C
    var atcOnDefault: Long = 0xFFFFFFFF
    var atcOnPressed: Long = 0xFFFFFFFF
    var atcDisabled: Long = 0xFFF0F0F0
    var atcOnDisabled: Long = 0xFFCCCCCC
    /**
     * The numbered badges come as Bg / Icon / Text triples. In every triple the Icon and Text
     * defaults are identical.
     */
    var badgeBadge01Bg: Long = 0xFFFDEFD2
    var badgeBadge01Icon: Long = 0xFF403840
    var badgeBadge01Text: Long = 0xFF403840
    var badgeBadge02Bg: Long = 0xFF655C6C
    var badgeBadge02Icon: Long = 0xFFFFFFFF
    var badgeBadge02Text: Long = 0xFFFFFFFF
    var badgeBadge03Bg: Long = 0xFFEDF3FD
    var badgeBadge03Icon: Long = 0xFF403840
    var badgeBadge03Text: Long = 0xFF403840
    var badgeBadge04Bg: Long = 0xFFFC5A5B
    var badgeBadge04Icon: Long = 0xFFFFFFFF
    var badgeBadge04Text: Long = 0xFFFFFFFF
    var badgeBadge05Bg: Long = 0xFF615395
    var badgeBadge05Icon: Long = 0xFFFFFFFF
    var badgeBadge05Text: Long = 0xFFFFFFFF
    var badgeBadge06Bg: Long = 0xFF403840
    var badgeBadge06Icon: Long = 0xFFFFFFFF
    var badgeBadge06Text: Long = 0xFFFFFFFF
    /**
     * Badges 07 and 08 keep a zero background while their icon and text defaults are non-zero.
     */
    var badgeBadge07Bg: Long = 0
    var badgeBadge07Icon: Long = 0xFF655C6C
    var badgeBadge07Text: Long = 0xFF655C6C
    var badgeBadge08Bg: Long = 0
    var badgeBadge08Icon: Long = 0xFFAC342A
    var badgeBadge08Text: Long = 0xFFAC342A
    /**
     * Each utility group has four fills. Groups 02 and 03 start with identical values: one white
     * fill, then three black.
     */
    var utilityUtility01Fill01: Long = 0xFF615395
    var utilityUtility01Fill02: Long = 0xFF615395
    var utilityUtility01Fill03: Long = 0xFF403840
    var utilityUtility01Fill04: Long = 0xFF403840
    var utilityUtility02Fill01: Long = 0xFFFFFFFF
    var utilityUtility02Fill02: Long = 0xFF000000
    var utilityUtility02Fill03: Long = 0xFF000000
    var utilityUtility02Fill04: Long = 0xFF000000
    var utilityUtility03Fill01: Long = 0xFFFFFFFF
    var utilityUtility03Fill02: Long = 0xFF000000
    var utilityUtility03Fill03: Long = 0xFF000000
    var utilityUtility03Fill04: Long = 0xFF000000
    /**
     * The icon and text fields here repeat palettePCXPurple. The background literal 0xFFECEAFF is
     * not used by any other field.
     */
    var brandPcxSubearnBg: Long = 0xFFECEAFF
    var brandPcxSubearnIcon: Long = 0xFF685BC7
    var brandPcxSubearnText: Long = 0xFF685BC7
}
