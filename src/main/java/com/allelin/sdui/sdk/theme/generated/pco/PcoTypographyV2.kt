/*
 * Turns raw text style records into the Compose TextStyle values of a typography theme.
 * PcoTypographyV2 takes a PcoTypographyV2Data and passes each matching PcoTextStyleData through
 * the private toTextStyle extension. That extension calls the four string matchers getFontFamily,
 * getFontWeight, getFontStyle and getTextDecoration, and converts the numeric sizes to sp. The
 * matchers test substrings in a fixed order and fall back to a default when nothing matches, so an
 * unknown or empty string never throws but quietly yields LdFont.roboto, normal weight, upright
 * style or no decoration.
 */
package com.allelin.sdui.sdk.theme.generated.pco

import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * Picks a font by case-sensitive substring tests in the order Roboto, Gotham, Noir, so a name
 * containing two of them gets the first in that order. Any other name, a lowercase spelling such
 * as "gotham", and the empty string all fall back to LdFont.roboto. For example, "Gotham Book"
 * yields LdFont.gotham.
 */
fun getFontFamily(fontFamily: String): FontFamily {
    return when {
        fontFamily.contains("Roboto") -> LdFont.roboto
        fontFamily.contains("Gotham") -> LdFont.gotham
        fontFamily.contains("Noir") -> LdFont.noir
        else -> LdFont.roboto
    }
}

/**
 * Derives italic from the weight string, since PcoTextStyleData has no separate style field.
 * "Regular" is tested first, so "Regular Italic" stays FontStyle.Normal; otherwise any string
 * containing "Italic", such as "Bold Italic", gives FontStyle.Italic. The test is case-sensitive,
 * so "italic" and the empty string give FontStyle.Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle {
    return when {
        fontWeight.contains("Regular") -> FontStyle.Normal
        fontWeight.contains("SemiBold Italic") -> FontStyle.Italic
        fontWeight.contains("Italic") -> FontStyle.Italic
        else -> FontStyle.Normal
    }
}

/**
 * Maps the weight string by substring tests whose order matters. "Regular" wins over everything.
 * Both SemiBold spellings, with and without a space, are tested before "Bold", because "Semi Bold"
 * also contains "Bold" and would otherwise become FontWeight.Bold. Traced: "Semi Bold" gives
 * SemiBold, "Bold Italic" gives Bold, and unknown names such as "Light" or "" fall to Normal.
 */
fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        fontWeight.contains("Regular") -> FontWeight.Normal
        fontWeight.contains("SemiBold Italic") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold Italic") -> FontWeight.SemiBold
        fontWeight.contains("SemiBold") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold") -> FontWeight.SemiBold
        // An italic name with neither Bold nor Medium in it, such as "Italic" alone, resolves to
        // FontWeight.Normal before the Medium and Bold tests run.
        fontWeight.contains("Italic") && !fontWeight.contains("Bold") && !fontWeight.contains("Medium") -> FontWeight.Normal
        // Medium is tested before Bold, so "Medium Italic" gives FontWeight.Medium, and so does a
        // name holding both words.
        fontWeight.contains("Medium") -> FontWeight.Medium
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * Matches lowercase keywords case-sensitively, and "none" is tested first, so a string holding
 * both "none" and "underline" yields None. Values are not combined: "underline line-through"
 * yields only Underline. A capitalised "Underline" and the empty string both give
 * TextDecoration.None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration {
    return when {
        textDecoration.contains("none") -> TextDecoration.None
        textDecoration.contains("underline") -> TextDecoration.Underline
        textDecoration.contains("line-through") -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}

// Typography theme: the text style used by each component. The badge badge text
// is not overridden and comes from the interface's default.
class PcoTypographyV2(typographyData: PcoTypographyV2Data = PcoTypographyV2Data()) : LdTypographyThemeV2 {

  /**
   * Every style is built once, in declaration order, while the object is constructed, so reading a
   * property later does no work. typographyData is a plain constructor parameter, not a property,
   * so changes made afterwards to the data object never reach these values. Passing nothing uses a
   * fresh PcoTypographyV2Data with its own defaults.
   */
  override val accordionTitleText: TextStyle = typographyData.accordionTitleText.toTextStyle()
  override val accordionBodyText: TextStyle = typographyData.accordionBodyText.toTextStyle()
  override val atlText: TextStyle = typographyData.atlText.toTextStyle()
  override val atlDetailText: TextStyle = typographyData.atlDetailText.toTextStyle()
  override val atcQuantityText: TextStyle = typographyData.atcQuantityText.toTextStyle()
  override val atcFullQuantityText: TextStyle = typographyData.atcFullQuantityText.toTextStyle()
  /**
   * The Regular, Underline, Strikethrough and Italic variants differ only in what their data
   * holds, because toTextStyle never reads the property name. largeTitleUnderline is underlined
   * only if its textDecoration contains "underline" and not "none". largeTitleItalic is italic
   * only if its fontWeight contains "Italic" but not "Regular".
   */
  override val largeTitleRegular: TextStyle = typographyData.largeTitleRegular.toTextStyle()
  override val largeTitleUnderline: TextStyle = typographyData.largeTitleUnderline.toTextStyle()
  override val largeTitleStrikethrough: TextStyle = typographyData.largeTitleStrikethrough.toTextStyle()
  override val largeTitleItalic: TextStyle = typographyData.largeTitleItalic.toTextStyle()
  override val title1Regular: TextStyle = typographyData.title1Regular.toTextStyle()
  override val title1Underline: TextStyle = typographyData.title1Underline.toTextStyle()
  /**
   * A Strikethrough style needs "line-through" in its data; any other spelling or capitalisation
   * falls back to TextDecoration.None.
   */
  override val title1Strikethrough: TextStyle = typographyData.title1Strikethrough.toTextStyle()
  override val title1Italic: TextStyle = typographyData.title1Italic.toTextStyle()
  override val title2Regular: TextStyle = typographyData.title2Regular.toTextStyle()
  override val title2Underline: TextStyle = typographyData.title2Underline.toTextStyle()
  override val title2Strikethrough: TextStyle = typographyData.title2Strikethrough.toTextStyle()
  override val title2Italic: TextStyle = typographyData.title2Italic.toTextStyle()
  override val title3Regular: TextStyle = typographyData.title3Regular.toTextStyle()
  override val title3Underline: TextStyle = typographyData.title3Underline.toTextStyle()
  override val title3Strikethrough: TextStyle = typographyData.title3Strikethrough.toTextStyle()
  override val title3Italic: TextStyle = typographyData.title3Italic.toTextStyle()
  override val headlineRegular: TextStyle = typographyData.headlineRegular.toTextStyle()
  override val headlineUnderline: TextStyle = typographyData.headlineUnderline.toTextStyle()
  override val headlineStrikethrough: TextStyle = typographyData.headlineStrikethrough.toTextStyle()
  override val headlineItalic: TextStyle = typographyData.headlineItalic.toTextStyle()
  /**
   * For the Bold and Regular body families, weight comes from the data's fontWeight string alone.
   * A style named Bold whose data says "SemiBold" renders as FontWeight.SemiBold.
   */
  override val body1BoldRegular: TextStyle = typographyData.body1BoldRegular.toTextStyle()
  override val body1BoldUnderline: TextStyle = typographyData.body1BoldUnderline.toTextStyle()
  override val body1BoldStrikethrough: TextStyle = typographyData.body1BoldStrikethrough.toTextStyle()
  override val body1BoldItalic: TextStyle = typographyData.body1BoldItalic.toTextStyle()
  override val body1RegularRegular: TextStyle = typographyData.body1RegularRegular.toTextStyle()
  override val body1RegularUnderline: TextStyle = typographyData.body1RegularUnderline.toTextStyle()
  override val body1RegularStrikethrough: TextStyle = typographyData.body1RegularStrikethrough.toTextStyle()
  /**
   * If this style's data weight were "Regular Italic", the "Regular" test in both getFontWeight
   * and getFontStyle would match first, giving an upright Normal style.
   */
  override val body1RegularItalic: TextStyle = typographyData.body1RegularItalic.toTextStyle()
  override val body2BoldRegular: TextStyle = typographyData.body2BoldRegular.toTextStyle()
  override val body2BoldUnderline: TextStyle = typographyData.body2BoldUnderline.toTextStyle()
  override val body2BoldStrikethrough: TextStyle = typographyData.body2BoldStrikethrough.toTextStyle()
  override val body2BoldItalic: TextStyle = typographyData.body2BoldItalic.toTextStyle()
  override val body2RegularRegular: TextStyle = typographyData.body2RegularRegular.toTextStyle()
  override val body2RegularUnderline: TextStyle = typographyData.body2RegularUnderline.toTextStyle()
  override val body2RegularStrikethrough: TextStyle = typographyData.body2RegularStrikethrough.toTextStyle()
  override val body2RegularItalic: TextStyle = typographyData.body2RegularItalic.toTextStyle()
  override val body3BoldRegular: TextStyle = typographyData.body3BoldRegular.toTextStyle()
  override val body3BoldUnderline: TextStyle = typographyData.body3BoldUnderline.toTextStyle()
  override val body3BoldStrikethrough: TextStyle = typographyData.body3BoldStrikethrough.toTextStyle()
  override val body3BoldItalic: TextStyle = typographyData.body3BoldItalic.toTextStyle()
  override val body3RegularRegular: TextStyle = typographyData.body3RegularRegular.toTextStyle()
  override val body3RegularUnderline: TextStyle = typographyData.body3RegularUnderline.toTextStyle()
  override val body3RegularStrikethrough: TextStyle = typographyData.body3RegularStrikethrough.toTextStyle()
  override val body3RegularItalic: TextStyle = typographyData.body3RegularItalic.toTextStyle()
  override val body4RegularRegular: TextStyle = typographyData.body4RegularRegular.toTextStyle()
  override val body4RegularUnderline: TextStyle = typographyData.body4RegularUnderline.toTextStyle()
  override val body4RegularStrikethrough: TextStyle = typographyData.body4RegularStrikethrough.toTextStyle()
  override val body4RegularItalic: TextStyle = typographyData.body4RegularItalic.toTextStyle()
  override val body4BoldRegular: TextStyle = typographyData.body4BoldRegular.toTextStyle()
  override val body4BoldUnderline: TextStyle = typographyData.body4BoldUnderline.toTextStyle()
  override val body4BoldStrikethrough: TextStyle = typographyData.body4BoldStrikethrough.toTextStyle()
  override val body4BoldItalic: TextStyle = typographyData.body4BoldItalic.toTextStyle()
  /**
   * Sizes and line heights come from Int fields, so every body size is a whole number of sp; only
   * letterSpacing can be fractional.
   */
  override val body5RegularRegular: TextStyle = typographyData.body5RegularRegular.toTextStyle()
  override val body5RegularUnderline: TextStyle = typographyData.body5RegularUnderline.toTextStyle()
  override val body5RegularStrikethrough: TextStyle = typographyData.body5RegularStrikethrough.toTextStyle()
  override val body5RegularItalic: TextStyle = typographyData.body5RegularItalic.toTextStyle()
  override val body5BoldRegular: TextStyle = typographyData.body5BoldRegular.toTextStyle()
  override val body5BoldUnderline: TextStyle = typographyData.body5BoldUnderline.toTextStyle()
  override val body5BoldStrikethrough: TextStyle = typographyData.body5BoldStrikethrough.toTextStyle()
  override val body5BoldItalic: TextStyle = typographyData.body5BoldItalic.toTextStyle()
  override val body6RegularRegular: TextStyle = typographyData.body6RegularRegular.toTextStyle()
  override val body6RegularUnderline: TextStyle = typographyData.body6RegularUnderline.toTextStyle()
  override val body6RegularStrikethrough: TextStyle = typographyData.body6RegularStrikethrough.toTextStyle()
  override val body6RegularItalic: TextStyle = typographyData.body6RegularItalic.toTextStyle()
  override val body6BoldRegular: TextStyle = typographyData.body6BoldRegular.toTextStyle()
  override val body6BoldUnderline: TextStyle = typographyData.body6BoldUnderline.toTextStyle()
  override val body6BoldStrikethrough: TextStyle = typographyData.body6BoldStrikethrough.toTextStyle()
  override val body6BoldItalic: TextStyle = typographyData.body6BoldItalic.toTextStyle()
  /**
   * buttonText and buttonButtonText, like buttonMenuButtonText and menuButtonText, are separate
   * properties read from separate data entries, so each one has to be edited on its own.
   */
  override val buttonText: TextStyle = typographyData.buttonText.toTextStyle()
  override val buttonUtilityText: TextStyle = typographyData.buttonUtilityText.toTextStyle()
  override val buttonMenuButtonText: TextStyle = typographyData.buttonMenuButtonText.toTextStyle()
  override val menuButtonText: TextStyle = typographyData.menuButtonText.toTextStyle()
  override val buttonViewAllText: TextStyle = typographyData.buttonViewAllText.toTextStyle()
  override val buttonButtonText: TextStyle = typographyData.buttonButtonText.toTextStyle()
  /**
   * Nothing here marks a link or its External variant apart from other text: each gets only the
   * font, size and decoration held by its own data entry.
   */
  override val linkLink01: TextStyle = typographyData.linkLink01.toTextStyle()
  override val linkLink01External: TextStyle = typographyData.linkLink01External.toTextStyle()
  override val linkLink02: TextStyle = typographyData.linkLink02.toTextStyle()
  override val linkLink02External: TextStyle = typographyData.linkLink02External.toTextStyle()
  override val linkLink03: TextStyle = typographyData.linkLink03.toTextStyle()
  override val linkLink03External: TextStyle = typographyData.linkLink03External.toTextStyle()
  /**
   * alertTitleText and alertTitle, and likewise the body and link pairs, are built independently
   * from their own data properties.
   */
  override val alertTitleText: TextStyle = typographyData.alertTitleText.toTextStyle()
  override val alertBodyText: TextStyle = typographyData.alertBodyText.toTextStyle()
  override val alertLinkText: TextStyle = typographyData.alertLinkText.toTextStyle()
  override val alertTitle: TextStyle = typographyData.alertTitle.toTextStyle()
  override val alertBody: TextStyle = typographyData.alertBody.toTextStyle()
  override val alertLink: TextStyle = typographyData.alertLink.toTextStyle()
  override val appBarPageTitle: TextStyle = typographyData.appBarPageTitle.toTextStyle()
  override val appBarCartNumber: TextStyle = typographyData.appBarCartNumber.toTextStyle()
  override val appBarSearchPlaceholder: TextStyle = typographyData.appBarSearchPlaceholder.toTextStyle()
  override val appBarOffersLoaded: TextStyle = typographyData.appBarOffersLoaded.toTextStyle()
  override val appBarPointsBalanceText: TextStyle = typographyData.appBarPointsBalanceText.toTextStyle()
  /**
   * An error style is built like any other: toTextStyle sets no colour, so TextStyle.color stays
   * unspecified and any error colour has to come from the caller.
   */
  override val appBarPointsBalanceErrorText: TextStyle = typographyData.appBarPointsBalanceErrorText.toTextStyle()
  override val appBarPointsBalanceNumber: TextStyle = typographyData.appBarPointsBalanceNumber.toTextStyle()
  override val appBarPointsBalance: TextStyle = typographyData.appBarPointsBalance.toTextStyle()
  override val appBarRedeemableValue: TextStyle = typographyData.appBarRedeemableValue.toTextStyle()
  override val badgeText: TextStyle = typographyData.badgeText.toTextStyle()
  /**
   * badgeDealText here and dealBadgeText below are distinct properties with distinct data sources.
   */
  override val badgeDealText: TextStyle = typographyData.badgeDealText.toTextStyle()
  /**
   * The Small and Large banner variants differ only through their data's fontSize and lineHeight,
   * which become sp one to one, so 14 and 20 give 14.sp and 20.sp.
   */
  override val bannerTitleSmall: TextStyle = typographyData.bannerTitleSmall.toTextStyle()
  override val bannerBodySmall: TextStyle = typographyData.bannerBodySmall.toTextStyle()
  override val bannerTitleLarge: TextStyle = typographyData.bannerTitleLarge.toTextStyle()
  override val bannerBodyLarge: TextStyle = typographyData.bannerBodyLarge.toTextStyle()
  override val bannerTitle: TextStyle = typographyData.bannerTitle.toTextStyle()
  override val bannerBody: TextStyle = typographyData.bannerBody.toTextStyle()
  override val bannerSuperheadline: TextStyle = typographyData.bannerSuperheadline.toTextStyle()
  override val canvasHeaderText: TextStyle = typographyData.canvasHeaderText.toTextStyle()
  override val canvasHeaderCountdownText: TextStyle = typographyData.canvasHeaderCountdownText.toTextStyle()
  override val cardVerticalTitle: TextStyle = typographyData.cardVerticalTitle.toTextStyle()
  override val cardVerticalBody: TextStyle = typographyData.cardVerticalBody.toTextStyle()
  override val cardHorizontalTitle: TextStyle = typographyData.cardHorizontalTitle.toTextStyle()
  override val cardHorizontalBody: TextStyle = typographyData.cardHorizontalBody.toTextStyle()
  override val cardLink: TextStyle = typographyData.cardLink.toTextStyle()
  override val cardCtaText: TextStyle = typographyData.cardCtaText.toTextStyle()
  override val cardMiniInfoTitle: TextStyle = typographyData.cardMiniInfoTitle.toTextStyle()
  override val cardInfoTitle: TextStyle = typographyData.cardInfoTitle.toTextStyle()
  override val cardInfoSubTitle: TextStyle = typographyData.cardInfoSubTitle.toTextStyle()
  override val cardInfoBody: TextStyle = typographyData.cardInfoBody.toTextStyle()
  override val cardInfoDisclaimer: TextStyle = typographyData.cardInfoDisclaimer.toTextStyle()
  override val cardMiniInfoBody: TextStyle = typographyData.cardMiniInfoBody.toTextStyle()
  override val cardInfoCtaText: TextStyle = typographyData.cardInfoCtaText.toTextStyle()
  override val controlLabel: TextStyle = typographyData.controlLabel.toTextStyle()

  override val actionSheetOfferQualificationText: TextStyle = typographyData.actionSheetOfferQualificationText.toTextStyle()
  override val actionSheetActionText: TextStyle = typographyData.actionSheetActionText.toTextStyle()
  override val actionSheetOfferRewardText: TextStyle = typographyData.actionSheetOfferRewardText.toTextStyle()
  override val actionSheetText: TextStyle = typographyData.actionSheetText.toTextStyle()
  override val actionSheetLink: TextStyle = typographyData.actionSheetLink.toTextStyle()

  override val dialogTitle: TextStyle = typographyData.dialogTitle.toTextStyle()
  override val dialogBody: TextStyle = typographyData.dialogBody.toTextStyle()

  override val tableEmphasizedText: TextStyle = typographyData.tableEmphasizedText.toTextStyle()
  override val tableDefaultText: TextStyle = typographyData.tableDefaultText.toTextStyle()

  override val dealBadgeText: TextStyle = typographyData.dealBadgeText.toTextStyle()

  override val filtersLabelDefault: TextStyle = typographyData.filtersLabelDefault.toTextStyle()
  override val filterGroupLink: TextStyle = typographyData.filterGroupLink.toTextStyle()

  override val formLabelText: TextStyle = typographyData.formLabelText.toTextStyle()
  override val formLabelTextSm: TextStyle = typographyData.formLabelTextSm.toTextStyle()
  override val formInputText: TextStyle = typographyData.formInputText.toTextStyle()
  override val formHelperText: TextStyle = typographyData.formHelperText.toTextStyle()
  /**
   * formErrorText carries no colour either; it differs from the other form styles only through its
   * data's font, weight, size and decoration.
   */
  override val formErrorText: TextStyle = typographyData.formErrorText.toTextStyle()

  override val fulfillmentBodyText: TextStyle = typographyData.fulfillmentBodyText.toTextStyle()
  override val fulfillmentBodyTextEmphasized: TextStyle = typographyData.fulfillmentBodyTextEmphasized.toTextStyle()
  override val fulfillmentHeadlineText: TextStyle = typographyData.fulfillmentHeadlineText.toTextStyle()
  override val fulfillmentDisclaimerText: TextStyle = typographyData.fulfillmentDisclaimerText.toTextStyle()

  override val iconButtonDefaultText: TextStyle = typographyData.iconButtonDefaultText.toTextStyle()

  override val imageGalleryZoomHeadlineText: TextStyle = typographyData.imageGalleryZoomHeadlineText.toTextStyle()
  override val imageGalleryZoomCaptionText: TextStyle = typographyData.imageGalleryZoomCaptionText.toTextStyle()

  override val menutileLabelDefault: TextStyle = typographyData.menutileLabelDefault.toTextStyle()

  override val offerTileHeaderText: TextStyle = typographyData.offerTileHeaderText.toTextStyle()
  override val offerTileRewardText: TextStyle = typographyData.offerTileRewardText.toTextStyle()
  /**
   * A was-price style is struck through only if its data's textDecoration contains "line-through"
   * and neither "none" nor "underline", since getTextDecoration tests those two first.
   */
  override val offerTileRewardTextWas: TextStyle = typographyData.offerTileRewardTextWas.toTextStyle()
  override val offerTileTitleText: TextStyle = typographyData.offerTileTitleText.toTextStyle()
  override val offerTileQualificationText: TextStyle = typographyData.offerTileQualificationText.toTextStyle()
  override val offerTileSubcopyText: TextStyle = typographyData.offerTileSubcopyText.toTextStyle()
  override val offerTileExpiryText: TextStyle = typographyData.offerTileExpiryText.toTextStyle()
  override val offerTileLink: TextStyle = typographyData.offerTileLink.toTextStyle()
  override val offerTileProductText: TextStyle = typographyData.offerTileProductText.toTextStyle()
  override val offerTileImageErrorText: TextStyle = typographyData.offerTileImageErrorText.toTextStyle()
  override val offerTileInternalLink: TextStyle = typographyData.offerTileInternalLink.toTextStyle()

  override val orderSummaryDefault: TextStyle = typographyData.orderSummaryDefault.toTextStyle()
  override val orderSummarySmall: TextStyle = typographyData.orderSummarySmall.toTextStyle()
  override val orderSummaryBold: TextStyle = typographyData.orderSummaryBold.toTextStyle()
  override val orderSummaryWasPrice: TextStyle = typographyData.orderSummaryWasPrice.toTextStyle()
  override val pcoBasePointsText: TextStyle = typographyData.pcoBasePointsText.toTextStyle()

  override val priceText: TextStyle = typographyData.priceText.toTextStyle()
  override val priceTextSmall: TextStyle = typographyData.priceTextSmall.toTextStyle()
  override val priceTextXSmallDeem: TextStyle = typographyData.priceTextXSmallDeem.toTextStyle()
  override val priceTextXSmall: TextStyle = typographyData.priceTextXSmall.toTextStyle()
  override val priceBigDeal: TextStyle = typographyData.priceBigDeal.toTextStyle()
  override val priceWasText: TextStyle = typographyData.priceWasText.toTextStyle()
  override val priceTextPrimary: TextStyle = typographyData.priceTextPrimary.toTextStyle()
  override val priceWasTextPrimary: TextStyle = typographyData.priceWasTextPrimary.toTextStyle()
  override val priceDescriptor: TextStyle = typographyData.priceDescriptor.toTextStyle()
  override val priceTextSecondary: TextStyle = typographyData.priceTextSecondary.toTextStyle()
  override val priceWasTextSecondary: TextStyle = typographyData.priceWasTextSecondary.toTextStyle()
  override val priceInfoTitle: TextStyle = typographyData.priceInfoTitle.toTextStyle()
  override val priceInfoSubtitle: TextStyle = typographyData.priceInfoSubtitle.toTextStyle()
  override val priceInfoDetails: TextStyle = typographyData.priceInfoDetails.toTextStyle()
  override val priceCtaText: TextStyle = typographyData.priceCtaText.toTextStyle()
  override val priceUnitText: TextStyle = typographyData.priceUnitText.toTextStyle()
  override val priceWasTextSmall: TextStyle = typographyData.priceWasTextSmall.toTextStyle()
  override val priceWasTextXSmall: TextStyle = typographyData.priceWasTextXSmall.toTextStyle()

  /**
   * productTileTitle and productTileTitleText, like the PackageSize and PcoCallout pairs, are
   * separate entries; changing one in the data leaves the other as it was.
   */
  override val productTileTitle: TextStyle = typographyData.productTileTitle.toTextStyle()
  override val productTilePackageSize: TextStyle = typographyData.productTilePackageSize.toTextStyle()
  override val productTileMemberPrice: TextStyle = typographyData.productTileMemberPrice.toTextStyle()
  override val productTileBrandText: TextStyle = typographyData.productTileBrandText.toTextStyle()
  override val productTilePcoCallout: TextStyle = typographyData.productTilePcoCallout.toTextStyle()
  override val productTileAddOnText: TextStyle = typographyData.productTileAddOnText.toTextStyle()
  override val productTileTitleText: TextStyle = typographyData.productTileTitleText.toTextStyle()
  override val productTilePackageSizeText: TextStyle = typographyData.productTilePackageSizeText.toTextStyle()
  override val productTilePriceText: TextStyle = typographyData.productTilePriceText.toTextStyle()
  override val productTileWasPriceText: TextStyle = typographyData.productTileWasPriceText.toTextStyle()
  override val productTilePcoCalloutText: TextStyle = typographyData.productTilePcoCalloutText.toTextStyle()
  override val productTileVariantsText: TextStyle = typographyData.productTileVariantsText.toTextStyle()
  override val productTileRecipientTitle: TextStyle = typographyData.productTileRecipientTitle.toTextStyle()
  override val productTileRecipientBody: TextStyle = typographyData.productTileRecipientBody.toTextStyle()
  override val productTileFrameBadgeText: TextStyle = typographyData.productTileFrameBadgeText.toTextStyle()

  override val productTitleBrandText: TextStyle = typographyData.productTitleBrandText.toTextStyle()
  /**
   * The Inactive variant is its own data entry rather than being derived from
   * productTitleBrandText. No alpha or colour is applied here, so any dimming comes from its data
   * or the caller.
   */
  override val productTitleBrandTextInactive: TextStyle = typographyData.productTitleBrandTextInactive.toTextStyle()

  override val progressBarText: TextStyle = typographyData.progressBarText.toTextStyle()

  override val progressStampText: TextStyle = typographyData.progressStampText.toTextStyle()
  override val progressStampNumberText: TextStyle = typographyData.progressStampNumberText.toTextStyle()

  override val queryItemTyped: TextStyle = typographyData.queryItemTyped.toTextStyle()
  override val queryItemSuggested: TextStyle = typographyData.queryItemSuggested.toTextStyle()

  /**
   * searchQueryItemTyped and queryItemTyped are independent styles, each built from its own data
   * property.
   */
  override val searchQueryItemTyped: TextStyle = typographyData.searchQueryItemTyped.toTextStyle()
  override val searchQueryItemSuggested: TextStyle = typographyData.searchQueryItemSuggested.toTextStyle()

  override val sheetHeaderTitle: TextStyle = typographyData.sheetHeaderTitle.toTextStyle()
  /**
   * A checked item name gets a line through it only if its data's decoration string is exactly
   * matched by the "line-through" test and contains neither "none" nor "underline".
   */
  override val shoppingListItemNameChecked: TextStyle = typographyData.shoppingListItemNameChecked.toTextStyle()
  override val shoppingListItemName: TextStyle = typographyData.shoppingListItemName.toTextStyle()
  override val shoppingListItemBrand: TextStyle = typographyData.shoppingListItemBrand.toTextStyle()
  override val shoppingListItemCurrentPrice: TextStyle = typographyData.shoppingListItemCurrentPrice.toTextStyle()
  override val shoppingListItemCurrentPriceExpired: TextStyle = typographyData.shoppingListItemCurrentPriceExpired.toTextStyle()
  override val shoppingListItemSubcopy: TextStyle = typographyData.shoppingListItemSubcopy.toTextStyle()
  override val shoppingListItemRewardTextActive: TextStyle = typographyData.shoppingListItemRewardTextActive.toTextStyle()
  override val shoppingListItemRewardTextExpired: TextStyle = typographyData.shoppingListItemRewardTextExpired.toTextStyle()

  override val snackbarBody: TextStyle = typographyData.snackbarBody.toTextStyle()

  override val starRatingText: TextStyle = typographyData.starRatingText.toTextStyle()
  override val starRatingLargeText: TextStyle = typographyData.starRatingLargeText.toTextStyle()
  override val starRatingReviewText: TextStyle = typographyData.starRatingReviewText.toTextStyle()
  override val starRatingLargeReviewText: TextStyle = typographyData.starRatingLargeReviewText.toTextStyle()

  override val storeIdentifierStoreName: TextStyle = typographyData.storeIdentifierStoreName.toTextStyle()

  override val swapAndSaveCurrentHeadline: TextStyle = typographyData.swapAndSaveCurrentHeadline.toTextStyle()
  override val swapAndSaveSavingsHeadline: TextStyle = typographyData.swapAndSaveSavingsHeadline.toTextStyle()
  override val swapAndSaveProductName: TextStyle = typographyData.swapAndSaveProductName.toTextStyle()
  override val swapAndSavePrice: TextStyle = typographyData.swapAndSavePrice.toTextStyle()
  override val swapAndSaveSubcopy: TextStyle = typographyData.swapAndSaveSubcopy.toTextStyle()

  override val navChipText: TextStyle = typographyData.navChipText.toTextStyle()
  override val navTabText: TextStyle = typographyData.navTabText.toTextStyle()

  /**
   * The six markdown headings are independent fixed styles; nothing here derives one size from
   * another, so each heading follows only its own data entry.
   */
  override val markdownHeading1: TextStyle = typographyData.markdownHeading1.toTextStyle()
  override val markdownHeading2: TextStyle = typographyData.markdownHeading2.toTextStyle()
  override val markdownHeading3: TextStyle = typographyData.markdownHeading3.toTextStyle()
  override val markdownHeading4: TextStyle = typographyData.markdownHeading4.toTextStyle()
  override val markdownHeading5: TextStyle = typographyData.markdownHeading5.toTextStyle()
  override val markdownHeading6: TextStyle = typographyData.markdownHeading6.toTextStyle()
  override val markdownParagraph: TextStyle = typographyData.markdownParagraph.toTextStyle()
  override val markdownListItem: TextStyle = typographyData.markdownListItem.toTextStyle()
}

/**
 * Builds one Compose TextStyle from a raw record. The single fontWeight string feeds both
 * getFontWeight and getFontStyle, so "SemiBold Italic" becomes FontWeight.SemiBold with
 * FontStyle.Italic. fontSize and lineHeight are Ints converted to sp one to one, so 16 and 24 give
 * 16.sp and 24.sp, while letterSpacing is a Double, so 0.5 gives 0.5.sp. Colour, shadow and every
 * other TextStyle parameter keep their defaults.
 */
private fun PcoTextStyleData.toTextStyle(): TextStyle = TextStyle(
    fontFamily = getFontFamily(fontFamily),
    fontWeight = getFontWeight(fontWeight),
    fontStyle = getFontStyle(fontWeight),
    fontSize = fontSize.sp,
    lineHeight = lineHeight.sp,
    letterSpacing = letterSpacing.sp,
    textDecoration = getTextDecoration(textDecoration)
)
