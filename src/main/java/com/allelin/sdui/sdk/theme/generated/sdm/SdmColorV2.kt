/*
 * Builds a color theme that satisfies LdColorThemeV2 by running toColor on every field of an
 * SdmColorV2Data value. The data object comes in through the constructor and defaults to a freshly
 * built SdmColorV2Data. Each of the 235 overriding properties reads the field of the same name
 * exactly once, while the instance is being constructed. After that the properties are read-only
 * and hold the converted results, so later reads never repeat the conversion. No property reads
 * another, and the class keeps no mutable state shared between its members.
 */
package com.allelin.sdui.sdk.theme.generated.sdm

import colors.toColor
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2

/**
 * colorData is a plain constructor parameter, not a val, so only the property initializers below
 * use it and the instance does not keep it as a member. To change a color, a caller builds a new
 * SdmColorV2Data and a new SdmColorV2. The class is not abstract, so it compiles only if every
 * abstract property of LdColorThemeV2 has an override here. Initializers run top to bottom. If any
 * toColor call throws, construction stops at that line and no instance is produced.
 */
class SdmColorV2(colorData: SdmColorV2Data = SdmColorV2Data()) : LdColorThemeV2 {
    /**
     * Each line follows one pattern: the property name matches the colorData field it reads. Its
     * type is whatever toColor returns, and that type must fit the type LdColorThemeV2 declares
     * for the property. For example, paletteBlack takes colorData.paletteBlack and stores the
     * converted value. The compiler checks only that the named field exists, not that it is the
     * matching one. Keeping the two names identical on every line is therefore what ties a theme
     * property to its data.
     */
    override val paletteBlack = colorData.paletteBlack.toColor()
    override val paletteDarkestGrey = colorData.paletteDarkestGrey.toColor()
    override val paletteBlueGrey = colorData.paletteBlueGrey.toColor()
    override val paletteDarkGrey = colorData.paletteDarkGrey.toColor()
    override val paletteMidGrey = colorData.paletteMidGrey.toColor()
    override val paletteLightGrey = colorData.paletteLightGrey.toColor()
    override val paletteLightestGrey = colorData.paletteLightestGrey.toColor()
    override val paletteWhite = colorData.paletteWhite.toColor()
    override val paletteUIRed = colorData.paletteUIRed.toColor()
    override val paletteSDMRed = colorData.paletteSDMRed.toColor()
    override val paletteLightRed = colorData.paletteLightRed.toColor()
    override val paletteSDMBlue = colorData.paletteSDMBlue.toColor()
    override val paletteUILightBlue = colorData.paletteUILightBlue.toColor()
    override val paletteLightBlue = colorData.paletteLightBlue.toColor()
    override val paletteNavyBlue = colorData.paletteNavyBlue.toColor()
    override val paletteHealthBlue = colorData.paletteHealthBlue.toColor()
    override val paletteThoughtfulChoices = colorData.paletteThoughtfulChoices.toColor()
    override val paletteUIGreen = colorData.paletteUIGreen.toColor()
    override val paletteLightGreen = colorData.paletteLightGreen.toColor()
    override val paletteUIOrange = colorData.paletteUIOrange.toColor()
    override val paletteLightOrange = colorData.paletteLightOrange.toColor()
    override val paletteOffBlack = colorData.paletteOffBlack.toColor()
    override val paletteNone = colorData.paletteNone.toColor()
    override val palettePCRed = colorData.palettePCRed.toColor()
    override val palettePCRedDark = colorData.palettePCRedDark.toColor()
    override val paletteBorderGrey = colorData.paletteBorderGrey.toColor()
    override val paletteUIBlue = colorData.paletteUIBlue.toColor()
    override val palettePCXGreen = colorData.palettePCXGreen.toColor()
    override val palettePCXDarkGreen = colorData.palettePCXDarkGreen.toColor()
    override val palettePCXPurple = colorData.palettePCXPurple.toColor()
    override val palettePCXLightBlue = colorData.palettePCXLightBlue.toColor()
    override val palettePCORed = colorData.palettePCORed.toColor()
    override val paletteDarkOrange = colorData.paletteDarkOrange.toColor()
    override val paletteGoldenrod = colorData.paletteGoldenrod.toColor()
    override val paletteSlimeGreen = colorData.paletteSlimeGreen.toColor()
    override val paletteSkyBlue = colorData.paletteSkyBlue.toColor()
    override val palettePowderPink = colorData.palettePowderPink.toColor()
    override val paletteGoldenrodMuted = colorData.paletteGoldenrodMuted.toColor()
    override val paletteSlimeGreenMuted = colorData.paletteSlimeGreenMuted.toColor()
    override val paletteSkyBlueMuted = colorData.paletteSkyBlueMuted.toColor()
    override val palettePowderPinkMuted = colorData.palettePowderPinkMuted.toColor()
    override val paletteKale = colorData.paletteKale.toColor()
    override val palettePeachy = colorData.palettePeachy.toColor()
    override val paletteYellow = colorData.paletteYellow.toColor()
    /**
     * The 15 background properties include a Subdued and a SubduedPressed entry for each of the
     * three accents. Every one is converted from its own data field. A pressed color is not
     * derived from its base color here, so changing backgroundAccent2Subdued in the data leaves
     * backgroundAccent2SubduedPressed as it was.
     */
    override val backgroundDefault = colorData.backgroundDefault.toColor()
    override val backgroundMid = colorData.backgroundMid.toColor()
    override val backgroundDark = colorData.backgroundDark.toColor()
    override val backgroundAccent1 = colorData.backgroundAccent1.toColor()
    override val backgroundAccent2 = colorData.backgroundAccent2.toColor()
    override val backgroundAccent3 = colorData.backgroundAccent3.toColor()
    override val backgroundHighlight1 = colorData.backgroundHighlight1.toColor()
    override val backgroundHighlight2 = colorData.backgroundHighlight2.toColor()
    override val backgroundBrand = colorData.backgroundBrand.toColor()
    override val backgroundAccent1Subdued = colorData.backgroundAccent1Subdued.toColor()
    override val backgroundAccent1SubduedPressed = colorData.backgroundAccent1SubduedPressed.toColor()
    override val backgroundAccent2Subdued = colorData.backgroundAccent2Subdued.toColor()
    override val backgroundAccent2SubduedPressed = colorData.backgroundAccent2SubduedPressed.toColor()
    override val backgroundAccent3Subdued = colorData.backgroundAccent3Subdued.toColor()
    override val backgroundAccent3SubduedPressed = colorData.backgroundAccent3SubduedPressed.toColor()
    /**
     * These 15 surface properties use the same one-field-in, one-color-out mapping. Renaming a
     * property on this line alone breaks the build in two ways. The override no longer matches a
     * member of LdColorThemeV2, and the colorData access no longer matches a field of
     * SdmColorV2Data. A rename has to be applied to both of those types and to this line together.
     */
    override val surfaceDefault = colorData.surfaceDefault.toColor()
    override val surfaceDisabled = colorData.surfaceDisabled.toColor()
    override val surfaceError = colorData.surfaceError.toColor()
    override val surfaceSuccess = colorData.surfaceSuccess.toColor()
    override val surfaceWarning = colorData.surfaceWarning.toColor()
    override val surfaceInfo = colorData.surfaceInfo.toColor()
    override val surfaceDark = colorData.surfaceDark.toColor()
    override val surfaceAccent1 = colorData.surfaceAccent1.toColor()
    override val surfaceAccent2 = colorData.surfaceAccent2.toColor()
    override val surfaceAccent3 = colorData.surfaceAccent3.toColor()
    override val surfaceNeutral = colorData.surfaceNeutral.toColor()
    override val surfaceDefaultPressed = colorData.surfaceDefaultPressed.toColor()
    override val surfaceOverlay = colorData.surfaceOverlay.toColor()
    override val surfaceSponsored = colorData.surfaceSponsored.toColor()
    override val surfaceDefaultMuted = colorData.surfaceDefaultMuted.toColor()
    /**
     * Primary, secondary and tertiary each have Default, Pressed and Disabled entries, giving nine
     * separate fields. None is computed from another, and no check here enforces any relation
     * between them. Whatever the data holds for each state is exactly what the theme exposes.
     */
    override val actionPrimaryDefault = colorData.actionPrimaryDefault.toColor()
    override val actionPrimaryPressed = colorData.actionPrimaryPressed.toColor()
    override val actionPrimaryDisabled = colorData.actionPrimaryDisabled.toColor()
    override val actionSecondaryDefault = colorData.actionSecondaryDefault.toColor()
    override val actionSecondaryPressed = colorData.actionSecondaryPressed.toColor()
    override val actionSecondaryDisabled = colorData.actionSecondaryDisabled.toColor()
    override val actionTertiaryDefault = colorData.actionTertiaryDefault.toColor()
    override val actionTertiaryPressed = colorData.actionTertiaryPressed.toColor()
    override val actionTertiaryDisabled = colorData.actionTertiaryDisabled.toColor()
    /**
     * The 24 icon properties include nine OnAction entries that follow the action group's three
     * levels and three states. Keeping an icon color in step with the action color beneath it
     * depends entirely on the data. Nothing in this class links iconOnActionPrimary to
     * actionPrimaryDefault or to any other property.
     */
    override val iconDefault = colorData.iconDefault.toColor()
    override val iconOnPrimary = colorData.iconOnPrimary.toColor()
    override val iconOnSecondary = colorData.iconOnSecondary.toColor()
    override val iconDisabled = colorData.iconDisabled.toColor()
    override val iconError = colorData.iconError.toColor()
    override val iconWarning = colorData.iconWarning.toColor()
    override val iconInfo = colorData.iconInfo.toColor()
    override val iconSuccess = colorData.iconSuccess.toColor()
    override val iconAccent1 = colorData.iconAccent1.toColor()
    override val iconAccent2 = colorData.iconAccent2.toColor()
    override val iconAccent3 = colorData.iconAccent3.toColor()
    override val iconStar = colorData.iconStar.toColor()
    override val iconOnDark = colorData.iconOnDark.toColor()
    override val iconOnActionPrimary = colorData.iconOnActionPrimary.toColor()
    override val iconOnActionPrimaryPressed = colorData.iconOnActionPrimaryPressed.toColor()
    override val iconOnActionPrimaryDisabled = colorData.iconOnActionPrimaryDisabled.toColor()
    override val iconOnActionSecondary = colorData.iconOnActionSecondary.toColor()
    override val iconOnActionSecondaryPressed = colorData.iconOnActionSecondaryPressed.toColor()
    override val iconOnActionSecondaryDisabled = colorData.iconOnActionSecondaryDisabled.toColor()
    override val iconOnActionTertiary = colorData.iconOnActionTertiary.toColor()
    override val iconOnActionTertiaryPressed = colorData.iconOnActionTertiaryPressed.toColor()
    override val iconOnActionTertiaryDisabled = colorData.iconOnActionTertiaryDisabled.toColor()
    override val iconOnInteractive = colorData.iconOnInteractive.toColor()
    override val iconDeemphasized = colorData.iconDeemphasized.toColor()
    /**
     * This group splits into four background, four border and four On fields, each with its own
     * Added, Pressed or Default variant. They are 12 independent conversions. If the data supplies
     * the same value for two of them, both properties simply end up with equal converted results.
     */
    override val atlBackgroundAdded = colorData.atlBackgroundAdded.toColor()
    override val atlBackgroundAddedPressed = colorData.atlBackgroundAddedPressed.toColor()
    override val atlBackgroundDefault = colorData.atlBackgroundDefault.toColor()
    override val atlBackgroundPressed = colorData.atlBackgroundPressed.toColor()
    override val atlBorderAdded = colorData.atlBorderAdded.toColor()
    override val atlBorderAddedPressed = colorData.atlBorderAddedPressed.toColor()
    override val atlBorderDefault = colorData.atlBorderDefault.toColor()
    override val atlBorderPressed = colorData.atlBorderPressed.toColor()
    override val atlOnAdded = colorData.atlOnAdded.toColor()
    override val atlOnDefault = colorData.atlOnDefault.toColor()
    override val atlOnPressed = colorData.atlOnPressed.toColor()
    override val atlOnAddedPressed = colorData.atlOnAddedPressed.toColor()
    /**
     * The 13 interactive properties are converted in declaration order, like the rest of the
     * class. The order has no effect on the stored values because no initializer reads another
     * property. It matters only in deciding which line fails first when the data holds a value
     * that toColor rejects.
     */
    override val interactiveDefault = colorData.interactiveDefault.toColor()
    override val interactivePressed = colorData.interactivePressed.toColor()
    override val interactiveSelected = colorData.interactiveSelected.toColor()
    override val interactiveSelectedPressed = colorData.interactiveSelectedPressed.toColor()
    override val interactiveBackgroundSelected = colorData.interactiveBackgroundSelected.toColor()
    override val interactiveBackgroundSelectedPressed = colorData.interactiveBackgroundSelectedPressed.toColor()
    override val interactiveError = colorData.interactiveError.toColor()
    override val interactiveDisabled = colorData.interactiveDisabled.toColor()
    override val interactiveDeemphasized = colorData.interactiveDeemphasized.toColor()
    override val interactiveBackgroundDefault = colorData.interactiveBackgroundDefault.toColor()
    override val interactiveOnSelected = colorData.interactiveOnSelected.toColor()
    override val interactiveBackgroundPressed = colorData.interactiveBackgroundPressed.toColor()
    override val interactiveMenuButton = colorData.interactiveMenuButton.toColor()
    /**
     * The 22 border properties include nine Action entries, one per level and state, matching the
     * action and icon groups. borderPageControl closes the group. Every entry reads its own field,
     * and none falls back to borderDefault when its data is absent. That fallback decision, if
     * any, belongs to SdmColorV2Data and toColor.
     */
    override val borderDefault = colorData.borderDefault.toColor()
    override val borderOnPrimary = colorData.borderOnPrimary.toColor()
    override val borderSuccess = colorData.borderSuccess.toColor()
    override val borderError = colorData.borderError.toColor()
    override val borderHover = colorData.borderHover.toColor()
    override val borderEmphasized = colorData.borderEmphasized.toColor()
    override val borderInfo = colorData.borderInfo.toColor()
    override val borderWarning = colorData.borderWarning.toColor()
    override val borderAccent1 = colorData.borderAccent1.toColor()
    override val borderAccent2 = colorData.borderAccent2.toColor()
    override val borderAccent3 = colorData.borderAccent3.toColor()
    override val borderSponsored = colorData.borderSponsored.toColor()
    override val borderActionPrimary = colorData.borderActionPrimary.toColor()
    override val borderActionPrimaryPressed = colorData.borderActionPrimaryPressed.toColor()
    override val borderActionPrimaryDisabled = colorData.borderActionPrimaryDisabled.toColor()
    override val borderActionSecondary = colorData.borderActionSecondary.toColor()
    override val borderActionSecondaryPressed = colorData.borderActionSecondaryPressed.toColor()
    override val borderActionSecondaryDisabled = colorData.borderActionSecondaryDisabled.toColor()
    override val borderActionTertiary = colorData.borderActionTertiary.toColor()
    override val borderActionTertiaryPressed = colorData.borderActionTertiaryPressed.toColor()
    override val borderActionTertiaryDisabled = colorData.borderActionTertiaryDisabled.toColor()
    override val borderPageControl = colorData.borderPageControl.toColor()
    /**
     * The 25 text properties are not listed in strict group order: textAccent3 and textSave come
     * after the OnAction entries. Because the initializers are independent, moving a line within
     * this class changes neither the result nor which interface member it satisfies. Properties
     * are matched to LdColorThemeV2 by name, not by position.
     */
    override val textDefault = colorData.textDefault.toColor()
    override val textOnPrimary = colorData.textOnPrimary.toColor()
    override val textOnSecondary = colorData.textOnSecondary.toColor()
    override val textDisabled = colorData.textDisabled.toColor()
    override val textError = colorData.textError.toColor()
    override val textSuccess = colorData.textSuccess.toColor()
    override val textDeemphasized = colorData.textDeemphasized.toColor()
    override val textAccent1 = colorData.textAccent1.toColor()
    override val textAccent2 = colorData.textAccent2.toColor()
    override val textDeal = colorData.textDeal.toColor()
    override val textSale = colorData.textSale.toColor()
    override val textOnDark = colorData.textOnDark.toColor()
    override val textDeemphasizedOnDark = colorData.textDeemphasizedOnDark.toColor()
    override val textOnInteractive = colorData.textOnInteractive.toColor()
    override val textOnActionPrimary = colorData.textOnActionPrimary.toColor()
    override val textOnActionPrimaryPressed = colorData.textOnActionPrimaryPressed.toColor()
    override val textOnActionPrimaryDisabled = colorData.textOnActionPrimaryDisabled.toColor()
    override val textOnActionSecondary = colorData.textOnActionSecondary.toColor()
    override val textOnActionSecondaryPressed = colorData.textOnActionSecondaryPressed.toColor()
    override val textOnActionSecondaryDisabled = colorData.textOnActionSecondaryDisabled.toColor()
    override val textOnActionTertiary = colorData.textOnActionTertiary.toColor()
    override val textOnActionTertiaryPressed = colorData.textOnActionTertiaryPressed.toColor()
    override val textOnActionTertiaryDisabled = colorData.textOnActionTertiaryDisabled.toColor()
    override val textAccent3 = colorData.textAccent3.toColor()
    override val textSave = colorData.textSave.toColor()
    /**
     * The eight atc properties cover background, border and On colors for default and pressed
     * states, plus a disabled pair. As elsewhere, atcDisabled and atcOnDisabled are read as
     * separate fields. The disabled look is not produced by dimming or blending another color in
     * this class.
     */
    override val atcBackgroundDefault = colorData.atcBackgroundDefault.toColor()
    override val atcBorderDefault = colorData.atcBorderDefault.toColor()
    override val atcBackgroundPressed = colorData.atcBackgroundPressed.toColor()
    override val atcBorderPressed = colorData.atcBorderPressed.toColor()
    override val atcOnDefault = colorData.atcOnDefault.toColor()
    override val atcOnPressed = colorData.atcOnPressed.toColor()
    override val atcDisabled = colorData.atcDisabled.toColor()
    override val atcOnDisabled = colorData.atcOnDisabled.toColor()
    /**
     * The nine brand properties come in pairs of a base color and an ExclusiveHeader color for
     * four names, plus brandDiscount's pair and a standalone brandBeautyBoutiqueExclusiveHeader
     * that has no base entry here. Each one converts its own field, so a base color and its header
     * color can differ freely.
     */
    override val brandBeautyBoutiqueExclusiveHeader = colorData.brandBeautyBoutiqueExclusiveHeader.toColor()
    override val brandDiscount = colorData.brandDiscount.toColor()
    override val brandDiscountExclusiveHeader = colorData.brandDiscountExclusiveHeader.toColor()
    override val brandJF = colorData.brandJF.toColor()
    override val brandJFExclusiveHeader = colorData.brandJFExclusiveHeader.toColor()
    override val brandMarket = colorData.brandMarket.toColor()
    override val brandMarketExclusiveHeader = colorData.brandMarketExclusiveHeader.toColor()
    override val brandSDM = colorData.brandSDM.toColor()
    override val brandSDMExclusiveHeader = colorData.brandSDMExclusiveHeader.toColor()
    /**
     * Eight badges each get Bg, Icon and Text colors, making 24 properties. Adding a ninth badge
     * means adding three fields to SdmColorV2Data, three properties to LdColorThemeV2, and three
     * override lines here. Leaving any of those out either breaks compilation or leaves the theme
     * without the new colors.
     */
    override val badgeBadge01Bg = colorData.badgeBadge01Bg.toColor()
    override val badgeBadge01Icon = colorData.badgeBadge01Icon.toColor()
    override val badgeBadge01Text = colorData.badgeBadge01Text.toColor()
    override val badgeBadge02Bg = colorData.badgeBadge02Bg.toColor()
    override val badgeBadge02Icon = colorData.badgeBadge02Icon.toColor()
    override val badgeBadge02Text = colorData.badgeBadge02Text.toColor()
    override val badgeBadge03Bg = colorData.badgeBadge03Bg.toColor()
    override val badgeBadge03Icon = colorData.badgeBadge03Icon.toColor()
    override val badgeBadge03Text = colorData.badgeBadge03Text.toColor()
    override val badgeBadge04Bg = colorData.badgeBadge04Bg.toColor()
    override val badgeBadge04Icon = colorData.badgeBadge04Icon.toColor()
    override val badgeBadge04Text = colorData.badgeBadge04Text.toColor()
    override val badgeBadge05Bg = colorData.badgeBadge05Bg.toColor()
    override val badgeBadge05Icon = colorData.badgeBadge05Icon.toColor()
    override val badgeBadge05Text = colorData.badgeBadge05Text.toColor()
    override val badgeBadge06Bg = colorData.badgeBadge06Bg.toColor()
    override val badgeBadge06Icon = colorData.badgeBadge06Icon.toColor()
    override val badgeBadge06Text = colorData.badgeBadge06Text.toColor()
    override val badgeBadge07Bg = colorData.badgeBadge07Bg.toColor()
    override val badgeBadge07Icon = colorData.badgeBadge07Icon.toColor()
    override val badgeBadge07Text = colorData.badgeBadge07Text.toColor()
    override val badgeBadge08Bg = colorData.badgeBadge08Bg.toColor()
    override val badgeBadge08Icon = colorData.badgeBadge08Icon.toColor()
    override val badgeBadge08Text = colorData.badgeBadge08Text.toColor()
    /**
     * Three utility sets with four fills each give 12 properties. The fill number in each name is
     * part of the name, not an index. Nothing iterates over these fills, so every one must be read
     * individually by name wherever it is used.
     */
    override val utilityUtility01Fill01 = colorData.utilityUtility01Fill01.toColor()
    override val utilityUtility01Fill02 = colorData.utilityUtility01Fill02.toColor()
    override val utilityUtility01Fill03 = colorData.utilityUtility01Fill03.toColor()
    override val utilityUtility01Fill04 = colorData.utilityUtility01Fill04.toColor()
    override val utilityUtility02Fill01 = colorData.utilityUtility02Fill01.toColor()
    override val utilityUtility02Fill02 = colorData.utilityUtility02Fill02.toColor()
    override val utilityUtility02Fill03 = colorData.utilityUtility02Fill03.toColor()
    override val utilityUtility02Fill04 = colorData.utilityUtility02Fill04.toColor()
    override val utilityUtility03Fill01 = colorData.utilityUtility03Fill01.toColor()
    override val utilityUtility03Fill02 = colorData.utilityUtility03Fill02.toColor()
    override val utilityUtility03Fill03 = colorData.utilityUtility03Fill03.toColor()
    override val utilityUtility03Fill04 = colorData.utilityUtility03Fill04.toColor()
    /**
     * These three brandPcxSubearn properties are the last initializers to run. The instance is
     * complete only once this line has converted its value. A new theme color follows the same
     * path as every line above: declare it in LdColorThemeV2, add the field to SdmColorV2Data, and
     * add a matching override that calls toColor.
     */
    override val brandPcxSubearnBg = colorData.brandPcxSubearnBg.toColor()
    override val brandPcxSubearnIcon = colorData.brandPcxSubearnIcon.toColor()
    override val brandPcxSubearnText = colorData.brandPcxSubearnText.toColor()
}
