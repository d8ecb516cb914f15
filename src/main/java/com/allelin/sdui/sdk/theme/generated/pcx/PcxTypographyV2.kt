/*
 * Turns design-token text into Compose font settings and supplies every style of
 * LdTypographyThemeV2. Four top-level functions map a family, weight or decoration string to a
 * FontFamily, FontWeight, FontStyle or TextDecoration. They use case-sensitive prefix tests and
 * fall back to Roboto, Normal or None. PcxTypographyV2 builds each style once, at construction, by
 * passing one BaseTokensV2 size to one of five BaseTokensV2 builders (bold, regular, underline,
 * strikethrough, italic). The styles never read one another, so their declaration order does not
 * change any value, and many of them come from identical calls.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.typography.LdFont
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * Tests prefixes in order and takes the first hit, so "Gotham Book" gives LdFont.gotham. Matching
 * is case-sensitive, so "gotham" and any unlisted family fall through to LdFont.roboto, the same
 * result as a "Roboto" prefix.
 */
fun getFontFamily(fontFamily: String): androidx.compose.ui.text.font.FontFamily = when {
    fontFamily.startsWith("Roboto") -> LdFont.roboto
    fontFamily.startsWith("Gotham") -> LdFont.gotham
    fontFamily.startsWith("Noir") -> LdFont.noir
    else -> LdFont.roboto
}

/**
 * Reads only the weight part of names that may also carry a style: "Bold Italic" matches "Bold"
 * and gives Bold, "Medium Italic" gives Medium, and a bare "Italic" gives Normal. Both the "Semi
 * Bold" and "SemiBold" spellings map to SemiBold. Matching is case-sensitive, so "bold" or "Light"
 * falls to Normal. The italic-suffixed SemiBold branches sit above the shorter ones, but both give
 * SemiBold, so their order would matter only if their results differed.
 */
fun getFontWeight(fontWeight: String): FontWeight = when {
    fontWeight.startsWith("Regular") -> FontWeight.Normal
    fontWeight.startsWith("Semi Bold Italic") -> FontWeight.SemiBold
    fontWeight.startsWith("SemiBold Italic") -> FontWeight.SemiBold
    fontWeight.startsWith("Italic") -> FontWeight.Normal
    fontWeight.startsWith("Semi Bold") -> FontWeight.SemiBold
    fontWeight.startsWith("SemiBold") -> FontWeight.SemiBold
    fontWeight.startsWith("Medium") -> FontWeight.Medium
    fontWeight.startsWith("Bold") -> FontWeight.Bold
    else -> FontWeight.Normal
}

/**
 * Only the "Semi Bold Italic", "SemiBold Italic" and "Italic" prefixes give Italic. Everything else gives Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle = when {
    // Takes the same weight string as getFontWeight, and the two calls together split it.
    // "SemiBold Italic" gives SemiBold plus Italic, while "Bold Italic" gives Bold plus Normal
    // because no branch here tests a "Bold Italic" prefix. The "Regular" branch returns the same
    // value as else.
    fontWeight.startsWith("Regular") -> FontStyle.Normal
    fontWeight.startsWith("Semi Bold Italic") -> FontStyle.Italic
    fontWeight.startsWith("SemiBold Italic") -> FontStyle.Italic
    fontWeight.startsWith("Italic") -> FontStyle.Italic
    else -> FontStyle.Normal
}

/**
 * Expects lowercase, hyphenated values and tests prefixes, so "Underline" gives None and a
 * combined "underline line-through" gives only Underline. Anything not starting with one of the
 * three listed words gives None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration = when {
    textDecoration.startsWith("none") -> TextDecoration.None
    textDecoration.startsWith("underline") -> TextDecoration.Underline
    textDecoration.startsWith("line-through") -> TextDecoration.LineThrough
    else -> TextDecoration.None
}

// Every style is built from the given design tokens.
class PcxTypographyV2(
    tokens: BaseTokensV2 = BaseTokensV2,
) : LdTypographyThemeV2 {
    /**
     * tokens is a plain constructor parameter, not a property, so it is read only while these
     * initializers run and is not kept afterwards. Each component style pairs one builder with one
     * size token, so a change to a token such as fontXSmallSize reaches every style here that
     * reads it.
     */
    override val navTabText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val navChipText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val swapAndSaveCurrentHeadline: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    /**
     * swapAndSavePrice is built by the same call as priceText, priceTextPrimary and
     * productTilePriceText: fontRegularBold at fontProductPriceSize.
     */
    override val swapAndSavePrice: TextStyle = tokens.fontRegularBold(tokens.fontProductPriceSize)
    override val swapAndSaveProductName: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val swapAndSaveSavingsHeadline: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val swapAndSaveSubcopy: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val storeIdentifierStoreName: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    /**
     * starRatingReviewText and starRatingLargeReviewText repeat the calls of starRatingText and
     * starRatingLargeText further down, so each pair comes from identical inputs.
     */
    override val starRatingReviewText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val starRatingLargeReviewText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val snackbarBody: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val shoppingListItemRewardTextActive: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val shoppingListItemRewardTextExpired: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val shoppingListItemName: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val shoppingListItemSubcopy: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val shoppingListItemBrand: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val shoppingListItemCurrentPrice: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    /**
     * Expired and checked list-item text switches to fontRegularStrikethrough but keeps the size
     * of its active counterpart. shoppingListItemCurrentPriceExpired matches
     * shoppingListItemCurrentPrice at fontSmallSize, and shoppingListItemNameChecked matches
     * shoppingListItemName at fontRegularSize.
     */
    override val shoppingListItemCurrentPriceExpired: TextStyle = tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val shoppingListItemNameChecked: TextStyle = tokens.fontRegularStrikethrough(tokens.fontRegularSize)
    /**
     * Bold styles at fontTitle3Size include sheetHeaderTitle, dialogTitle, offerTileRewardText,
     * actionSheetOfferRewardText, title3Regular and markdownHeading4, so changing that token moves
     * all of them together.
     */
    override val sheetHeaderTitle: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val queryItemTyped: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val queryItemSuggested: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val progressStampNumberText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val progressStampText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val progressBarText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val productTitleBrandText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val productTitleBrandTextInactive: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    /**
     * productTileTitle uses fontRegularRegular here, but productTileTitleText near the end uses
     * fontRegularBold at the same fontProductNameSize, so the two names give different weights.
     */
    override val productTileTitle: TextStyle = tokens.fontRegularRegular(tokens.fontProductNameSize)
    override val productTilePackageSize: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val productTilePcoCallout: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val productTileBrandText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val productTileMemberPrice: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val productTileAddOnText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val productTileRecipientTitle: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val productTileRecipientBody: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    /**
     * The styles reading fontXXSmallSize are productTileFrameBadgeText, priceWasTextXSmall,
     * offerTileImageErrorText, cardInfoDisclaimer, badgeText, dealBadgeText, badgeDealText and the
     * body5 group.
     */
    override val productTileFrameBadgeText: TextStyle = tokens.fontRegularBold(tokens.fontXXSmallSize)
    override val priceText: TextStyle = tokens.fontRegularBold(tokens.fontProductPriceSize)
    override val priceTextSmall: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    /**
     * priceTextXSmallDeem and priceTextXSmall share fontPriceXSmallSize and differ only in
     * builder, regular versus bold. appBarPointsBalanceNumber also reads this token.
     */
    override val priceTextXSmallDeem: TextStyle = tokens.fontRegularRegular(tokens.fontPriceXSmallSize)
    override val priceTextXSmall: TextStyle = tokens.fontRegularBold(tokens.fontPriceXSmallSize)
    override val priceBigDeal: TextStyle = tokens.fontRegularBold(tokens.fontTitle1Size)
    /**
     * Each was-price uses fontRegularStrikethrough at a different token from its current price.
     * priceText at fontProductPriceSize pairs with priceWasText at fontSmallSize, and
     * priceTextSecondary at fontSmallSize pairs with priceWasTextSecondary at fontXSmallSize.
     */
    override val priceWasText: TextStyle = tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val priceTextPrimary: TextStyle = tokens.fontRegularBold(tokens.fontProductPriceSize)
    override val priceWasTextPrimary: TextStyle = tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val priceDescriptor: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val priceTextSecondary: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val priceWasTextSecondary: TextStyle = tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val priceInfoTitle: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val priceInfoSubtitle: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val priceInfoDetails: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val priceCtaText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val priceUnitText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val priceWasTextSmall: TextStyle = tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val priceWasTextXSmall: TextStyle = tokens.fontRegularStrikethrough(tokens.fontXXSmallSize)
    override val pcoBasePointsText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val orderSummaryDefault: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val orderSummarySmall: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val orderSummaryBold: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    /**
     * orderSummaryWasPrice is the only strikethrough was-price built at fontRegularSize. The
     * others use fontSmallSize, fontXSmallSize or fontXXSmallSize.
     */
    override val orderSummaryWasPrice: TextStyle = tokens.fontRegularStrikethrough(tokens.fontRegularSize)
    override val offerTileHeaderText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val offerTileRewardText: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val offerTileTitleText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val offerTileQualificationText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val offerTileSubcopyText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    /**
     * Links use fontRegularUnderline at the size of the body text beside them. For example,
     * offerTileLink sits at fontXSmallSize like offerTileSubcopyText, and cardLink sits at
     * fontSmallSize like cardVerticalBody.
     */
    override val offerTileLink: TextStyle = tokens.fontRegularUnderline(tokens.fontXSmallSize)
    override val offerTileProductText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val offerTileImageErrorText: TextStyle = tokens.fontRegularRegular(tokens.fontXXSmallSize)
    override val offerTileInternalLink: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    /**
     * offerTileRewardTextWas uses fontSmallSize, not the fontTitle3Size of offerTileRewardText, so
     * the struck-out reward and the current reward do not share a size token.
     */
    override val offerTileRewardTextWas: TextStyle = tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val menutileLabelDefault: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val imageGalleryZoomHeadlineText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val imageGalleryZoomCaptionText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val iconButtonDefaultText: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    /**
     * fulfillmentBodyTextEmphasized differs from fulfillmentBodyText only in builder, bold versus
     * regular, both at fontSmallSize.
     */
    override val fulfillmentBodyText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val fulfillmentBodyTextEmphasized: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val fulfillmentHeadlineText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val fulfillmentDisclaimerText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    /**
     * formLabelText and formLabelTextSm differ only in size token, fontSmallSize versus
     * fontXSmallSize. formHelperText and formErrorText come from one identical call.
     */
    override val formLabelText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val formLabelTextSm: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    override val formInputText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val formHelperText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val formErrorText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val filtersLabelDefault: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val filterGroupLink: TextStyle = tokens.fontRegularUnderline(tokens.fontSmallSize)
    override val dialogTitle: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val dialogBody: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val controlLabel: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    /**
     * cardVerticalTitle and cardHorizontalTitle come from the same call, as do the two card
     * bodies, so vertical and horizontal cards share their styles.
     */
    override val cardVerticalTitle: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val cardVerticalBody: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val cardHorizontalTitle: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val cardHorizontalBody: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val cardLink: TextStyle = tokens.fontRegularUnderline(tokens.fontSmallSize)
    override val cardCtaText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val cardMiniInfoTitle: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val cardInfoTitle: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val cardInfoSubTitle: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val cardInfoBody: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val cardInfoDisclaimer: TextStyle = tokens.fontRegularRegular(tokens.fontXXSmallSize)
    override val cardMiniInfoBody: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val cardInfoCtaText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val canvasHeaderText: TextStyle = tokens.fontRegularBold(tokens.fontTitle2Size)
    override val canvasHeaderCountdownText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    /**
     * buttonText and menuButtonText are repeated later as buttonButtonText and
     * buttonMenuButtonText with identical calls, so each pair gives the same style.
     */
    override val buttonText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val buttonUtilityText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val menuButtonText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val buttonViewAllText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val tableEmphasizedText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val tableDefaultText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val bannerTitleSmall: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val bannerBodySmall: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    /**
     * bannerTitleLarge and bannerBodyLarge are built exactly like bannerTitle and bannerBody near
     * the end. The Small pair reads fontRegularSize and fontSmallSize instead.
     */
    override val bannerTitleLarge: TextStyle = tokens.fontRegularBold(tokens.fontBannerTitleSize)
    override val bannerBodyLarge: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val bannerSuperheadline: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    /**
     * badgeText, dealBadgeText and badgeDealText below all use one call: fontRegularBold at
     * fontXXSmallSize.
     */
    override val badgeText: TextStyle = tokens.fontRegularBold(tokens.fontXXSmallSize)
    override val dealBadgeText: TextStyle = tokens.fontRegularBold(tokens.fontXXSmallSize)
    /**
     * alertTitle, alertBody and alertLink use the same calls as alertTitleText, alertBodyText and
     * alertLinkText further down.
     */
    override val alertTitle: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val alertBody: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val alertLink: TextStyle = tokens.fontRegularUnderline(tokens.fontSmallSize)
    override val actionSheetOfferQualificationText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val actionSheetActionText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val actionSheetOfferRewardText: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val actionSheetText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val actionSheetLink: TextStyle = tokens.fontRegularUnderline(tokens.fontRegularSize)
    override val accordionTitleText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val accordionBodyText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val atlDetailText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val atlText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val atcQuantityText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val atcFullQuantityText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val badgeDealText: TextStyle = tokens.fontRegularBold(tokens.fontXXSmallSize)
    override val buttonButtonText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val buttonMenuButtonText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    /**
     * In each headline and title group, the member named Regular is built with fontRegularBold.
     * Its Underline, Strikethrough and Italic siblings use the other three builders at the same
     * size token.
     */
    override val headlineRegular: TextStyle = tokens.fontRegularBold(tokens.fontHeadlineSize)
    override val headlineUnderline: TextStyle = tokens.fontRegularUnderline(tokens.fontHeadlineSize)
    override val headlineStrikethrough: TextStyle = tokens.fontRegularStrikethrough(tokens.fontHeadlineSize)
    override val headlineItalic: TextStyle = tokens.fontRegularItalic(tokens.fontHeadlineSize)
    override val largeTitleRegular: TextStyle = tokens.fontRegularBold(tokens.fontLargeTitleSize)
    override val largeTitleUnderline: TextStyle = tokens.fontRegularUnderline(tokens.fontLargeTitleSize)
    override val largeTitleStrikethrough: TextStyle = tokens.fontRegularStrikethrough(tokens.fontLargeTitleSize)
    override val largeTitleItalic: TextStyle = tokens.fontRegularItalic(tokens.fontLargeTitleSize)
    /**
     * fontTitle1Size is also read by priceBigDeal and markdownHeading2. fontTitle2Size is also
     * read by canvasHeaderText and markdownHeading3.
     */
    override val title1Regular: TextStyle = tokens.fontRegularBold(tokens.fontTitle1Size)
    override val title1Underline: TextStyle = tokens.fontRegularUnderline(tokens.fontTitle1Size)
    override val title1Strikethrough: TextStyle = tokens.fontRegularStrikethrough(tokens.fontTitle1Size)
    override val title1Italic: TextStyle = tokens.fontRegularItalic(tokens.fontTitle1Size)
    override val title2Regular: TextStyle = tokens.fontRegularBold(tokens.fontTitle2Size)
    override val title2Underline: TextStyle = tokens.fontRegularUnderline(tokens.fontTitle2Size)
    override val title2Strikethrough: TextStyle = tokens.fontRegularStrikethrough(tokens.fontTitle2Size)
    override val title2Italic: TextStyle = tokens.fontRegularItalic(tokens.fontTitle2Size)
    override val title3Regular: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val title3Underline: TextStyle = tokens.fontRegularUnderline(tokens.fontTitle3Size)
    override val title3Strikethrough: TextStyle = tokens.fontRegularStrikethrough(tokens.fontTitle3Size)
    override val title3Italic: TextStyle = tokens.fontRegularItalic(tokens.fontTitle3Size)
    /**
     * Within body1, the Bold and Regular groups are built by identical calls. Both BoldRegular and
     * RegularRegular use fontRegularBold, and each decoration uses the same builder in both
     * groups, all at fontRegularSize.
     */
    override val body1BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontRegularSize)
    override val body1BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontRegularSize)
    override val body1BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontRegularSize)
    override val body1BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontRegularSize)
    override val body1RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontRegularSize)
    override val body1RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontRegularSize)
    override val body1RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontRegularSize)
    override val body1RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontRegularSize)
    /**
     * body2 repeats the body1 pattern at fontSmallSize, so body2BoldX and body2RegularX match for
     * every suffix.
     */
    override val body2BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontSmallSize)
    override val body2BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontSmallSize)
    override val body2BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val body2BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontSmallSize)
    override val body2RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontSmallSize)
    override val body2RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontSmallSize)
    override val body2RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontSmallSize)
    override val body2RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontSmallSize)
    /**
     * body3 reads fontXSmallSize with the same builder per suffix in its Bold and Regular groups.
     */
    override val body3BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXSmallSize)
    override val body3BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXSmallSize)
    override val body3BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val body3BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXSmallSize)
    override val body3RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXSmallSize)
    override val body3RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXSmallSize)
    override val body3RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val body3RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXSmallSize)
    /**
     * body4 reads the same fontXSmallSize with the same builders as body3. All sixteen body3 and
     * body4 styles therefore come from just four distinct calls.
     */
    override val body4RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXSmallSize)
    override val body4RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXSmallSize)
    override val body4RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val body4RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXSmallSize)
    override val body4BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXSmallSize)
    override val body4BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXSmallSize)
    override val body4BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXSmallSize)
    override val body4BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXSmallSize)
    /**
     * body5 uses fontXXSmallSize, shared with the badges and disclaimers above. Its eight styles
     * come from four distinct calls.
     */
    override val body5RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXXSmallSize)
    override val body5RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXXSmallSize)
    override val body5RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXXSmallSize)
    override val body5RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXXSmallSize)
    override val body5BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXXSmallSize)
    override val body5BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXXSmallSize)
    override val body5BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXXSmallSize)
    override val body5BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXXSmallSize)
    /**
     * body6 is the only group reading fontXXXSmallSize. Its Bold members are declared after
     * starRatingLargeText below, with the same calls as these.
     */
    override val body6RegularRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXXXSmallSize)
    override val body6RegularUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXXXSmallSize)
    override val body6RegularStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXXXSmallSize)
    override val body6RegularItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXXXSmallSize)
    /**
     * The link styles read three size tokens of their own. linkLink01 and linkLink03 use the
     * underline builder, while linkLink02 uses fontRegularBold.
     */
    override val linkLink01: TextStyle = tokens.fontRegularUnderline(tokens.fontLinkSmallSize)
    override val linkLink02: TextStyle = tokens.fontRegularBold(tokens.fontLinkBaseSize)
    override val linkLink03: TextStyle = tokens.fontRegularUnderline(tokens.fontLinkLargeSize)
    override val alertTitleText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val alertBodyText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val alertLinkText: TextStyle = tokens.fontRegularUnderline(tokens.fontSmallSize)
    /**
     * These product-tile Text styles differ from the similarly named styles above.
     * productTileTitleText is bold where productTileTitle is regular. productTilePackageSizeText
     * is bold at fontRegularSize where productTilePackageSize is regular at fontXSmallSize.
     * productTilePcoCalloutText uses fontSmallSize where productTilePcoCallout uses
     * fontXSmallSize.
     */
    override val productTileTitleText: TextStyle = tokens.fontRegularBold(tokens.fontProductNameSize)
    override val productTilePackageSizeText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val productTilePriceText: TextStyle = tokens.fontRegularBold(tokens.fontProductPriceSize)
    /**
     * productTileWasPriceText uses fontRegularBold at fontRegularSize, not the
     * fontRegularStrikethrough used by the priceWas styles.
     */
    override val productTileWasPriceText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val productTilePcoCalloutText: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val bannerTitle: TextStyle = tokens.fontRegularBold(tokens.fontBannerTitleSize)
    override val bannerBody: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    /**
     * appBarSearchPlaceholder and appBarPageTitle each read a size token that no other style here
     * uses.
     */
    override val appBarSearchPlaceholder: TextStyle = tokens.fontRegularRegular(tokens.fontSearchPlaceholderSize)
    override val appBarPageTitle: TextStyle = tokens.fontRegularBold(tokens.fontPageTitleSize)
    override val appBarCartNumber: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val appBarOffersLoaded: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val appBarPointsBalanceText: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    override val appBarPointsBalanceErrorText: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    /**
     * appBarPointsBalanceNumber is bold at fontPriceXSmallSize, while appBarPointsBalance and
     * appBarPointsBalanceText use fontSmallSize and fontRegularSize. The number and its label
     * therefore take different tokens.
     */
    override val appBarPointsBalanceNumber: TextStyle = tokens.fontRegularBold(tokens.fontPriceXSmallSize)
    override val appBarPointsBalance: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val appBarRedeemableValue: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val offerTileExpiryText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val starRatingText: TextStyle = tokens.fontRegularRegular(tokens.fontXSmallSize)
    override val starRatingLargeText: TextStyle = tokens.fontRegularRegular(tokens.fontSmallSize)
    override val body6BoldRegular: TextStyle =
        tokens.fontRegularBold(tokens.fontXXXSmallSize)
    override val body6BoldItalic: TextStyle =
        tokens.fontRegularItalic(tokens.fontXXXSmallSize)
    override val body6BoldStrikethrough: TextStyle =
        tokens.fontRegularStrikethrough(tokens.fontXXXSmallSize)
    override val body6BoldUnderline: TextStyle =
        tokens.fontRegularUnderline(tokens.fontXXXSmallSize)
    /**
     * searchQueryItemTyped and searchQueryItemSuggested are built by the same calls as
     * queryItemTyped and queryItemSuggested above.
     */
    override val searchQueryItemTyped: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val searchQueryItemSuggested: TextStyle = tokens.fontRegularBold(tokens.fontRegularSize)
    /**
     * The markdown headings are all bold and step through six tokens: fontTitlePageSize,
     * fontTitle1Size, fontTitle2Size, fontTitle3Size, fontSmallSize and fontXSmallSize.
     * fontTitlePageSize is read only here and is a different token from the fontPageTitleSize used
     * by appBarPageTitle.
     */
    override val markdownHeading1: TextStyle = tokens.fontRegularBold(tokens.fontTitlePageSize)
    override val markdownHeading2: TextStyle = tokens.fontRegularBold(tokens.fontTitle1Size)
    override val markdownHeading3: TextStyle = tokens.fontRegularBold(tokens.fontTitle2Size)
    override val markdownHeading4: TextStyle = tokens.fontRegularBold(tokens.fontTitle3Size)
    override val markdownHeading5: TextStyle = tokens.fontRegularBold(tokens.fontSmallSize)
    override val markdownHeading6: TextStyle = tokens.fontRegularBold(tokens.fontXSmallSize)
    /**
     * Markdown paragraphs and list items share one call, fontRegularRegular at fontRegularSize,
     * the same call as dialogBody and orderSummaryDefault.
     */
    override val markdownParagraph: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
    override val markdownListItem: TextStyle = tokens.fontRegularRegular(tokens.fontRegularSize)
}
