package com.allelin.sdui.sdk.theme.generated.pco

import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * Case-sensitive substring match where the first hit wins; anything unmatched, including an empty
 * string, falls back to Roboto.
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
 * "Regular" is tested first, so a weight naming both Regular and Italic yields Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle {
    return when {
        fontWeight.contains("Regular") -> FontStyle.Normal
        fontWeight.contains("SemiBold Italic") -> FontStyle.Italic
        fontWeight.contains("Italic") -> FontStyle.Italic
        else -> FontStyle.Normal
    }
}

fun getFontWeight(fontWeight: String): FontWeight {
    return when {
        fontWeight.contains("Regular") -> FontWeight.Normal
        fontWeight.contains("SemiBold Italic") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold Italic") -> FontWeight.SemiBold
        // The semi-bold spellings must stay above "Bold", since "SemiBold" also contains "Bold".
        fontWeight.contains("SemiBold") -> FontWeight.SemiBold
        fontWeight.contains("Semi Bold") -> FontWeight.SemiBold
        fontWeight.contains("Italic") -> FontWeight.Normal
        fontWeight.contains("Medium") -> FontWeight.Medium
        fontWeight.contains("Bold") -> FontWeight.Bold
        else -> FontWeight.Normal
    }
}

/**
 * "none" wins when several values appear, and unmatched or empty input gives None.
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
class PcoTypographyV2 : LdTypographyThemeV2 {

  /**
   * Every member is a non-null TextStyle, so each one needs a real style. None of them can be left
   * null to fall back on another entry.
   */
  override val accordionTitleText: TextStyle
  override val accordionBodyText: TextStyle
  override val atlText: TextStyle
  override val atlDetailText: TextStyle
  override val atcQuantityText: TextStyle
  override val atcFullQuantityText: TextStyle
  /**
   * The display scale is largeTitle, title1, title2, title3 and headline. Each comes in four
   * decorations (Regular, Underline, Strikethrough, Italic), giving 5 × 4 = 20 styles that callers
   * pick by name.
   */
  override val largeTitleRegular: TextStyle
  override val largeTitleUnderline: TextStyle
  override val largeTitleStrikethrough: TextStyle
  override val largeTitleItalic: TextStyle
  override val title1Regular: TextStyle
  override val title1Underline: TextStyle
  override val title1Strikethrough: TextStyle
  override val title1Italic: TextStyle
  override val title2Regular: TextStyle
  override val title2Underline: TextStyle
  override val title2Strikethrough: TextStyle
  override val title2Italic: TextStyle
  override val title3Regular: TextStyle
  override val title3Underline: TextStyle
  override val title3Strikethrough: TextStyle
  override val title3Italic: TextStyle
  override val headlineRegular: TextStyle
  override val headlineUnderline: TextStyle
  override val headlineStrikethrough: TextStyle
  override val headlineItalic: TextStyle
  /**
   * Body styles form a grid of six sizes, two weights and four decorations: 6 × 2 × 4 = 48
   * members. Sizes 4 to 6 list Regular before Bold, while sizes 1 to 3 list Bold first. Callers
   * pick a style by its name, never by its position in this list.
   */
  override val body1BoldRegular: TextStyle
  override val body1BoldUnderline: TextStyle
  override val body1BoldStrikethrough: TextStyle
  override val body1BoldItalic: TextStyle
  override val body1RegularRegular: TextStyle
  override val body1RegularUnderline: TextStyle
  override val body1RegularStrikethrough: TextStyle
  override val body1RegularItalic: TextStyle
  override val body2BoldRegular: TextStyle
  override val body2BoldUnderline: TextStyle
  override val body2BoldStrikethrough: TextStyle
  override val body2BoldItalic: TextStyle
  override val body2RegularRegular: TextStyle
  override val body2RegularUnderline: TextStyle
  override val body2RegularStrikethrough: TextStyle
  override val body2RegularItalic: TextStyle
  override val body3BoldRegular: TextStyle
  override val body3BoldUnderline: TextStyle
  override val body3BoldStrikethrough: TextStyle
  override val body3BoldItalic: TextStyle
  override val body3RegularRegular: TextStyle
  override val body3RegularUnderline: TextStyle
  override val body3RegularStrikethrough: TextStyle
  override val body3RegularItalic: TextStyle
  override val body4RegularRegular: TextStyle
  override val body4RegularUnderline: TextStyle
  override val body4RegularStrikethrough: TextStyle
  override val body4RegularItalic: TextStyle
  override val body4BoldRegular: TextStyle
  override val body4BoldUnderline: TextStyle
  override val body4BoldStrikethrough: TextStyle
  override val body4BoldItalic: TextStyle
  override val body5RegularRegular: TextStyle
  override val body5RegularUnderline: TextStyle
  override val body5RegularStrikethrough: TextStyle
  override val body5RegularItalic: TextStyle
  override val body5BoldRegular: TextStyle
  override val body5BoldUnderline: TextStyle
  override val body5BoldStrikethrough: TextStyle
  override val body5BoldItalic: TextStyle
  override val body6RegularRegular: TextStyle
  override val body6RegularUnderline: TextStyle
  override val body6RegularStrikethrough: TextStyle
  override val body6RegularItalic: TextStyle
  override val body6BoldRegular: TextStyle
  override val body6BoldUnderline: TextStyle
  override val body6BoldStrikethrough: TextStyle
  override val body6BoldItalic: TextStyle
  /**
   * buttonMenuButtonText and menuButtonText are separate members, as are buttonText and
   * buttonButtonText. Changing one leaves the other as it was.
   */
  override val buttonText: TextStyle
  override val buttonUtilityText: TextStyle
  override val buttonMenuButtonText: TextStyle
  override val menuButtonText: TextStyle
  override val buttonViewAllText: TextStyle
  override val buttonButtonText: TextStyle
  override val linkLink01: TextStyle
  override val linkLink01External: TextStyle
  override val linkLink02: TextStyle
  override val linkLink02External: TextStyle
  override val linkLink03: TextStyle
  override val linkLink03External: TextStyle
  /**
   * The alert styles come in two sets: alertTitleText, alertBodyText and alertLinkText, then
   * alertTitle, alertBody and alertLink. Each is its own override and is not derived from its
   * partner.
   */
  override val alertTitleText: TextStyle
  override val alertBodyText: TextStyle
  override val alertLinkText: TextStyle
  override val alertTitle: TextStyle
  override val alertBody: TextStyle
  override val alertLink: TextStyle
  override val appBarPageTitle: TextStyle
  override val appBarCartNumber: TextStyle
  override val appBarSearchPlaceholder: TextStyle
  override val appBarOffersLoaded: TextStyle
  override val appBarPointsBalanceText: TextStyle
  override val appBarPointsBalanceErrorText: TextStyle
  override val appBarPointsBalanceNumber: TextStyle
  override val appBarPointsBalance: TextStyle
  override val appBarRedeemableValue: TextStyle
  /**
   * badgeText, badgeDealText and dealBadgeText (further down) are three independent members. A
   * deal badge restyled through one name keeps the old look under the other.
   */
  override val badgeText: TextStyle
  override val badgeDealText: TextStyle
  override val bannerTitleSmall: TextStyle
  override val bannerBodySmall: TextStyle
  override val bannerTitleLarge: TextStyle
  override val bannerBodyLarge: TextStyle
  /**
   * bannerTitle and bannerBody sit beside the Small and Large variants rather than replacing them.
   * All six must be kept in step by hand.
   */
  override val bannerTitle: TextStyle
  override val bannerBody: TextStyle
  override val bannerSuperheadline: TextStyle
  override val canvasHeaderText: TextStyle
  override val canvasHeaderCountdownText: TextStyle
  override val cardVerticalTitle: TextStyle
  override val cardVerticalBody: TextStyle
  override val cardHorizontalTitle: TextStyle
  override val cardHorizontalBody: TextStyle
  override val cardLink: TextStyle
  override val cardCtaText: TextStyle
  override val cardMiniInfoTitle: TextStyle
  override val cardInfoTitle: TextStyle
  override val cardInfoSubTitle: TextStyle
  override val cardInfoBody: TextStyle
  override val cardInfoDisclaimer: TextStyle
  override val cardMiniInfoBody: TextStyle
  override val cardInfoCtaText: TextStyle
  override val controlLabel: TextStyle

  override val actionSheetOfferQualificationText: TextStyle
  override val actionSheetActionText: TextStyle
  override val actionSheetOfferRewardText: TextStyle
  override val actionSheetText: TextStyle
  override val actionSheetLink: TextStyle

  override val dialogTitle: TextStyle
  override val dialogBody: TextStyle

  override val tableEmphasizedText: TextStyle
  override val tableDefaultText: TextStyle

  override val dealBadgeText: TextStyle

  override val filtersLabelDefault: TextStyle
  override val filterGroupLink: TextStyle

  override val formLabelText: TextStyle
  override val formLabelTextSm: TextStyle
  override val formInputText: TextStyle
  override val formHelperText: TextStyle
  override val formErrorText: TextStyle

  override val fulfillmentBodyText: TextStyle
  override val fulfillmentBodyTextEmphasized: TextStyle
  override val fulfillmentHeadlineText: TextStyle
  override val fulfillmentDisclaimerText: TextStyle

  override val iconButtonDefaultText: TextStyle

  override val imageGalleryZoomHeadlineText: TextStyle
  override val imageGalleryZoomCaptionText: TextStyle

  override val menutileLabelDefault: TextStyle

  override val offerTileHeaderText: TextStyle
  override val offerTileRewardText: TextStyle
  override val offerTileRewardTextWas: TextStyle
  override val offerTileTitleText: TextStyle
  override val offerTileQualificationText: TextStyle
  override val offerTileSubcopyText: TextStyle
  override val offerTileExpiryText: TextStyle
  override val offerTileLink: TextStyle
  override val offerTileProductText: TextStyle
  override val offerTileImageErrorText: TextStyle
  override val offerTileInternalLink: TextStyle

  override val orderSummaryDefault: TextStyle
  override val orderSummarySmall: TextStyle
  override val orderSummaryBold: TextStyle
  override val orderSummaryWasPrice: TextStyle
  override val pcoBasePointsText: TextStyle

  override val priceText: TextStyle
  override val priceTextSmall: TextStyle
  override val priceTextXSmallDeem: TextStyle
  override val priceTextXSmall: TextStyle
  override val priceBigDeal: TextStyle
  override val priceWasText: TextStyle
  override val priceTextPrimary: TextStyle
  override val priceWasTextPrimary: TextStyle
  override val priceDescriptor: TextStyle
  override val priceTextSecondary: TextStyle
  override val priceWasTextSecondary: TextStyle
  override val priceInfoTitle: TextStyle
  override val priceInfoSubtitle: TextStyle
  override val priceInfoDetails: TextStyle
  override val priceCtaText: TextStyle
  override val priceUnitText: TextStyle
  override val priceWasTextSmall: TextStyle
  override val priceWasTextXSmall: TextStyle

  /**
   * Several product tile styles appear twice, with and without a Text suffix: Title, PackageSize
   * and PcoCallout. Each copy is a separate override.
   */
  override val productTileTitle: TextStyle
  override val productTilePackageSize: TextStyle
  override val productTileMemberPrice: TextStyle
  override val productTileBrandText: TextStyle
  override val productTilePcoCallout: TextStyle
  override val productTileAddOnText: TextStyle
  override val productTileTitleText: TextStyle
  override val productTilePackageSizeText: TextStyle
  override val productTilePriceText: TextStyle
  override val productTileWasPriceText: TextStyle
  override val productTilePcoCalloutText: TextStyle
  override val productTileVariantsText: TextStyle
  override val productTileRecipientTitle: TextStyle
  override val productTileRecipientBody: TextStyle
  override val productTileFrameBadgeText: TextStyle

  /**
   * These start with productTitle, not productTile. They are distinct from the
   * productTileBrandText style above.
   */
  override val productTitleBrandText: TextStyle
  override val productTitleBrandTextInactive: TextStyle

  override val progressBarText: TextStyle

  override val progressStampText: TextStyle
  override val progressStampNumberText: TextStyle

  /**
   * queryItemTyped and queryItemSuggested have independent counterparts prefixed with search just
   * below. Editing one pair does not affect the other.
   */
  override val queryItemTyped: TextStyle
  override val queryItemSuggested: TextStyle

  override val searchQueryItemTyped: TextStyle
  override val searchQueryItemSuggested: TextStyle

  override val sheetHeaderTitle: TextStyle
  override val shoppingListItemNameChecked: TextStyle
  override val shoppingListItemName: TextStyle
  override val shoppingListItemBrand: TextStyle
  override val shoppingListItemCurrentPrice: TextStyle
  override val shoppingListItemCurrentPriceExpired: TextStyle
  override val shoppingListItemSubcopy: TextStyle
  override val shoppingListItemRewardTextActive: TextStyle
  override val shoppingListItemRewardTextExpired: TextStyle

  override val snackbarBody: TextStyle

  override val starRatingText: TextStyle
  override val starRatingLargeText: TextStyle
  override val starRatingReviewText: TextStyle
  override val starRatingLargeReviewText: TextStyle

  override val storeIdentifierStoreName: TextStyle

  override val swapAndSaveCurrentHeadline: TextStyle
  override val swapAndSaveSavingsHeadline: TextStyle
  override val swapAndSaveProductName: TextStyle
  override val swapAndSavePrice: TextStyle
  override val swapAndSaveSubcopy: TextStyle

  override val navChipText: TextStyle
  override val navTabText: TextStyle

  /**
   * There is one style per Markdown heading level, from 1 (#) to 6 (######). Text that is neither
   * a heading nor a list item uses markdownParagraph.
   */
  override val markdownHeading1: TextStyle
  override val markdownHeading2: TextStyle
  override val markdownHeading3: TextStyle
  override val markdownHeading4: TextStyle
  override val markdownHeading5: TextStyle
  override val markdownHeading6: TextStyle
  override val markdownParagraph: TextStyle
  override val markdownListItem: TextStyle
}
