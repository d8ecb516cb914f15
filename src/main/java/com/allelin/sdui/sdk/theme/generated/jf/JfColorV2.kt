/*
 * Turns one JfColorV2Data object into the Compose Color values of the LdColorThemeV2 color
 * contract. Every property is built the same way: Color(...) wraps the data field of the same
 * name. Nothing runs after construction. All conversion happens once, while the object is built,
 * and the results are stored as plain read-only values. No property reads another, so the order of
 * the declarations has no effect on the result. Adding a token takes an abstract member in
 * LdColorThemeV2, a matching field in JfColorV2Data and a matching line here.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2

/**
 * colorData is a plain constructor parameter, not a val, so the class keeps no reference to it; it
 * is read only by the property initializers below. When no argument is given, the default
 * expression JfColorV2Data() is evaluated anew for that call, so each such instance gets its own
 * default data object. Since the class is not abstract, every abstract member of LdColorThemeV2
 * must be overridden here or the class fails to compile. Each value is fixed at construction, so
 * swapping themes at runtime means building a new JfColorV2 rather than changing the data
 * afterward.
 */
class JfColorV2(colorData: JfColorV2Data = JfColorV2Data()) : LdColorThemeV2 {
    /**
     * The palette entries run from here to paletteYellow. Each reads the same-named field of
     * colorData exactly once, during construction. For example, if colorData.paletteCharcoal holds
     * x, paletteCharcoal stays equal to Color(x) for the life of this object. The data is not
     * checked or rewritten on the way through.
     */
    override val paletteCharcoal: Color                         = Color(colorData.paletteCharcoal)
    override val paletteWhite: Color                            = Color(colorData.paletteWhite)
    override val paletteOffwhite: Color                         = Color(colorData.paletteOffwhite)
    override val paletteGrey1: Color                            = Color(colorData.paletteGrey1)
    override val paletteGrey2: Color                            = Color(colorData.paletteGrey2)
    override val paletteGrey3: Color                            = Color(colorData.paletteGrey3)
    override val paletteGrey4: Color                            = Color(colorData.paletteGrey4)
    override val paletteBurntorange: Color                      = Color(colorData.paletteBurntorange)
    override val paletteNotificationsred: Color                 = Color(colorData.paletteNotificationsred)
    override val paletteNotificationslightred: Color            = Color(colorData.paletteNotificationslightred)
    override val paletteNotificationsyellow: Color              = Color(colorData.paletteNotificationsyellow)
    override val paletteNotificationslightyellow: Color         = Color(colorData.paletteNotificationslightyellow)
    override val paletteNotificationsgreen: Color               = Color(colorData.paletteNotificationsgreen)
    /**
     * The override and the data read both resolve by exact name. This spelling must match the
     * member in LdColorThemeV2 and the field in JfColorV2Data character for character. Renaming
     * any one of the three without the others breaks compilation.
     */
    override val paletteNotificationsligthgreen: Color          = Color(colorData.paletteNotificationsligthgreen)
    override val paletteSecondaryorange: Color                  = Color(colorData.paletteSecondaryorange)
    override val palettePCRed: Color                            = Color(colorData.palettePCRed)
    override val palettePCRedDark: Color                        = Color(colorData.palettePCRedDark)
    override val paletteLightGrey: Color                        = Color(colorData.paletteLightGrey)
    override val paletteBorderGrey: Color                       = Color(colorData.paletteBorderGrey)
    override val paletteMidGrey: Color                          = Color(colorData.paletteMidGrey)
    override val paletteDarkGrey: Color                         = Color(colorData.paletteDarkGrey)
    override val paletteBlack: Color                            = Color(colorData.paletteBlack)
    override val paletteUIGreen: Color                          = Color(colorData.paletteUIGreen)
    override val paletteUIRed: Color                            = Color(colorData.paletteUIRed)
    override val paletteUIOrange: Color                         = Color(colorData.paletteUIOrange)
    override val paletteUIBlue: Color                           = Color(colorData.paletteUIBlue)
    override val paletteLightRed: Color                         = Color(colorData.paletteLightRed)
    override val paletteLightGreen: Color                       = Color(colorData.paletteLightGreen)
    override val paletteLightBlue: Color                        = Color(colorData.paletteLightBlue)
    override val paletteLightOrange: Color                      = Color(colorData.paletteLightOrange)
    override val palettePCXGreen: Color                         = Color(colorData.palettePCXGreen)
    override val palettePCXDarkGreen: Color                     = Color(colorData.palettePCXDarkGreen)
    override val palettePCXPurple: Color                        = Color(colorData.palettePCXPurple)
    override val palettePCXLightBlue: Color                     = Color(colorData.palettePCXLightBlue)
    override val palettePCORed: Color                           = Color(colorData.palettePCORed)
    override val paletteDarkOrange: Color                       = Color(colorData.paletteDarkOrange)
    override val paletteGoldenrod: Color                        = Color(colorData.paletteGoldenrod)
    override val paletteSlimeGreen: Color                       = Color(colorData.paletteSlimeGreen)
    override val paletteSkyBlue: Color                          = Color(colorData.paletteSkyBlue)
    override val palettePowderPink: Color                       = Color(colorData.palettePowderPink)
    override val paletteGoldenrodMuted: Color                   = Color(colorData.paletteGoldenrodMuted)
    override val paletteSlimeGreenMuted: Color                  = Color(colorData.paletteSlimeGreenMuted)
    override val paletteSkyBlueMuted: Color                     = Color(colorData.paletteSkyBlueMuted)
    override val palettePowderPinkMuted: Color                  = Color(colorData.palettePowderPinkMuted)
    /**
     * paletteNone gets the same conversion as every other entry. Nothing in this class treats it
     * differently, so whatever colorData.paletteNone holds is what callers receive.
     */
    override val paletteNone: Color                             = Color(colorData.paletteNone)
    override val paletteDarkestGrey: Color                      = Color(colorData.paletteDarkestGrey)
    override val paletteKale: Color                             = Color(colorData.paletteKale)
    override val palettePeachy: Color                           = Color(colorData.palettePeachy)
    override val paletteYellow: Color                           = Color(colorData.paletteYellow)
    /**
     * The action tokens come in Default, Disabled and Pressed triples for Primary, Secondary and
     * Tertiary, nine values in all. Each triple member copies its own data field. No state is
     * derived from another, so a Pressed value can differ freely from its Default.
     */
    override val actionPrimaryDefault: Color                    = Color(colorData.actionPrimaryDefault)
    override val actionPrimaryDisabled: Color                   = Color(colorData.actionPrimaryDisabled)
    override val actionPrimaryPressed: Color                    = Color(colorData.actionPrimaryPressed)
    override val actionSecondaryDefault: Color                  = Color(colorData.actionSecondaryDefault)
    override val actionSecondaryDisabled: Color                 = Color(colorData.actionSecondaryDisabled)
    override val actionSecondaryPressed: Color                  = Color(colorData.actionSecondaryPressed)
    override val actionTertiaryDefault: Color                   = Color(colorData.actionTertiaryDefault)
    override val actionTertiaryDisabled: Color                  = Color(colorData.actionTertiaryDisabled)
    override val actionTertiaryPressed: Color                   = Color(colorData.actionTertiaryPressed)
    /**
     * The atc tokens cover background, border and on-content in default and pressed forms, plus
     * disabled and on-disabled. They are eight independent conversions from colorData.
     */
    override val atcBackgroundDefault: Color                    = Color(colorData.atcBackgroundDefault)
    override val atcBackgroundPressed: Color                    = Color(colorData.atcBackgroundPressed)
    override val atcBorderDefault: Color                        = Color(colorData.atcBorderDefault)
    override val atcBorderPressed: Color                        = Color(colorData.atcBorderPressed)
    override val atcDisabled: Color                             = Color(colorData.atcDisabled)
    override val atcOnDefault: Color                            = Color(colorData.atcOnDefault)
    override val atcOnDisabled: Color                           = Color(colorData.atcOnDisabled)
    override val atcOnPressed: Color                            = Color(colorData.atcOnPressed)
    /**
     * The background tokens run to backgroundSecondary. Each accent has a base, a Subdued and a
     * SubduedPressed entry. All three are read straight from colorData; no subdued value is
     * computed from its base here.
     */
    override val backgroundDefault: Color                       = Color(colorData.backgroundDefault)
    override val backgroundMid: Color                           = Color(colorData.backgroundMid)
    override val backgroundDark: Color                          = Color(colorData.backgroundDark)
    override val backgroundHighlight1: Color                    = Color(colorData.backgroundHighlight1)
    override val backgroundHighlight2: Color                    = Color(colorData.backgroundHighlight2)
    override val backgroundAccent1: Color                       = Color(colorData.backgroundAccent1)
    override val backgroundAccent1Subdued: Color                = Color(colorData.backgroundAccent1Subdued)
    override val backgroundAccent1SubduedPressed: Color         = Color(colorData.backgroundAccent1SubduedPressed)
    override val backgroundAccent2: Color                       = Color(colorData.backgroundAccent2)
    override val backgroundAccent2Subdued: Color                = Color(colorData.backgroundAccent2Subdued)
    override val backgroundAccent2SubduedPressed: Color         = Color(colorData.backgroundAccent2SubduedPressed)
    override val backgroundAccent3: Color                       = Color(colorData.backgroundAccent3)
    override val backgroundAccent3Subdued: Color                = Color(colorData.backgroundAccent3Subdued)
    override val backgroundAccent3SubduedPressed: Color         = Color(colorData.backgroundAccent3SubduedPressed)
    override val backgroundBrand: Color                         = Color(colorData.backgroundBrand)
    override val backgroundSecondary: Color                     = Color(colorData.backgroundSecondary)
    /**
     * The border tokens run through borderOnPrimary. They include Default, Pressed and Disabled
     * forms for each of the three action levels, each taken directly from its own data field.
     */
    override val borderDefault: Color                           = Color(colorData.borderDefault)
    override val borderDivider: Color                           = Color(colorData.borderDivider)
    override val borderDivideronoffwhite: Color                 = Color(colorData.borderDivideronoffwhite)
    override val borderEmphasized: Color                        = Color(colorData.borderEmphasized)
    override val borderError: Color                             = Color(colorData.borderError)
    override val borderInfo: Color                              = Color(colorData.borderInfo)
    override val borderSuccess: Color                           = Color(colorData.borderSuccess)
    override val borderWarning: Color                           = Color(colorData.borderWarning)
    override val borderHover: Color                             = Color(colorData.borderHover)
    override val borderAccent1: Color                           = Color(colorData.borderAccent1)
    override val borderAccent2: Color                           = Color(colorData.borderAccent2)
    override val borderAccent3: Color                           = Color(colorData.borderAccent3)
    override val borderActionPrimary: Color                     = Color(colorData.borderActionPrimary)
    override val borderActionPrimaryPressed: Color              = Color(colorData.borderActionPrimaryPressed)
    override val borderActionPrimaryDisabled: Color             = Color(colorData.borderActionPrimaryDisabled)
    override val borderActionSecondary: Color                   = Color(colorData.borderActionSecondary)
    override val borderActionSecondaryPressed: Color            = Color(colorData.borderActionSecondaryPressed)
    override val borderActionSecondaryDisabled: Color           = Color(colorData.borderActionSecondaryDisabled)
    override val borderActionTertiary: Color                    = Color(colorData.borderActionTertiary)
    override val borderActionTertiaryPressed: Color             = Color(colorData.borderActionTertiaryPressed)
    override val borderActionTertiaryDisabled: Color            = Color(colorData.borderActionTertiaryDisabled)
    override val borderSponsored: Color                         = Color(colorData.borderSponsored)
    override val borderPageControl: Color                       = Color(colorData.borderPageControl)
    override val borderOnPrimary: Color                         = Color(colorData.borderOnPrimary)
    /**
     * The icon tokens run to iconOnSecondary. The OnAction...Disabled entries sit before
     * iconDisabled, but none of them reads iconDisabled. Each is converted separately, and moving
     * lines within this block changes nothing.
     */
    override val iconDefault: Color                             = Color(colorData.iconDefault)
    override val iconOnActionPrimaryDisabled: Color             = Color(colorData.iconOnActionPrimaryDisabled)
    override val iconOnActionSecondaryDisabled: Color           = Color(colorData.iconOnActionSecondaryDisabled)
    override val iconOnActionTertiaryDisabled: Color            = Color(colorData.iconOnActionTertiaryDisabled)
    override val iconDisabled: Color                            = Color(colorData.iconDisabled)
    override val iconInfo: Color                                = Color(colorData.iconInfo)
    override val iconError: Color                               = Color(colorData.iconError)
    override val iconSuccess: Color                             = Color(colorData.iconSuccess)
    override val iconWarning: Color                             = Color(colorData.iconWarning)
    override val iconOnPrimary: Color                           = Color(colorData.iconOnPrimary)
    override val iconOnActionPrimary: Color                     = Color(colorData.iconOnActionPrimary)
    override val iconOnActionPrimaryPressed: Color              = Color(colorData.iconOnActionPrimaryPressed)
    override val iconOnActionSecondary: Color                   = Color(colorData.iconOnActionSecondary)
    override val iconOnActionSecondaryPressed: Color            = Color(colorData.iconOnActionSecondaryPressed)
    override val iconOnActionTertiary: Color                    = Color(colorData.iconOnActionTertiary)
    override val iconOnActionTertiaryPressed: Color             = Color(colorData.iconOnActionTertiaryPressed)
    override val iconAccent1: Color                             = Color(colorData.iconAccent1)
    override val iconAccent2: Color                             = Color(colorData.iconAccent2)
    override val iconAccent3: Color                             = Color(colorData.iconAccent3)
    override val iconStar: Color                                = Color(colorData.iconStar)
    override val iconOnDark: Color                              = Color(colorData.iconOnDark)
    override val iconOnAccent: Color                            = Color(colorData.iconOnAccent)
    override val iconDeemphasized: Color                        = Color(colorData.iconDeemphasized)
    override val iconOnInteractive: Color                       = Color(colorData.iconOnInteractive)
    override val iconOnSecondary: Color                         = Color(colorData.iconOnSecondary)
    /**
     * The interactive tokens run to interactiveMenuButton. The selected, pressed and background
     * variants are separate data fields converted one by one, with no blending between states in
     * this class.
     */
    override val interactiveDefault: Color                      = Color(colorData.interactiveDefault)
    override val interactivePressed: Color                      = Color(colorData.interactivePressed)
    override val interactiveBackgroundDefault: Color            = Color(colorData.interactiveBackgroundDefault)
    override val interactiveError: Color                        = Color(colorData.interactiveError)
    override val interactiveSelected: Color                     = Color(colorData.interactiveSelected)
    override val interactiveSelectedPressed: Color              = Color(colorData.interactiveSelectedPressed)
    override val interactiveBackgroundPressed: Color            = Color(colorData.interactiveBackgroundPressed)
    override val interactiveBackgroundSelected: Color           = Color(colorData.interactiveBackgroundSelected)
    override val interactiveBackgroundSelectedPressed: Color    = Color(colorData.interactiveBackgroundSelectedPressed)
    override val interactiveDeemphasized: Color                 = Color(colorData.interactiveDeemphasized)
    override val interactiveDisabled: Color                     = Color(colorData.interactiveDisabled)
    override val interactiveOnSelected: Color                   = Color(colorData.interactiveOnSelected)
    override val interactiveMenuButton: Color                   = Color(colorData.interactiveMenuButton)
    /**
     * The surface tokens run to surfaceDefaultMuted. Each comes from its same-named field in
     * colorData; surfaceDefaultMuted is not computed from surfaceDefault.
     */
    override val surfaceAccent1: Color                          = Color(colorData.surfaceAccent1)
    override val surfaceAccent2: Color                          = Color(colorData.surfaceAccent2)
    override val surfaceAccent3: Color                          = Color(colorData.surfaceAccent3)
    override val surfaceDark: Color                             = Color(colorData.surfaceDark)
    override val surfaceDefault: Color                          = Color(colorData.surfaceDefault)
    override val surfaceDefaultPressed: Color                   = Color(colorData.surfaceDefaultPressed)
    override val surfaceDisabled: Color                         = Color(colorData.surfaceDisabled)
    override val surfaceError: Color                            = Color(colorData.surfaceError)
    override val surfaceInfo: Color                             = Color(colorData.surfaceInfo)
    override val surfaceNeutral: Color                          = Color(colorData.surfaceNeutral)
    override val surfaceOverlay: Color                          = Color(colorData.surfaceOverlay)
    override val surfaceSponsored: Color                        = Color(colorData.surfaceSponsored)
    override val surfaceSuccess: Color                          = Color(colorData.surfaceSuccess)
    override val surfaceWarning: Color                          = Color(colorData.surfaceWarning)
    override val surfaceDefaultMuted: Color                     = Color(colorData.surfaceDefaultMuted)
    /**
     * The text tokens run to textSave. They include Default, Pressed and Disabled forms for the
     * three action levels. Like the rest, each is a single Color(...) of its data field, evaluated
     * once at construction.
     */
    override val textDefault: Color                             = Color(colorData.textDefault)
    override val textDisabled: Color                            = Color(colorData.textDisabled)
    override val textError: Color                               = Color(colorData.textError)
    override val textOnDark: Color                              = Color(colorData.textOnDark)
    override val textDeemphasized: Color                        = Color(colorData.textDeemphasized)
    override val textAccent1: Color                             = Color(colorData.textAccent1)
    override val textAccent2: Color                             = Color(colorData.textAccent2)
    override val textAccent3: Color                             = Color(colorData.textAccent3)
    override val textDeemphasizedOnDark: Color                  = Color(colorData.textDeemphasizedOnDark)
    override val textOnInteractive: Color                       = Color(colorData.textOnInteractive)
    override val textOnPrimary: Color                           = Color(colorData.textOnPrimary)
    override val textSale: Color                                = Color(colorData.textSale)
    override val textSuccess: Color                             = Color(colorData.textSuccess)
    override val textDeal: Color                                = Color(colorData.textDeal)
    override val textOnActionPrimary: Color                     = Color(colorData.textOnActionPrimary)
    override val textOnActionPrimaryPressed: Color              = Color(colorData.textOnActionPrimaryPressed)
    override val textOnActionPrimaryDisabled: Color             = Color(colorData.textOnActionPrimaryDisabled)
    override val textOnActionSecondary: Color                   = Color(colorData.textOnActionSecondary)
    override val textOnActionSecondaryPressed: Color            = Color(colorData.textOnActionSecondaryPressed)
    override val textOnActionSecondaryDisabled: Color           = Color(colorData.textOnActionSecondaryDisabled)
    override val textOnActionTertiary: Color                    = Color(colorData.textOnActionTertiary)
    override val textOnActionTertiaryPressed: Color             = Color(colorData.textOnActionTertiaryPressed)
    override val textOnActionTertiaryDisabled: Color            = Color(colorData.textOnActionTertiaryDisabled)
    override val textOnSecondary: Color                         = Color(colorData.textOnSecondary)
    override val textSave: Color                                = Color(colorData.textSave)
    /**
     * The atl tokens cover background, border and on-content in Added, AddedPressed, Default and
     * Pressed forms. That makes twelve entries, each an independent conversion.
     */
    override val atlBackgroundAdded: Color                      = Color(colorData.atlBackgroundAdded)
    override val atlBackgroundAddedPressed: Color               = Color(colorData.atlBackgroundAddedPressed)
    override val atlBackgroundDefault: Color                    = Color(colorData.atlBackgroundDefault)
    override val atlBackgroundPressed: Color                    = Color(colorData.atlBackgroundPressed)
    override val atlBorderAdded: Color                          = Color(colorData.atlBorderAdded)
    override val atlBorderAddedPressed: Color                   = Color(colorData.atlBorderAddedPressed)
    override val atlBorderDefault: Color                        = Color(colorData.atlBorderDefault)
    override val atlBorderPressed: Color                        = Color(colorData.atlBorderPressed)
    override val atlOnAdded: Color                              = Color(colorData.atlOnAdded)
    override val atlOnAddedPressed: Color                       = Color(colorData.atlOnAddedPressed)
    override val atlOnDefault: Color                            = Color(colorData.atlOnDefault)
    override val atlOnPressed: Color                            = Color(colorData.atlOnPressed)
    /**
     * The brand tokens run to brandSDMExclusiveHeader, mostly pairing a base value with an
     * ExclusiveHeader value. Each pair member reads its own field; the header value does not
     * depend on the base.
     */
    override val brandBeautyBoutiqueExclusiveHeader: Color      = Color(colorData.brandBeautyBoutiqueExclusiveHeader)
    override val brandDiscount: Color                           = Color(colorData.brandDiscount)
    override val brandDiscountExclusiveHeader: Color            = Color(colorData.brandDiscountExclusiveHeader)
    override val brandJF: Color                                 = Color(colorData.brandJF)
    override val brandJFExclusiveHeader: Color                  = Color(colorData.brandJFExclusiveHeader)
    override val brandMarket: Color                             = Color(colorData.brandMarket)
    override val brandMarketExclusiveHeader: Color              = Color(colorData.brandMarketExclusiveHeader)
    override val brandSDM: Color                                = Color(colorData.brandSDM)
    override val brandSDMExclusiveHeader: Color                 = Color(colorData.brandSDMExclusiveHeader)
    /**
     * The badge tokens hold eight numbered sets, 01 through 08, each with Bg, Icon and Text,
     * giving twenty-four properties. A new badge number needs all three members added to the
     * interface, the data class and this block.
     */
    override val badgeBadge01Bg: Color                          = Color(colorData.badgeBadge01Bg)
    override val badgeBadge01Icon: Color                        = Color(colorData.badgeBadge01Icon)
    override val badgeBadge01Text: Color                        = Color(colorData.badgeBadge01Text)
    override val badgeBadge02Bg: Color                          = Color(colorData.badgeBadge02Bg)
    override val badgeBadge02Icon: Color                        = Color(colorData.badgeBadge02Icon)
    override val badgeBadge02Text: Color                        = Color(colorData.badgeBadge02Text)
    override val badgeBadge03Bg: Color                          = Color(colorData.badgeBadge03Bg)
    override val badgeBadge03Icon: Color                        = Color(colorData.badgeBadge03Icon)
    override val badgeBadge03Text: Color                        = Color(colorData.badgeBadge03Text)
    override val badgeBadge04Bg: Color                          = Color(colorData.badgeBadge04Bg)
    override val badgeBadge04Icon: Color                        = Color(colorData.badgeBadge04Icon)
    override val badgeBadge04Text: Color                        = Color(colorData.badgeBadge04Text)
    override val badgeBadge05Bg: Color                          = Color(colorData.badgeBadge05Bg)
    override val badgeBadge05Icon: Color                        = Color(colorData.badgeBadge05Icon)
    override val badgeBadge05Text: Color                        = Color(colorData.badgeBadge05Text)
    override val badgeBadge06Bg: Color                          = Color(colorData.badgeBadge06Bg)
    override val badgeBadge06Icon: Color                        = Color(colorData.badgeBadge06Icon)
    override val badgeBadge06Text: Color                        = Color(colorData.badgeBadge06Text)
    override val badgeBadge07Bg: Color                          = Color(colorData.badgeBadge07Bg)
    override val badgeBadge07Icon: Color                        = Color(colorData.badgeBadge07Icon)
    override val badgeBadge07Text: Color                        = Color(colorData.badgeBadge07Text)
    override val badgeBadge08Bg: Color                          = Color(colorData.badgeBadge08Bg)
    override val badgeBadge08Icon: Color                        = Color(colorData.badgeBadge08Icon)
    override val badgeBadge08Text: Color                        = Color(colorData.badgeBadge08Text)
    /**
     * The utility tokens hold three numbered groups, each with Fill01 to Fill04, giving twelve
     * properties. Each is converted from its same-named field in colorData.
     */
    override val utilityUtility01Fill01: Color                  = Color(colorData.utilityUtility01Fill01)
    override val utilityUtility01Fill02: Color                  = Color(colorData.utilityUtility01Fill02)
    override val utilityUtility01Fill03: Color                  = Color(colorData.utilityUtility01Fill03)
    override val utilityUtility01Fill04: Color                  = Color(colorData.utilityUtility01Fill04)
    override val utilityUtility02Fill01: Color                  = Color(colorData.utilityUtility02Fill01)
    override val utilityUtility02Fill02: Color                  = Color(colorData.utilityUtility02Fill02)
    override val utilityUtility02Fill03: Color                  = Color(colorData.utilityUtility02Fill03)
    override val utilityUtility02Fill04: Color                  = Color(colorData.utilityUtility02Fill04)
    override val utilityUtility03Fill01: Color                  = Color(colorData.utilityUtility03Fill01)
    override val utilityUtility03Fill02: Color                  = Color(colorData.utilityUtility03Fill02)
    override val utilityUtility03Fill03: Color                  = Color(colorData.utilityUtility03Fill03)
    override val utilityUtility03Fill04: Color                  = Color(colorData.utilityUtility03Fill04)
    /**
     * The brandPcxSubearn tokens follow the badge shape of Bg, Icon and Text. They are declared
     * after the utility block; declaration order has no effect because no initializer reads
     * another property.
     */
    override val brandPcxSubearnBg: Color                       = Color(colorData.brandPcxSubearnBg)
    override val brandPcxSubearnIcon: Color                     = Color(colorData.brandPcxSubearnIcon)
    /**
     * This is the last override in the class. Code that holds a JfColorV2 typed as LdColorThemeV2
     * sees only these stored Color values and has no access to colorData.
     */
    override val brandPcxSubearnText: Color                     = Color(colorData.brandPcxSubearnText)
}
