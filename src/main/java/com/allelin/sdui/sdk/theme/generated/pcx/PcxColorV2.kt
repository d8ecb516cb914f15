/*
 * Converts one PcxColorV2Data value into a fixed set of Compose Color values and serves them
 * through the LdColorThemeV2 properties. All the work happens at construction: every private field
 * below passes the data field of the same name to Color(...), in declaration order. The
 * constructor parameter colorData is not declared as a property, so the class keeps no reference
 * to it once construction ends. Each override then returns its matching private field. A read
 * never converts again and always yields the color fixed at construction. No field reads another
 * field, so the order of the lines below has no effect on any result.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.graphics.Color
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2

/**
 * Color theme whose colors are built from the values in [PcxColorV2Data].
 */
class PcxColorV2(
    colorData: PcxColorV2Data = PcxColorV2Data(),
) : LdColorThemeV2 {

  /**
   * Which Color constructor runs here follows from the declared type of the data field. A Long or
   * Int is read as ARGB: 0xFF112233 gives alpha 0xFF, red 0x11, green 0x22 and blue 0x33. The Long
   * form keeps only the low 32 bits, so 0x1FF112233 gives the same color as 0xFF112233. A ULong
   * would instead go to the constructor that takes an already packed value. This field sits ahead
   * of _backgroundAccent3, which comes further down. Because no field depends on another, that
   * ordering changes nothing.
   */
  private val _backgroundAccent3Subdued = Color(colorData.backgroundAccent3Subdued)
  private val _backgroundAccent3SubduedPressed = Color(colorData.backgroundAccent3SubduedPressed)
  /**
   * Each background color comes only from its own data field; none is computed from brand, accent
   * or palette fields. Changing one input in PcxColorV2Data changes exactly one output here. A
   * shared palette value must therefore be repeated in every data field that should carry it.
   */
  private val _backgroundDefault = Color(colorData.backgroundDefault)
  private val _backgroundMid = Color(colorData.backgroundMid)
  private val _backgroundDark = Color(colorData.backgroundDark)
  private val _backgroundBrand = Color(colorData.backgroundBrand)
  private val _backgroundAccent1 = Color(colorData.backgroundAccent1)
  private val _backgroundAccent1Subdued = Color(colorData.backgroundAccent1Subdued)
  /**
   * The Subdued and SubduedPressed pairs are independent conversions. No pressed color is
   * darkened, lightened or blended from its base color in this class. A pressed shade that should
   * track its base has to be set that way in the data itself.
   */
  private val _backgroundAccent1SubduedPressed = Color(colorData.backgroundAccent1SubduedPressed)
  private val _backgroundAccent2 = Color(colorData.backgroundAccent2)
  private val _backgroundAccent2Subdued = Color(colorData.backgroundAccent2Subdued)
  private val _backgroundAccent2SubduedPressed = Color(colorData.backgroundAccent2SubduedPressed)
  private val _backgroundAccent3 = Color(colorData.backgroundAccent3)
  private val _backgroundHighlight1 = Color(colorData.backgroundHighlight1)
  private val _backgroundHighlight2 = Color(colorData.backgroundHighlight2)
  /**
   * Text colors start here. The three disabled variants are declared ahead of the enabled ones,
   * unlike the icon and border groups below. Initialization order only decides when each Color is
   * built during the constructor, so this has no visible effect on any property.
   */
  private val _textOnActionSecondaryDisabled = Color(colorData.textOnActionSecondaryDisabled)
  private val _textOnActionPrimaryDisabled = Color(colorData.textOnActionPrimaryDisabled)
  private val _textOnActionTertiaryDisabled = Color(colorData.textOnActionTertiaryDisabled)
  private val _textOnActionPrimary = Color(colorData.textOnActionPrimary)
  private val _textOnActionPrimaryPressed = Color(colorData.textOnActionPrimaryPressed)
  private val _textOnActionSecondary = Color(colorData.textOnActionSecondary)
  private val _textOnActionSecondaryPressed = Color(colorData.textOnActionSecondaryPressed)
  private val _textOnActionTertiary = Color(colorData.textOnActionTertiary)
  private val _textOnActionTertiaryPressed = Color(colorData.textOnActionTertiaryPressed)
  /**
   * _textDefault and the other text colors are stored as already-built Color values. Consumers
   * reading textDefault get the same value on every call, with no lookup into colorData and no
   * conversion cost at read time.
   */
  private val _textDefault = Color(colorData.textDefault)
  private val _textOnPrimary = Color(colorData.textOnPrimary)
  private val _textOnSecondary = Color(colorData.textOnSecondary)
  private val _textOnInteractive = Color(colorData.textOnInteractive)
  private val _textDisabled = Color(colorData.textDisabled)
  private val _textError = Color(colorData.textError)
  private val _textSuccess = Color(colorData.textSuccess)
  private val _textDeemphasized = Color(colorData.textDeemphasized)
  private val _textAccent1 = Color(colorData.textAccent1)
  private val _textAccent2 = Color(colorData.textAccent2)
  private val _textAccent3 = Color(colorData.textAccent3)
  private val _textDeal = Color(colorData.textDeal)
  private val _textSale = Color(colorData.textSale)
  private val _textOnDark = Color(colorData.textOnDark)
  private val _textDeemphasizedOnDark = Color(colorData.textDeemphasizedOnDark)
  private val _textSave = Color(colorData.textSave)
  /**
   * Icon colors mirror the text group's action states (primary, secondary and tertiary, each with
   * default, pressed and disabled), plus status and accent entries. None of them falls back to the
   * matching text color: each reads its own iconX field from the data even where the name suggests
   * the same role.
   */
  private val _iconOnActionPrimaryDisabled = Color(colorData.iconOnActionPrimaryDisabled)
  private val _iconOnActionSecondaryDisabled = Color(colorData.iconOnActionSecondaryDisabled)
  private val _iconOnActionTertiaryDisabled = Color(colorData.iconOnActionTertiaryDisabled)
  private val _iconOnActionPrimary = Color(colorData.iconOnActionPrimary)
  private val _iconOnActionPrimaryPressed = Color(colorData.iconOnActionPrimaryPressed)
  private val _iconOnActionSecondary = Color(colorData.iconOnActionSecondary)
  private val _iconOnActionSecondaryPressed = Color(colorData.iconOnActionSecondaryPressed)
  private val _iconOnActionTertiary = Color(colorData.iconOnActionTertiary)
  private val _iconOnActionTertiaryPressed = Color(colorData.iconOnActionTertiaryPressed)
  private val _iconDefault = Color(colorData.iconDefault)
  private val _iconOnPrimary = Color(colorData.iconOnPrimary)
  private val _iconOnInteractive = Color(colorData.iconOnInteractive)
  private val _iconOnSecondary = Color(colorData.iconOnSecondary)
  private val _iconDisabled = Color(colorData.iconDisabled)
  private val _iconError = Color(colorData.iconError)
  /**
   * Warning and info entries exist for icons and borders but not for text in this class. Only the
   * members declared here and in LdColorThemeV2 can be overridden, so a text warning color would
   * need a new interface member, data field, private field and override together.
   */
  private val _iconWarning = Color(colorData.iconWarning)
  private val _iconInfo = Color(colorData.iconInfo)
  private val _iconSuccess = Color(colorData.iconSuccess)
  private val _iconAccent1 = Color(colorData.iconAccent1)
  private val _iconAccent2 = Color(colorData.iconAccent2)
  private val _iconAccent3 = Color(colorData.iconAccent3)
  private val _iconStar = Color(colorData.iconStar)
  private val _iconOnDark = Color(colorData.iconOnDark)
  private val _iconDeemphasized = Color(colorData.iconDeemphasized)
  /**
   * Border colors start with the disabled action states, followed by the enabled and pressed ones.
   * As elsewhere, each value is taken straight from the data field with the same name, so a
   * pressed border does not inherit from the pressed background or text color.
   */
  private val _borderActionPrimaryDisabled = Color(colorData.borderActionPrimaryDisabled)
  private val _borderActionSecondaryDisabled = Color(colorData.borderActionSecondaryDisabled)
  private val _borderActionTertiaryDisabled = Color(colorData.borderActionTertiaryDisabled)
  private val _borderActionPrimary = Color(colorData.borderActionPrimary)
  private val _borderActionPrimaryPressed = Color(colorData.borderActionPrimaryPressed)
  /**
   * _borderPageControl sits between the primary and secondary action borders. Its position has no
   * meaning, because every initializer here is independent and reads only colorData.
   */
  private val _borderPageControl = Color(colorData.borderPageControl)
  private val _borderActionSecondary = Color(colorData.borderActionSecondary)
  private val _borderActionSecondaryPressed = Color(colorData.borderActionSecondaryPressed)
  private val _borderActionTertiary = Color(colorData.borderActionTertiary)
  private val _borderActionTertiaryPressed = Color(colorData.borderActionTertiaryPressed)
  private val _borderDefault = Color(colorData.borderDefault)
  private val _borderOnPrimary = Color(colorData.borderOnPrimary)
  private val _borderSuccess = Color(colorData.borderSuccess)
  private val _borderError = Color(colorData.borderError)
  private val _borderHover = Color(colorData.borderHover)
  private val _borderEmphasized = Color(colorData.borderEmphasized)
  private val _borderInfo = Color(colorData.borderInfo)
  private val _borderWarning = Color(colorData.borderWarning)
  private val _borderAccent1 = Color(colorData.borderAccent1)
  private val _borderAccent2 = Color(colorData.borderAccent2)
  private val _borderAccent3 = Color(colorData.borderAccent3)
  private val _borderSponsored = Color(colorData.borderSponsored)
  /**
   * Interactive colors cover default, pressed, selected, selected-pressed, error, disabled and
   * deemphasized states. Each state has a separate field rather than an alpha change of
   * interactiveDefault, so a disabled look comes entirely from the value put into
   * interactiveDisabled.
   */
  private val _interactiveBackgroundDefault = Color(colorData.interactiveBackgroundDefault)
  private val _interactiveBackgroundPressed = Color(colorData.interactiveBackgroundPressed)
  private val _interactiveDefault = Color(colorData.interactiveDefault)
  private val _interactivePressed = Color(colorData.interactivePressed)
  private val _interactiveSelected = Color(colorData.interactiveSelected)
  private val _interactiveSelectedPressed = Color(colorData.interactiveSelectedPressed)
  private val _interactiveBackgroundSelected = Color(colorData.interactiveBackgroundSelected)
  private val _interactiveBackgroundSelectedPressed = Color(colorData.interactiveBackgroundSelectedPressed)
  private val _interactiveError = Color(colorData.interactiveError)
  private val _interactiveDisabled = Color(colorData.interactiveDisabled)
  private val _interactiveDeemphasized = Color(colorData.interactiveDeemphasized)
  private val _interactiveOnSelected = Color(colorData.interactiveOnSelected)
  private val _interactiveMenuButton = Color(colorData.interactiveMenuButton)
  /**
   * The atl fields follow the same one-to-one rule as every other group. The prefix is kept
   * exactly as in the data class and the interface, because each override name must match an
   * interface member. A renamed override would no longer match any interface member and would stop
   * compilation.
   */
  private val _atlBorderDefault = Color(colorData.atlBorderDefault)
  private val _atlBackgroundPressed = Color(colorData.atlBackgroundPressed)
  private val _atlBorderPressed = Color(colorData.atlBorderPressed)
  private val _atlBorderAdded = Color(colorData.atlBorderAdded)
  private val _atlBackgroundDefault = Color(colorData.atlBackgroundDefault)
  private val _atlBackgroundAdded = Color(colorData.atlBackgroundAdded)
  private val _atlBackgroundAddedPressed = Color(colorData.atlBackgroundAddedPressed)
  private val _atlBorderAddedPressed = Color(colorData.atlBorderAddedPressed)
  /**
   * The On entries pair with the background and border entries of the same state (default,
   * pressed, added, added-pressed). This class does not check that a pair has enough contrast; it
   * stores whatever the data gives.
   */
  private val _atlOnAdded = Color(colorData.atlOnAdded)
  private val _atlOnAddedPressed = Color(colorData.atlOnAddedPressed)
  private val _atlOnDefault = Color(colorData.atlOnDefault)
  private val _atlOnPressed = Color(colorData.atlOnPressed)
  /**
   * Palette colors are exposed alongside the role-based colors above. Nothing here links the two:
   * a role color is not resolved through a palette entry. Editing paletteWhite, for instance,
   * changes only paletteWhite and no background or text color that may hold the same value.
   */
  private val _paletteYellow = Color(colorData.paletteYellow)
  private val _palettePCRed = Color(colorData.palettePCRed)
  private val _palettePCRedDark = Color(colorData.palettePCRedDark)
  private val _paletteWhite = Color(colorData.paletteWhite)
  private val _paletteLightGrey = Color(colorData.paletteLightGrey)
  private val _paletteBorderGrey = Color(colorData.paletteBorderGrey)
  private val _paletteMidGrey = Color(colorData.paletteMidGrey)
  private val _paletteDarkGrey = Color(colorData.paletteDarkGrey)
  /**
   * Like every field here, _paletteBlack is built when the instance is created. Its value does not
   * depend on light or dark mode or any other runtime state. A different scheme needs a separate
   * instance built from different data.
   */
  private val _paletteBlack = Color(colorData.paletteBlack)
  private val _paletteUIGreen = Color(colorData.paletteUIGreen)
  private val _paletteUIRed = Color(colorData.paletteUIRed)
  private val _paletteUIOrange = Color(colorData.paletteUIOrange)
  private val _paletteUIBlue = Color(colorData.paletteUIBlue)
  private val _paletteLightRed = Color(colorData.paletteLightRed)
  private val _paletteLightGreen = Color(colorData.paletteLightGreen)
  private val _paletteLightBlue = Color(colorData.paletteLightBlue)
  private val _paletteLightOrange = Color(colorData.paletteLightOrange)
  private val _palettePCXGreen = Color(colorData.palettePCXGreen)
  private val _palettePCXDarkGreen = Color(colorData.palettePCXDarkGreen)
  private val _palettePCXPurple = Color(colorData.palettePCXPurple)
  private val _palettePCXLightBlue = Color(colorData.palettePCXLightBlue)
  private val _palettePCORed = Color(colorData.palettePCORed)
  private val _paletteDarkOrange = Color(colorData.paletteDarkOrange)
  private val _paletteGoldenrod = Color(colorData.paletteGoldenrod)
  private val _paletteSlimeGreen = Color(colorData.paletteSlimeGreen)
  private val _paletteSkyBlue = Color(colorData.paletteSkyBlue)
  private val _palettePowderPink = Color(colorData.palettePowderPink)
  private val _paletteGoldenrodMuted = Color(colorData.paletteGoldenrodMuted)
  private val _paletteSlimeGreenMuted = Color(colorData.paletteSlimeGreenMuted)
  private val _paletteSkyBlueMuted = Color(colorData.paletteSkyBlueMuted)
  private val _palettePowderPinkMuted = Color(colorData.palettePowderPinkMuted)
  /**
   * _paletteNone gets no special handling; it passes through Color(...) like the rest. Its alpha
   * is whatever the data field holds: with the ARGB reading, a top byte of 0x00 gives a fully
   * transparent color, and 0xFF gives a fully opaque one.
   */
  private val _paletteNone = Color(colorData.paletteNone)
  private val _paletteDarkestGrey = Color(colorData.paletteDarkestGrey)
  private val _paletteKale = Color(colorData.paletteKale)
  private val _palettePeachy = Color(colorData.palettePeachy)
  /**
   * Brand colors come in pairs of a base value and an ExclusiveHeader value for each name. The
   * names are kept as they stand, and no pair is derived from the other. A header shade that
   * should follow its base must be set in the data.
   */
  private val _brandBeautyBoutiqueExclusiveHeader = Color(colorData.brandBeautyBoutiqueExclusiveHeader)
  private val _brandDiscount = Color(colorData.brandDiscount)
  private val _brandDiscountExclusiveHeader = Color(colorData.brandDiscountExclusiveHeader)
  private val _brandJF = Color(colorData.brandJF)
  private val _brandJFExclusiveHeader = Color(colorData.brandJFExclusiveHeader)
  private val _brandMarket = Color(colorData.brandMarket)
  private val _brandMarketExclusiveHeader = Color(colorData.brandMarketExclusiveHeader)
  private val _brandSDM = Color(colorData.brandSDM)
  private val _brandSDMExclusiveHeader = Color(colorData.brandSDMExclusiveHeader)
  /**
   * Surface colors are the last large role group before action colors. _surfaceOverlay, like the
   * others, holds its alpha from the data. No transparency is applied here, so an overlay that
   * should let content show through needs a translucent value in colorData.
   */
  private val _surfaceDefault = Color(colorData.surfaceDefault)
  private val _surfaceDisabled = Color(colorData.surfaceDisabled)
  private val _surfaceError = Color(colorData.surfaceError)
  private val _surfaceSuccess = Color(colorData.surfaceSuccess)
  private val _surfaceWarning = Color(colorData.surfaceWarning)
  private val _surfaceInfo = Color(colorData.surfaceInfo)
  private val _surfaceDark = Color(colorData.surfaceDark)
  private val _surfaceAccent1 = Color(colorData.surfaceAccent1)
  private val _surfaceAccent2 = Color(colorData.surfaceAccent2)
  private val _surfaceAccent3 = Color(colorData.surfaceAccent3)
  private val _surfaceNeutral = Color(colorData.surfaceNeutral)
  private val _surfaceDefaultMuted = Color(colorData.surfaceDefaultMuted)
  private val _surfaceOverlay = Color(colorData.surfaceOverlay)
  private val _surfaceSponsored = Color(colorData.surfaceSponsored)
  /**
   * Action colors come in three levels (primary, secondary, tertiary), each with default, pressed
   * and disabled states: nine independent conversions. They do not feed the textOnAction,
   * iconOnAction or borderAction colors above, which have their own data fields.
   */
  private val _actionPrimaryDefault = Color(colorData.actionPrimaryDefault)
  private val _actionPrimaryPressed = Color(colorData.actionPrimaryPressed)
  private val _actionPrimaryDisabled = Color(colorData.actionPrimaryDisabled)
  private val _actionSecondaryDefault = Color(colorData.actionSecondaryDefault)
  private val _actionSecondaryPressed = Color(colorData.actionSecondaryPressed)
  private val _actionSecondaryDisabled = Color(colorData.actionSecondaryDisabled)
  private val _actionTertiaryDefault = Color(colorData.actionTertiaryDefault)
  private val _actionTertiaryPressed = Color(colorData.actionTertiaryPressed)
  private val _actionTertiaryDisabled = Color(colorData.actionTertiaryDisabled)
  /**
   * The atc fields have default, pressed and disabled states for background, border and On colors.
   * This set differs from the atl group, which has added states and no disabled one. The two
   * groups share no values in this class.
   */
  private val _atcBackgroundDefault = Color(colorData.atcBackgroundDefault)
  private val _atcBorderDefault = Color(colorData.atcBorderDefault)
  private val _atcBackgroundPressed = Color(colorData.atcBackgroundPressed)
  private val _atcBorderPressed = Color(colorData.atcBorderPressed)
  private val _atcOnDefault = Color(colorData.atcOnDefault)
  private val _atcOnPressed = Color(colorData.atcOnPressed)
  private val _atcDisabled = Color(colorData.atcDisabled)
  private val _atcOnDisabled = Color(colorData.atcOnDisabled)
  /**
   * Badge colors come in Bg, Icon and Text triples. They are declared in the order 04 to 07, then
   * 01 to 03, then 08 rather than numerically. Since each triple reads only its own three data
   * fields, the order affects nothing. A new badge needs its own triple here and in the overrides.
   */
  private val _badgeBadge04Bg = Color(colorData.badgeBadge04Bg)
  private val _badgeBadge04Icon = Color(colorData.badgeBadge04Icon)
  private val _badgeBadge04Text = Color(colorData.badgeBadge04Text)
  private val _badgeBadge05Bg = Color(colorData.badgeBadge05Bg)
  private val _badgeBadge05Icon = Color(colorData.badgeBadge05Icon)
  private val _badgeBadge05Text = Color(colorData.badgeBadge05Text)
  private val _badgeBadge06Bg = Color(colorData.badgeBadge06Bg)
  private val _badgeBadge06Icon = Color(colorData.badgeBadge06Icon)
  private val _badgeBadge06Text = Color(colorData.badgeBadge06Text)
  private val _badgeBadge07Bg = Color(colorData.badgeBadge07Bg)
  private val _badgeBadge07Icon = Color(colorData.badgeBadge07Icon)
  private val _badgeBadge07Text = Color(colorData.badgeBadge07Text)
  private val _badgeBadge01Bg = Color(colorData.badgeBadge01Bg)
  private val _badgeBadge01Icon = Color(colorData.badgeBadge01Icon)
  private val _badgeBadge01Text = Color(colorData.badgeBadge01Text)
  private val _badgeBadge02Bg = Color(colorData.badgeBadge02Bg)
  private val _badgeBadge02Icon = Color(colorData.badgeBadge02Icon)
  private val _badgeBadge02Text = Color(colorData.badgeBadge02Text)
  private val _badgeBadge03Bg = Color(colorData.badgeBadge03Bg)
  private val _badgeBadge03Icon = Color(colorData.badgeBadge03Icon)
  private val _badgeBadge03Text = Color(colorData.badgeBadge03Text)
  private val _badgeBadge08Bg = Color(colorData.badgeBadge08Bg)
  private val _badgeBadge08Icon = Color(colorData.badgeBadge08Icon)
  private val _badgeBadge08Text = Color(colorData.badgeBadge08Text)
  /**
   * Utility colors are three sets of four fills. Every fill reads its own data field; Fill02 to
   * Fill04 are not steps computed from Fill01. Any intended progression between them comes only
   * from the values supplied in colorData.
   */
  private val _utilityUtility01Fill01 = Color(colorData.utilityUtility01Fill01)
  private val _utilityUtility01Fill02 = Color(colorData.utilityUtility01Fill02)
  private val _utilityUtility01Fill03 = Color(colorData.utilityUtility01Fill03)
  private val _utilityUtility01Fill04 = Color(colorData.utilityUtility01Fill04)
  private val _utilityUtility02Fill01 = Color(colorData.utilityUtility02Fill01)
  private val _utilityUtility02Fill02 = Color(colorData.utilityUtility02Fill02)
  private val _utilityUtility02Fill03 = Color(colorData.utilityUtility02Fill03)
  private val _utilityUtility02Fill04 = Color(colorData.utilityUtility02Fill04)
  private val _utilityUtility03Fill01 = Color(colorData.utilityUtility03Fill01)
  private val _utilityUtility03Fill02 = Color(colorData.utilityUtility03Fill02)
  private val _utilityUtility03Fill03 = Color(colorData.utilityUtility03Fill03)
  private val _utilityUtility03Fill04 = Color(colorData.utilityUtility03Fill04)
  /**
   * The brandPcxSubearn triple is the last field to be initialized. A new color can be appended
   * anywhere in this block, because nothing reads a field before the constructor finishes. It
   * still needs a matching data field, an interface member and an override below.
   */
  private val _brandPcxSubearnBg = Color(colorData.brandPcxSubearnBg)
  private val _brandPcxSubearnIcon = Color(colorData.brandPcxSubearnIcon)
  private val _brandPcxSubearnText = Color(colorData.brandPcxSubearnText)

  /**
   * Each override is a custom getter with no backing field of its own; it returns the private
   * Color built above. Because the getter only loads a final field, the value cannot change after
   * construction. The interface's val contract is met without exposing any setter.
   */
  override val backgroundAccent3Subdued: Color get() = _backgroundAccent3Subdued
  override val backgroundAccent3SubduedPressed: Color get() = _backgroundAccent3SubduedPressed
  override val backgroundDefault: Color get() = _backgroundDefault
  override val backgroundMid: Color get() = _backgroundMid
  override val backgroundDark: Color get() = _backgroundDark
  override val backgroundBrand: Color get() = _backgroundBrand
  override val backgroundAccent1: Color get() = _backgroundAccent1
  override val backgroundAccent1Subdued: Color get() = _backgroundAccent1Subdued
  override val backgroundAccent1SubduedPressed: Color get() = _backgroundAccent1SubduedPressed
  override val backgroundAccent2: Color get() = _backgroundAccent2
  override val backgroundAccent2Subdued: Color get() = _backgroundAccent2Subdued
  override val backgroundAccent2SubduedPressed: Color get() = _backgroundAccent2SubduedPressed
  override val backgroundAccent3: Color get() = _backgroundAccent3
  override val backgroundHighlight1: Color get() = _backgroundHighlight1
  override val backgroundHighlight2: Color get() = _backgroundHighlight2
  /**
   * The text overrides follow the same order as their private fields, but Kotlin does not require
   * that. Only the name and the Color type must match the interface member, and each getter must
   * name the field built from the same data key. If two getters named one field, two roles would
   * silently share a color.
   */
  override val textOnActionSecondaryDisabled: Color get() = _textOnActionSecondaryDisabled
  override val textOnActionPrimaryDisabled: Color get() = _textOnActionPrimaryDisabled
  override val textOnActionTertiaryDisabled: Color get() = _textOnActionTertiaryDisabled
  override val textOnActionPrimary: Color get() = _textOnActionPrimary
  override val textOnActionPrimaryPressed: Color get() = _textOnActionPrimaryPressed
  override val textOnActionSecondary: Color get() = _textOnActionSecondary
  override val textOnActionSecondaryPressed: Color get() = _textOnActionSecondaryPressed
  override val textOnActionTertiary: Color get() = _textOnActionTertiary
  override val textOnActionTertiaryPressed: Color get() = _textOnActionTertiaryPressed
  override val textDefault: Color get() = _textDefault
  override val textOnPrimary: Color get() = _textOnPrimary
  override val textOnSecondary: Color get() = _textOnSecondary
  override val textOnInteractive: Color get() = _textOnInteractive
  override val textDisabled: Color get() = _textDisabled
  override val textError: Color get() = _textError
  override val textSuccess: Color get() = _textSuccess
  override val textDeemphasized: Color get() = _textDeemphasized
  override val textAccent1: Color get() = _textAccent1
  override val textAccent2: Color get() = _textAccent2
  override val textAccent3: Color get() = _textAccent3
  override val textDeal: Color get() = _textDeal
  override val textSale: Color get() = _textSale
  override val textOnDark: Color get() = _textOnDark
  override val textDeemphasizedOnDark: Color get() = _textDeemphasizedOnDark
  override val textSave: Color get() = _textSave
  /**
   * Icon getters hand out the stored values unchanged. Tinting or alpha changes applied by a
   * caller to a returned Color produce a new value. The field here keeps its original color,
   * because Color is an immutable value type.
   */
  override val iconOnActionPrimaryDisabled: Color get() = _iconOnActionPrimaryDisabled
  override val iconOnActionSecondaryDisabled: Color get() = _iconOnActionSecondaryDisabled
  override val iconOnActionTertiaryDisabled: Color get() = _iconOnActionTertiaryDisabled
  override val iconOnActionPrimary: Color get() = _iconOnActionPrimary
  override val iconOnActionPrimaryPressed: Color get() = _iconOnActionPrimaryPressed
  override val iconOnActionSecondary: Color get() = _iconOnActionSecondary
  override val iconOnActionSecondaryPressed: Color get() = _iconOnActionSecondaryPressed
  override val iconOnActionTertiary: Color get() = _iconOnActionTertiary
  override val iconOnActionTertiaryPressed: Color get() = _iconOnActionTertiaryPressed
  override val iconDefault: Color get() = _iconDefault
  override val iconOnPrimary: Color get() = _iconOnPrimary
  override val iconOnInteractive: Color get() = _iconOnInteractive
  override val iconOnSecondary: Color get() = _iconOnSecondary
  override val iconDisabled: Color get() = _iconDisabled
  override val iconError: Color get() = _iconError
  override val iconWarning: Color get() = _iconWarning
  override val iconInfo: Color get() = _iconInfo
  override val iconSuccess: Color get() = _iconSuccess
  override val iconAccent1: Color get() = _iconAccent1
  override val iconAccent2: Color get() = _iconAccent2
  override val iconAccent3: Color get() = _iconAccent3
  override val iconStar: Color get() = _iconStar
  override val iconOnDark: Color get() = _iconOnDark
  override val iconDeemphasized: Color get() = _iconDeemphasized
  /**
   * Border getters keep the disabled-first order of their private fields. Reordering either block
   * is harmless, but the field named in each getter must stay the one built from the matching data
   * key.
   */
  override val borderActionPrimaryDisabled: Color get() = _borderActionPrimaryDisabled
  override val borderActionSecondaryDisabled: Color get() = _borderActionSecondaryDisabled
  override val borderActionTertiaryDisabled: Color get() = _borderActionTertiaryDisabled
  override val borderActionPrimary: Color get() = _borderActionPrimary
  override val borderActionPrimaryPressed: Color get() = _borderActionPrimaryPressed
  override val borderPageControl: Color get() = _borderPageControl
  override val borderActionSecondary: Color get() = _borderActionSecondary
  override val borderActionSecondaryPressed: Color get() = _borderActionSecondaryPressed
  override val borderActionTertiary: Color get() = _borderActionTertiary
  override val borderActionTertiaryPressed: Color get() = _borderActionTertiaryPressed
  override val borderDefault: Color get() = _borderDefault
  override val borderOnPrimary: Color get() = _borderOnPrimary
  override val borderSuccess: Color get() = _borderSuccess
  override val borderError: Color get() = _borderError
  override val borderHover: Color get() = _borderHover
  override val borderEmphasized: Color get() = _borderEmphasized
  override val borderInfo: Color get() = _borderInfo
  override val borderWarning: Color get() = _borderWarning
  override val borderAccent1: Color get() = _borderAccent1
  override val borderAccent2: Color get() = _borderAccent2
  override val borderAccent3: Color get() = _borderAccent3
  override val borderSponsored: Color get() = _borderSponsored
  /**
   * Interactive getters return colors fixed at construction. To show a different interactive
   * scheme at runtime, a new PcxColorV2 has to be built from new data and passed in place of this
   * one. Nothing here can be mutated.
   */
  override val interactiveBackgroundDefault: Color get() = _interactiveBackgroundDefault
  override val interactiveBackgroundPressed: Color get() = _interactiveBackgroundPressed
  override val interactiveDefault: Color get() = _interactiveDefault
  override val interactivePressed: Color get() = _interactivePressed
  override val interactiveSelected: Color get() = _interactiveSelected
  override val interactiveSelectedPressed: Color get() = _interactiveSelectedPressed
  override val interactiveBackgroundSelected: Color get() = _interactiveBackgroundSelected
  override val interactiveBackgroundSelectedPressed: Color get() = _interactiveBackgroundSelectedPressed
  override val interactiveError: Color get() = _interactiveError
  override val interactiveDisabled: Color get() = _interactiveDisabled
  override val interactiveDeemphasized: Color get() = _interactiveDeemphasized
  override val interactiveOnSelected: Color get() = _interactiveOnSelected
  override val interactiveMenuButton: Color get() = _interactiveMenuButton
  /**
   * The atl getters expose names that stand exactly as the interface declares them. A mismatch
   * with the interface fails compilation, because override requires a supertype member with that
   * name and type.
   */
  override val atlBorderDefault: Color get() = _atlBorderDefault
  override val atlBackgroundPressed: Color get() = _atlBackgroundPressed
  override val atlBorderPressed: Color get() = _atlBorderPressed
  override val atlBorderAdded: Color get() = _atlBorderAdded
  override val atlBackgroundDefault: Color get() = _atlBackgroundDefault
  override val atlBackgroundAdded: Color get() = _atlBackgroundAdded
  override val atlBackgroundAddedPressed: Color get() = _atlBackgroundAddedPressed
  override val atlBorderAddedPressed: Color get() = _atlBorderAddedPressed
  override val atlOnAdded: Color get() = _atlOnAdded
  override val atlOnAddedPressed: Color get() = _atlOnAddedPressed
  override val atlOnDefault: Color get() = _atlOnDefault
  override val atlOnPressed: Color get() = _atlOnPressed
  /**
   * Palette getters sit next to the role getters in the same interface. Code reading palette
   * entries directly bypasses the role layer, and this class gives no link between the two sets.
   */
  override val paletteYellow: Color get() = _paletteYellow
  override val palettePCRed: Color get() = _palettePCRed
  override val palettePCRedDark: Color get() = _palettePCRedDark
  override val paletteWhite: Color get() = _paletteWhite
  override val paletteLightGrey: Color get() = _paletteLightGrey
  override val paletteBorderGrey: Color get() = _paletteBorderGrey
  override val paletteMidGrey: Color get() = _paletteMidGrey
  override val paletteDarkGrey: Color get() = _paletteDarkGrey
  override val paletteBlack: Color get() = _paletteBlack
  override val paletteUIGreen: Color get() = _paletteUIGreen
  override val paletteUIRed: Color get() = _paletteUIRed
  override val paletteUIOrange: Color get() = _paletteUIOrange
  override val paletteUIBlue: Color get() = _paletteUIBlue
  override val paletteLightRed: Color get() = _paletteLightRed
  override val paletteLightGreen: Color get() = _paletteLightGreen
  override val paletteLightBlue: Color get() = _paletteLightBlue
  override val paletteLightOrange: Color get() = _paletteLightOrange
  override val palettePCXGreen: Color get() = _palettePCXGreen
  override val palettePCXDarkGreen: Color get() = _palettePCXDarkGreen
  override val palettePCXPurple: Color get() = _palettePCXPurple
  override val palettePCXLightBlue: Color get() = _palettePCXLightBlue
  override val palettePCORed: Color get() = _palettePCORed
  override val paletteDarkOrange: Color get() = _paletteDarkOrange
  override val paletteGoldenrod: Color get() = _paletteGoldenrod
  override val paletteSlimeGreen: Color get() = _paletteSlimeGreen
  override val paletteSkyBlue: Color get() = _paletteSkyBlue
  override val palettePowderPink: Color get() = _palettePowderPink
  override val paletteGoldenrodMuted: Color get() = _paletteGoldenrodMuted
  override val paletteSlimeGreenMuted: Color get() = _paletteSlimeGreenMuted
  override val paletteSkyBlueMuted: Color get() = _paletteSkyBlueMuted
  override val palettePowderPinkMuted: Color get() = _palettePowderPinkMuted
  override val paletteNone: Color get() = _paletteNone
  override val paletteDarkestGrey: Color get() = _paletteDarkestGrey
  override val paletteKale: Color get() = _paletteKale
  override val palettePeachy: Color get() = _palettePeachy
  /**
   * Brand getters return the base and ExclusiveHeader values as two separate colors. Nothing here
   * falls back from a header color to its base color.
   */
  override val brandBeautyBoutiqueExclusiveHeader: Color get() = _brandBeautyBoutiqueExclusiveHeader
  override val brandDiscount: Color get() = _brandDiscount
  override val brandDiscountExclusiveHeader: Color get() = _brandDiscountExclusiveHeader
  override val brandJF: Color get() = _brandJF
  override val brandJFExclusiveHeader: Color get() = _brandJFExclusiveHeader
  override val brandMarket: Color get() = _brandMarket
  override val brandMarketExclusiveHeader: Color get() = _brandMarketExclusiveHeader
  override val brandSDM: Color get() = _brandSDM
  override val brandSDMExclusiveHeader: Color get() = _brandSDMExclusiveHeader
  /**
   * Surface getters, like all others, cannot fail at read time; any problem in the data appears
   * only during construction, when Color(...) runs on each field.
   */
  override val surfaceDefault: Color get() = _surfaceDefault
  override val surfaceDisabled: Color get() = _surfaceDisabled
  override val surfaceError: Color get() = _surfaceError
  override val surfaceSuccess: Color get() = _surfaceSuccess
  override val surfaceWarning: Color get() = _surfaceWarning
  override val surfaceInfo: Color get() = _surfaceInfo
  override val surfaceDark: Color get() = _surfaceDark
  override val surfaceAccent1: Color get() = _surfaceAccent1
  override val surfaceAccent2: Color get() = _surfaceAccent2
  override val surfaceAccent3: Color get() = _surfaceAccent3
  override val surfaceNeutral: Color get() = _surfaceNeutral
  override val surfaceDefaultMuted: Color get() = _surfaceDefaultMuted
  override val surfaceOverlay: Color get() = _surfaceOverlay
  override val surfaceSponsored: Color get() = _surfaceSponsored
  /**
   * Action getters cover the three levels and three states built above. Their values are
   * independent of the textOnAction and borderAction getters, even where a caller treats them as
   * one button.
   */
  override val actionPrimaryDefault: Color get() = _actionPrimaryDefault
  override val actionPrimaryPressed: Color get() = _actionPrimaryPressed
  override val actionPrimaryDisabled: Color get() = _actionPrimaryDisabled
  override val actionSecondaryDefault: Color get() = _actionSecondaryDefault
  override val actionSecondaryPressed: Color get() = _actionSecondaryPressed
  override val actionSecondaryDisabled: Color get() = _actionSecondaryDisabled
  override val actionTertiaryDefault: Color get() = _actionTertiaryDefault
  override val actionTertiaryPressed: Color get() = _actionTertiaryPressed
  override val actionTertiaryDisabled: Color get() = _actionTertiaryDisabled
  /**
   * The atc getters expose the disabled background and disabled On color as atcDisabled and
   * atcOnDisabled. These names differ from the Background/Border/On pattern of the default and
   * pressed states, and they are kept exactly as declared.
   */
  override val atcBackgroundDefault: Color get() = _atcBackgroundDefault
  override val atcBorderDefault: Color get() = _atcBorderDefault
  override val atcBackgroundPressed: Color get() = _atcBackgroundPressed
  override val atcBorderPressed: Color get() = _atcBorderPressed
  override val atcOnDefault: Color get() = _atcOnDefault
  override val atcOnPressed: Color get() = _atcOnPressed
  override val atcDisabled: Color get() = _atcDisabled
  override val atcOnDisabled: Color get() = _atcOnDisabled
  /**
   * Badge getters keep the same 04 to 07, 01 to 03, 08 order as their fields. The numeric suffix
   * in each name is the only link between an override, its private field and its data field.
   */
  override val badgeBadge04Bg: Color get() = _badgeBadge04Bg
  override val badgeBadge04Icon: Color get() = _badgeBadge04Icon
  override val badgeBadge04Text: Color get() = _badgeBadge04Text
  override val badgeBadge05Bg: Color get() = _badgeBadge05Bg
  override val badgeBadge05Icon: Color get() = _badgeBadge05Icon
  override val badgeBadge05Text: Color get() = _badgeBadge05Text
  override val badgeBadge06Bg: Color get() = _badgeBadge06Bg
  override val badgeBadge06Icon: Color get() = _badgeBadge06Icon
  override val badgeBadge06Text: Color get() = _badgeBadge06Text
  override val badgeBadge07Bg: Color get() = _badgeBadge07Bg
  override val badgeBadge07Icon: Color get() = _badgeBadge07Icon
  override val badgeBadge07Text: Color get() = _badgeBadge07Text
  override val badgeBadge01Bg: Color get() = _badgeBadge01Bg
  override val badgeBadge01Icon: Color get() = _badgeBadge01Icon
  override val badgeBadge01Text: Color get() = _badgeBadge01Text
  override val badgeBadge02Bg: Color get() = _badgeBadge02Bg
  override val badgeBadge02Icon: Color get() = _badgeBadge02Icon
  override val badgeBadge02Text: Color get() = _badgeBadge02Text
  override val badgeBadge03Bg: Color get() = _badgeBadge03Bg
  override val badgeBadge03Icon: Color get() = _badgeBadge03Icon
  override val badgeBadge03Text: Color get() = _badgeBadge03Text
  override val badgeBadge08Bg: Color get() = _badgeBadge08Bg
  override val badgeBadge08Icon: Color get() = _badgeBadge08Icon
  override val badgeBadge08Text: Color get() = _badgeBadge08Text
  /**
   * Utility getters return the twelve fills unchanged. They are ordered by set and then by fill
   * number, matching the private block above.
   */
  override val utilityUtility01Fill01: Color get() = _utilityUtility01Fill01
  override val utilityUtility01Fill02: Color get() = _utilityUtility01Fill02
  override val utilityUtility01Fill03: Color get() = _utilityUtility01Fill03
  override val utilityUtility01Fill04: Color get() = _utilityUtility01Fill04
  override val utilityUtility02Fill01: Color get() = _utilityUtility02Fill01
  override val utilityUtility02Fill02: Color get() = _utilityUtility02Fill02
  override val utilityUtility02Fill03: Color get() = _utilityUtility02Fill03
  override val utilityUtility02Fill04: Color get() = _utilityUtility02Fill04
  override val utilityUtility03Fill01: Color get() = _utilityUtility03Fill01
  override val utilityUtility03Fill02: Color get() = _utilityUtility03Fill02
  override val utilityUtility03Fill03: Color get() = _utilityUtility03Fill03
  override val utilityUtility03Fill04: Color get() = _utilityUtility03Fill04
  /**
   * The brandPcxSubearn getters close the list. Two instances of this class are equal only if they
   * are the same object, since the class does not override equals; identical data in two instances
   * still gives two unequal themes.
   */
  override val brandPcxSubearnBg: Color get() = _brandPcxSubearnBg
  override val brandPcxSubearnIcon: Color get() = _brandPcxSubearnIcon
  /**
   * As the last getter, brandPcxSubearnText returns the final field initialized in the
   * constructor. By the time any caller outside the constructor can reach this instance, every
   * field above has already been set.
   */
  override val brandPcxSubearnText: Color get() = _brandPcxSubearnText
}
