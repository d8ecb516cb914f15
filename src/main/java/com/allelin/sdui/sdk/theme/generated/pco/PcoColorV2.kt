/*
 * Builds one colour theme by turning each field of a PcoColorV2Data value into a colour and
 * exposing it through the LdColorThemeV2 interface. The constructor takes the data object and
 * converts every field with the asColor extension in its initializer. Each data field feeds
 * exactly one property of the same name, and no property reads another, so the data object alone
 * decides every colour. All values are computed once, when the object is built, and never change
 * afterwards.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import colors.asColor

import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2

/**
 * With no argument, the theme is built from a freshly created PcoColorV2Data, so `PcoColorV2()`
 * gives whatever values that class's defaults hold. colorData is a plain constructor parameter,
 * not a val, so the instance keeps no reference to it. Changing the data object after construction
 * has no effect, because every colour has already been read from it. To add a colour, declare it
 * in LdColorThemeV2, add a field with the same name to PcoColorV2Data, and add a matching override
 * here. Without that override the class no longer satisfies the interface and will not compile.
 */
class PcoColorV2(colorData: PcoColorV2Data = PcoColorV2Data()) : LdColorThemeV2 {

    /**
     * Each property's type is inferred from what asColor returns, and it must be a subtype of the
     * type LdColorThemeV2 declares for that member, or the override fails to compile. Every
     * initializer runs in declaration order during construction, so an exception thrown by asColor
     * for any one field stops the whole theme from being created. That failure does not wait until
     * the colour is first read.
     */
    override val appBarSurfaceColor = colorData.appBarSurfaceColor.asColor
    override val appBarTextColor = colorData.appBarTextColor.asColor
    override val appBarRedeemTextColor = colorData.appBarRedeemTextColor.asColor

    /**
     * The palette swatches are read straight from their own data fields. They are not referenced
     * by any of the semantic groups below, such as background, surface or text. If a semantic
     * colour should match a swatch, the data object has to carry the same value in both fields;
     * changing a swatch here does not cascade.
     */
    override val paletteBlack = colorData.paletteBlack.asColor
    override val paletteLicorice = colorData.paletteLicorice.asColor
    override val paletteCharcoal = colorData.paletteCharcoal.asColor
    override val paletteSesame = colorData.paletteSesame.asColor
    override val paletteTaro = colorData.paletteTaro.asColor
    override val paletteLavender = colorData.paletteLavender.asColor
    override val paletteOnixDark = colorData.paletteOnixDark.asColor
    override val paletteOnixMid = colorData.paletteOnixMid.asColor
    override val paletteOnix = colorData.paletteOnix.asColor
    override val paletteWhite = colorData.paletteWhite.asColor
    override val palettePoppy = colorData.palettePoppy.asColor
    override val paletteSeaking = colorData.paletteSeaking.asColor
    override val palettePoke = colorData.palettePoke.asColor
    override val palettePeachy = colorData.palettePeachy.asColor
    override val palettePuff = colorData.palettePuff.asColor
    override val paletteJiggly = colorData.paletteJiggly.asColor
    override val paletteKaleDark = colorData.paletteKaleDark.asColor
    override val paletteKaleMid = colorData.paletteKaleMid.asColor
    override val paletteKale = colorData.paletteKale.asColor
    override val paletteGrape = colorData.paletteGrape.asColor
    override val palettePeriwinkle = colorData.palettePeriwinkle.asColor
    override val palettePopcorn = colorData.palettePopcorn.asColor
    override val paletteUIBlue = colorData.paletteUIBlue.asColor
    override val paletteUIBlueLight = colorData.paletteUIBlueLight.asColor
    override val paletteUIGreen = colorData.paletteUIGreen.asColor
    override val paletteUIGreenLight = colorData.paletteUIGreenLight.asColor
    override val paletteUIOrange = colorData.paletteUIOrange.asColor
    override val paletteUIOrangeLight = colorData.paletteUIOrangeLight.asColor
    override val paletteUIRed = colorData.paletteUIRed.asColor
    override val paletteUIRedLight = colorData.paletteUIRedLight.asColor
    override val paletteUIDisabled = colorData.paletteUIDisabled.asColor
    override val paletteUIDisabledLight = colorData.paletteUIDisabledLight.asColor
    override val paletteNone = colorData.paletteNone.asColor
    override val palettePlum = colorData.palettePlum.asColor
    override val palettePointsDays = colorData.palettePointsDays.asColor

    /**
     * This second palette run follows the same one-field-to-one-property rule as the block above.
     * The blank lines only group the declarations visually, and moving a property between blocks
     * changes nothing at runtime, since no initializer depends on its neighbours.
     */
    override val paletteSlate = colorData.paletteSlate.asColor
    override val palettePCRed = colorData.palettePCRed.asColor
    override val palettePCRedDark = colorData.palettePCRedDark.asColor
    override val paletteLightGrey = colorData.paletteLightGrey.asColor
    override val paletteBorderGrey = colorData.paletteBorderGrey.asColor
    override val paletteMidGrey = colorData.paletteMidGrey.asColor
    override val paletteDarkGrey = colorData.paletteDarkGrey.asColor
    override val paletteLightRed = colorData.paletteLightRed.asColor
    override val paletteLightGreen = colorData.paletteLightGreen.asColor
    override val paletteLightBlue = colorData.paletteLightBlue.asColor
    override val paletteLightOrange = colorData.paletteLightOrange.asColor
    override val palettePCXGreen = colorData.palettePCXGreen.asColor
    override val palettePCXDarkGreen = colorData.palettePCXDarkGreen.asColor
    override val palettePCXPurple = colorData.palettePCXPurple.asColor
    override val palettePCXLightBlue = colorData.palettePCXLightBlue.asColor
    override val palettePCORed = colorData.palettePCORed.asColor

    /**
     * Each of these swatches is read independently from its own data field, just like the earlier
     * palette entries. No lookup or mapping table sits in between, so a misspelt data field name
     * shows up as a compile error rather than a wrong colour at runtime.
     */
    override val paletteDarkOrange = colorData.paletteDarkOrange.asColor
    override val paletteGoldenrod = colorData.paletteGoldenrod.asColor
    override val paletteSlimeGreen = colorData.paletteSlimeGreen.asColor
    override val paletteSkyBlue = colorData.paletteSkyBlue.asColor
    override val palettePowderPink = colorData.palettePowderPink.asColor

    /**
     * The muted variants are separate data fields, not values derived from the unmuted swatches
     * above. For example, changing the goldenrod swatch in the data leaves paletteGoldenrodMuted
     * as it was unless its own field is changed too.
     */
    override val paletteGoldenrodMuted = colorData.paletteGoldenrodMuted.asColor
    override val paletteSlimeGreenMuted = colorData.paletteSlimeGreenMuted.asColor
    override val paletteSkyBlueMuted = colorData.paletteSkyBlueMuted.asColor
    override val palettePowderPinkMuted = colorData.palettePowderPinkMuted.asColor

    /**
     * This is a single-swatch block, converted the same way as the rest. It is kept apart from the
     * grey swatches earlier in the palette only by its position in the file.
     */
    override val paletteDarkestGrey = colorData.paletteDarkestGrey.asColor

    /**
     * This is the last palette entry before the semantic groups begin. Like every other property,
     * it is fixed at construction from the matching data field.
     */
    override val paletteYellow = colorData.paletteYellow.asColor
    // End palette

    override val backgroundDefault = colorData.backgroundDefault.asColor
    /**
     * The background roles, including the Subdued and SubduedPressed pairs, each come from their
     * own data field. A pressed variant is therefore not computed from its base colour. To change
     * a pressed shade, edit its own field in the data, because changing the base alone leaves the
     * pressed colour as it was.
     */
    override val backgroundMid = colorData.backgroundMid.asColor
    override val backgroundDark = colorData.backgroundDark.asColor
    override val backgroundBrand = colorData.backgroundBrand.asColor
    override val backgroundSecondary = colorData.backgroundSecondary.asColor
    override val backgroundAccent1 = colorData.backgroundAccent1.asColor
    override val backgroundAccent2 = colorData.backgroundAccent2.asColor
    override val backgroundAccent3 = colorData.backgroundAccent3.asColor
    override val backgroundHighlight1 = colorData.backgroundHighlight1.asColor
    override val backgroundHighlight2 = colorData.backgroundHighlight2.asColor
    override val backgroundPrimary = colorData.backgroundPrimary.asColor
    override val backgroundAccent1Subdued = colorData.backgroundAccent1Subdued.asColor
    override val backgroundAccent1SubduedPressed = colorData.backgroundAccent1SubduedPressed.asColor
    override val backgroundAccent2Subdued = colorData.backgroundAccent2Subdued.asColor
    override val backgroundAccent2SubduedPressed = colorData.backgroundAccent2SubduedPressed.asColor
    override val backgroundAccent3Subdued = colorData.backgroundAccent3Subdued.asColor
    override val backgroundAccent3SubduedPressed = colorData.backgroundAccent3SubduedPressed.asColor


    /**
     * Each surface role is converted independently. For example, surfaceDefault and
     * surfaceDefaultPressed can hold unrelated colours if the data sets them that way, since this
     * class never relates one to the other.
     */
    override val surfaceDefault = colorData.surfaceDefault.asColor
    override val surfaceDefaultPressed = colorData.surfaceDefaultPressed.asColor
    override val surfaceDisabled = colorData.surfaceDisabled.asColor
    override val surfaceError = colorData.surfaceError.asColor
    override val surfaceSuccess = colorData.surfaceSuccess.asColor
    override val surfaceWarning = colorData.surfaceWarning.asColor
    override val surfaceInfo = colorData.surfaceInfo.asColor
    override val surfaceDark = colorData.surfaceDark.asColor
    override val surfacePrimary = colorData.surfacePrimary.asColor
    override val surfaceSecondary = colorData.surfaceSecondary.asColor
    override val surfaceAccent1 = colorData.surfaceAccent1.asColor
    override val surfaceAccent2 = colorData.surfaceAccent2.asColor
    override val surfaceAccent3 = colorData.surfaceAccent3.asColor
    override val surfaceNeutral = colorData.surfaceNeutral.asColor
    override val surfaceDefaultMuted = colorData.surfaceDefaultMuted.asColor
    override val surfaceOverlay = colorData.surfaceOverlay.asColor
    override val surfaceSponsored = colorData.surfaceSponsored.asColor

    /**
     * The action roles come in Default, Pressed and Disabled triples for the primary, secondary
     * and tertiary levels. Each of the nine values is a separate field, so all nine must be
     * present in PcoColorV2Data for this block to compile.
     */
    override val actionPrimaryDefault = colorData.actionPrimaryDefault.asColor
    override val actionPrimaryPressed = colorData.actionPrimaryPressed.asColor
    override val actionPrimaryDisabled = colorData.actionPrimaryDisabled.asColor
    override val actionSecondaryDefault = colorData.actionSecondaryDefault.asColor
    override val actionSecondaryPressed = colorData.actionSecondaryPressed.asColor
    override val actionSecondaryDisabled = colorData.actionSecondaryDisabled.asColor
    override val actionTertiaryDefault = colorData.actionTertiaryDefault.asColor
    override val actionTertiaryPressed = colorData.actionTertiaryPressed.asColor
    override val actionTertiaryDisabled = colorData.actionTertiaryDisabled.asColor
    /**
     * The icon roles include the OnActionPrimary, OnActionSecondary and OnActionTertiary triples,
     * which mirror the action triples above. They are still read from their own fields and are not
     * linked to the action colours by any code here. A new action state therefore needs its icon,
     * text and border counterparts added by hand.
     */
    override val iconDefault = colorData.iconDefault.asColor
    override val iconOnPrimary = colorData.iconOnPrimary.asColor
    override val iconOnDark = colorData.iconOnDark.asColor
    override val iconDisabled = colorData.iconDisabled.asColor
    override val iconError = colorData.iconError.asColor
    override val iconWarning = colorData.iconWarning.asColor
    override val iconInfo = colorData.iconInfo.asColor
    override val iconSuccess = colorData.iconSuccess.asColor
    override val iconAccent1 = colorData.iconAccent1.asColor
    override val iconAccent2 = colorData.iconAccent2.asColor
    override val iconAccent3 = colorData.iconAccent3.asColor
    override val iconOnAccent = colorData.iconOnAccent.asColor
    override val iconStar = colorData.iconStar.asColor
    override val iconOnActionPrimary = colorData.iconOnActionPrimary.asColor
    override val iconOnActionPrimaryPressed = colorData.iconOnActionPrimaryPressed.asColor
    override val iconOnActionPrimaryDisabled = colorData.iconOnActionPrimaryDisabled.asColor
    override val iconOnActionSecondary = colorData.iconOnActionSecondary.asColor
    override val iconOnActionSecondaryPressed = colorData.iconOnActionSecondaryPressed.asColor
    override val iconOnActionSecondaryDisabled = colorData.iconOnActionSecondaryDisabled.asColor
    override val iconOnActionTertiary = colorData.iconOnActionTertiary.asColor
    override val iconOnActionTertiaryPressed = colorData.iconOnActionTertiaryPressed.asColor
    override val iconOnActionTertiaryDisabled = colorData.iconOnActionTertiaryDisabled.asColor
    override val iconDeemphasized = colorData.iconDeemphasized.asColor
    override val iconOnInteractive = colorData.iconOnInteractive.asColor
    override val iconOnSecondary = colorData.iconOnSecondary.asColor
    /**
     * The interactive roles and the interactiveBackground roles are parallel sets with separate
     * fields. Selecting a foreground colour here does not determine the matching background
     * colour; each is taken from the data as given.
     */
    override val interactiveDefault = colorData.interactiveDefault.asColor
    override val interactivePressed = colorData.interactivePressed.asColor
    override val interactiveSelected = colorData.interactiveSelected.asColor
    override val interactiveSelectedPressed = colorData.interactiveSelectedPressed.asColor
    override val interactiveBackgroundDefault = colorData.interactiveBackgroundDefault.asColor
    override val interactiveBackgroundPressed = colorData.interactiveBackgroundPressed.asColor
    override val interactiveBackgroundSelected = colorData.interactiveBackgroundSelected.asColor
    override val interactiveBackgroundSelectedPressed = colorData.interactiveBackgroundSelectedPressed.asColor
    override val interactiveDeemphasized = colorData.interactiveDeemphasized.asColor
    override val interactiveDisabled = colorData.interactiveDisabled.asColor
    override val interactiveError = colorData.interactiveError.asColor
    override val interactiveOnSelected = colorData.interactiveOnSelected.asColor
    override val interactiveMenuButton = colorData.interactiveMenuButton.asColor
    /**
     * The border roles, including the action-border triples and the hover, sponsored and
     * page-control borders, are one-to-one conversions. No border is derived from a surface or
     * action colour in this class.
     */
    override val borderDefault = colorData.borderDefault.asColor
    override val borderDivider = colorData.borderDivider.asColor
    override val borderEmphasized = colorData.borderEmphasized.asColor
    override val borderOnPrimary = colorData.borderOnPrimary.asColor
    override val borderSuccess = colorData.borderSuccess.asColor
    override val borderError = colorData.borderError.asColor
    override val borderInfo = colorData.borderInfo.asColor
    override val borderWarning = colorData.borderWarning.asColor
    override val borderAccent1 = colorData.borderAccent1.asColor
    override val borderAccent2 = colorData.borderAccent2.asColor
    override val borderAccent3 = colorData.borderAccent3.asColor
    override val borderActionPrimary = colorData.borderActionPrimary.asColor
    override val borderActionPrimaryPressed = colorData.borderActionPrimaryPressed.asColor
    override val borderActionPrimaryDisabled = colorData.borderActionPrimaryDisabled.asColor
    override val borderActionSecondary = colorData.borderActionSecondary.asColor
    override val borderActionSecondaryPressed = colorData.borderActionSecondaryPressed.asColor
    override val borderActionSecondaryDisabled = colorData.borderActionSecondaryDisabled.asColor
    override val borderActionTertiary = colorData.borderActionTertiary.asColor
    override val borderActionTertiaryPressed = colorData.borderActionTertiaryPressed.asColor
    override val borderActionTertiaryDisabled = colorData.borderActionTertiaryDisabled.asColor
    override val borderHover = colorData.borderHover.asColor
    override val borderSponsored = colorData.borderSponsored.asColor
    override val borderPageControl = colorData.borderPageControl.asColor
    /**
     * The text roles, including the on-action triples and the OnDark, OnSecondary and
     * OnInteractive variants, follow the same direct mapping. Any contrast between a text colour
     * and the surface it sits on depends only on the values supplied in the data object.
     */
    override val textDefault = colorData.textDefault.asColor
    override val textDeemphasized = colorData.textDeemphasized.asColor
    override val textOnPrimary = colorData.textOnPrimary.asColor
    override val textDisabled = colorData.textDisabled.asColor
    override val textError = colorData.textError.asColor
    override val textSuccess = colorData.textSuccess.asColor
    override val textOnDark = colorData.textOnDark.asColor
    override val textDeemphasizedOnDark = colorData.textDeemphasizedOnDark.asColor
    override val textAccent1 = colorData.textAccent1.asColor
    override val textAccent2 = colorData.textAccent2.asColor
    override val textAccent3 = colorData.textAccent3.asColor
    override val textDeal = colorData.textDeal.asColor
    override val textSale = colorData.textSale.asColor
    override val textOnActionPrimary = colorData.textOnActionPrimary.asColor
    override val textOnActionPrimaryPressed = colorData.textOnActionPrimaryPressed.asColor
    override val textOnActionPrimaryDisabled = colorData.textOnActionPrimaryDisabled.asColor
    override val textOnActionSecondary = colorData.textOnActionSecondary.asColor
    override val textOnActionSecondaryPressed = colorData.textOnActionSecondaryPressed.asColor
    override val textOnActionSecondaryDisabled = colorData.textOnActionSecondaryDisabled.asColor
    override val textOnActionTertiary = colorData.textOnActionTertiary.asColor
    override val textOnActionTertiaryPressed = colorData.textOnActionTertiaryPressed.asColor
    override val textOnActionTertiaryDisabled = colorData.textOnActionTertiaryDisabled.asColor
    override val textOnSecondary = colorData.textOnSecondary.asColor
    override val textOnInteractive = colorData.textOnInteractive.asColor
    override val textSave = colorData.textSave.asColor
    /**
     * These five named badge colours are separate from the numbered badge sets further down. Each
     * is read from its own field, and they share no values with those sets through this code.
     */
    override val badgeComingSoon = colorData.badgeComingSoon.asColor
    override val badgeEarned = colorData.badgeEarned.asColor
    override val badgeExpired = colorData.badgeExpired.asColor
    override val badgeSaved = colorData.badgeSaved.asColor
    override val badgeSpecial = colorData.badgeSpecial.asColor
    /**
     * The atl roles form a two-by-two grid for background, border and on colours: default,
     * pressed, added, and added-pressed. Each of the twelve cells is an independent field, so
     * covering a new state means adding three overrides and three data fields.
     */
    override val atlBackgroundDefault = colorData.atlBackgroundDefault.asColor
    override val atlBackgroundPressed = colorData.atlBackgroundPressed.asColor
    override val atlBackgroundAdded = colorData.atlBackgroundAdded.asColor
    override val atlBackgroundAddedPressed = colorData.atlBackgroundAddedPressed.asColor
    override val atlBorderDefault = colorData.atlBorderDefault.asColor
    override val atlBorderPressed = colorData.atlBorderPressed.asColor
    override val atlBorderAdded = colorData.atlBorderAdded.asColor
    override val atlBorderAddedPressed = colorData.atlBorderAddedPressed.asColor
    override val atlOnDefault = colorData.atlOnDefault.asColor
    override val atlOnPressed = colorData.atlOnPressed.asColor
    override val atlOnAdded = colorData.atlOnAdded.asColor
    override val atlOnAddedPressed = colorData.atlOnAddedPressed.asColor
    /**
     * pcoPointsDays and pcoPointsDaysGradient are two separate single colours; neither is computed
     * from the other here. The exclusive-header colours that follow each come from their own field
     * as well.
     */
    override val pcoPointsDays = colorData.pcoPointsDays.asColor
    override val pcoPointsDaysGradient = colorData.pcoPointsDaysGradient.asColor
    override val pcoJoeFreshExclusiveHeader = colorData.pcoJoeFreshExclusiveHeader.asColor
    override val pcoMarketExclusiveHeader = colorData.pcoMarketExclusiveHeader.asColor
    override val pcoShoppersExclusiveHeader = colorData.pcoShoppersExclusiveHeader.asColor
    override val pcoDiscountExclusiveHeader = colorData.pcoDiscountExclusiveHeader.asColor
    override val pcoBBExclusiveHeader = colorData.pcoBBExclusiveHeader.asColor
    /**
     * The brand exclusive-header properties and the pco exclusive-header properties above read
     * different data fields. They can differ even where their names suggest the same header, and
     * editing one set leaves the other unchanged.
     */
    override val brandBeautyBoutiqueExclusiveHeader = colorData.brandBeautyBoutiqueExclusiveHeader.asColor
    override val brandDiscount = colorData.brandDiscount.asColor
    override val brandDiscountExclusiveHeader = colorData.brandDiscountExclusiveHeader.asColor
    override val brandJF = colorData.brandJF.asColor
    override val brandJFExclusiveHeader = colorData.brandJFExclusiveHeader.asColor
    override val brandMarket = colorData.brandMarket.asColor
    override val brandMarketExclusiveHeader = colorData.brandMarketExclusiveHeader.asColor
    override val brandSDM = colorData.brandSDM.asColor
    override val brandSDMExclusiveHeader = colorData.brandSDMExclusiveHeader.asColor
    /**
     * The atc declarations interleave background and border for the default and pressed states.
     * Declaration order has no effect on the results, because each initializer reads only its own
     * data field.
     */
    override val atcBackgroundDefault = colorData.atcBackgroundDefault.asColor
    override val atcBorderDefault = colorData.atcBorderDefault.asColor
    override val atcBackgroundPressed = colorData.atcBackgroundPressed.asColor
    override val atcBorderPressed = colorData.atcBorderPressed.asColor
    override val atcOnDefault = colorData.atcOnDefault.asColor
    override val atcOnPressed = colorData.atcOnPressed.asColor
    override val atcDisabled = colorData.atcDisabled.asColor
    override val atcOnDisabled = colorData.atcOnDisabled.asColor

    // Badge Colors
    override val badgeBadge01Bg = colorData.badgeBadge01Bg.asColor;
    /**
     * Each numbered badge set, from 01 to 08, supplies three fields: Bg, Icon and Text. The
     * trailing semicolons do not change the meaning of these declarations. Adding a ninth set
     * requires all three matching fields in both the interface and the data class.
     */
    override val badgeBadge01Icon = colorData.badgeBadge01Icon.asColor;
    override val badgeBadge01Text = colorData.badgeBadge01Text.asColor;
    override val badgeBadge02Bg = colorData.badgeBadge02Bg.asColor;
    override val badgeBadge02Icon = colorData.badgeBadge02Icon.asColor;
    override val badgeBadge02Text = colorData.badgeBadge02Text.asColor;
    override val badgeBadge03Bg = colorData.badgeBadge03Bg.asColor;
    override val badgeBadge03Icon = colorData.badgeBadge03Icon.asColor;
    override val badgeBadge03Text = colorData.badgeBadge03Text.asColor;
    override val badgeBadge04Bg = colorData.badgeBadge04Bg.asColor;
    override val badgeBadge04Icon = colorData.badgeBadge04Icon.asColor;
    override val badgeBadge04Text = colorData.badgeBadge04Text.asColor;
    override val badgeBadge05Bg = colorData.badgeBadge05Bg.asColor;
    override val badgeBadge05Icon = colorData.badgeBadge05Icon.asColor;
    override val badgeBadge05Text = colorData.badgeBadge05Text.asColor;
    override val badgeBadge06Bg = colorData.badgeBadge06Bg.asColor;
    override val badgeBadge06Icon = colorData.badgeBadge06Icon.asColor;
    override val badgeBadge06Text = colorData.badgeBadge06Text.asColor;
    override val badgeBadge07Bg = colorData.badgeBadge07Bg.asColor;
    override val badgeBadge07Icon = colorData.badgeBadge07Icon.asColor;
    override val badgeBadge07Text = colorData.badgeBadge07Text.asColor;
    override val badgeBadge08Bg = colorData.badgeBadge08Bg.asColor;
    override val badgeBadge08Icon = colorData.badgeBadge08Icon.asColor;
    override val badgeBadge08Text = colorData.badgeBadge08Text.asColor;

    // Utility Colors
    override val utilityUtility01Fill01 = colorData.utilityUtility01Fill01.asColor;
    /**
     * The utility colours form a grid of three groups with four fills each, giving twelve
     * properties. Each fill is its own data field, so the fills are not steps calculated from a
     * single base colour.
     */
    override val utilityUtility01Fill02 = colorData.utilityUtility01Fill02.asColor;
    override val utilityUtility01Fill03 = colorData.utilityUtility01Fill03.asColor;
    override val utilityUtility01Fill04 = colorData.utilityUtility01Fill04.asColor;
    override val utilityUtility02Fill01 = colorData.utilityUtility02Fill01.asColor;
    override val utilityUtility02Fill02 = colorData.utilityUtility02Fill02.asColor;
    override val utilityUtility02Fill03 = colorData.utilityUtility02Fill03.asColor;
    override val utilityUtility02Fill04 = colorData.utilityUtility02Fill04.asColor;
    override val utilityUtility03Fill01 = colorData.utilityUtility03Fill01.asColor;
    override val utilityUtility03Fill02 = colorData.utilityUtility03Fill02.asColor;
    override val utilityUtility03Fill03 = colorData.utilityUtility03Fill03.asColor;
    override val utilityUtility03Fill04 = colorData.utilityUtility03Fill04.asColor;

    // Brands Colors
    override val brandPcxSubearnBg = colorData.brandPcxSubearnBg.asColor;
    /**
     * The three brand subearn colours follow the same Bg, Icon and Text pattern as the numbered
     * badges. They are converted at construction like everything above.
     */
    override val brandPcxSubearnIcon = colorData.brandPcxSubearnIcon.asColor;
    override val brandPcxSubearnText = colorData.brandPcxSubearnText.asColor;
}
