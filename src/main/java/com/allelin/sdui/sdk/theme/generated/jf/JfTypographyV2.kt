/*
 * Turns design-token strings into a Compose font family, a font weight, an italic flag and a text
 * decoration. It also supplies a typography theme in which every role is a TextStyle taken from a
 * token set. The four helper functions each scan a string with ordered contains checks, so the
 * first matching branch wins and unrecognised or empty text falls to a default. JfTypographyV2
 * reads all its styles from the tokens argument once, at construction, and holds them as read-only
 * properties. Nothing in it calls the helpers directly.
 */
package com.allelin.sdui.sdk.theme.generated.jf

import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.Stable
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * Matching is case-sensitive because ignoreCase is false, so "roboto" or "GOTHAM" fall to the
 * Roboto default, as does an empty string. Roboto is tested first, so a string naming both fonts,
 * such as "Gotham Roboto", yields LdFont.roboto.
 */
fun getFontFamily(fontFamily: String): FontFamily =
    when {
        fontFamily.contains("Roboto", false) -> LdFont.roboto
        fontFamily.contains("Gotham", false) -> LdFont.gotham
        fontFamily.contains("Noir", false) -> LdFont.noir
        else -> LdFont.roboto
    }

/**
 * Branch order decides the result, and every check is case-sensitive. Regular wins over everything
 * else, so "Regular Italic" gives Normal. Names outside these words, such as "Light" or a
 * lowercase "semibold", reach the else branch and also give Normal. The non-short-circuit or
 * evaluates both contains calls, which has no side effect here.
 */
fun getFontWeight(fontWeight: String): FontWeight = when {
    fontWeight.contains("Regular") -> FontWeight.Normal
    // Italic forms of semi bold still get SemiBold here; the slant is read separately by
    // getFontStyle.
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Semi Bold Italic") -> FontWeight.SemiBold
    // Both spellings give SemiBold, and this test must run before the Bold test, because
    // "SemiBold" and "Semi Bold" both contain "Bold" and would otherwise map to Bold.
    fontWeight.contains("SemiBold") or fontWeight.contains("Semi Bold") -> FontWeight.SemiBold
    // A plain "Italic" is a normal-weight italic. The Bold and Medium guards let "Bold Italic"
    // fall through to Bold and "Medium Italic" fall through to Medium.
    fontWeight.contains("Italic") && !fontWeight.contains("Bold") && !fontWeight.contains("Medium") -> FontWeight.Normal
    // Medium is checked before Bold, so a string holding both words gives Medium.
    fontWeight.contains("Medium") -> FontWeight.Medium
    // Catches any remaining Bold variant, for example "Extra Bold" or "Bold Italic".
    fontWeight.contains("Bold") -> FontWeight.Bold
    else -> FontWeight.Normal
}

// 1 marks an italic style, 0 a normal one
fun getFontStyle(fontWeight: String): Int = when {
    // Regular is checked first, so "Regular Italic" reports 0, in line with the Normal weight that
    // getFontWeight gives it.
    fontWeight.contains("Regular") -> 0
    // Any string containing Italic returns 1 whatever its weight, for example "Bold Italic" or
    // "Semi Bold Italic".
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Italic") -> 1
    else -> 0
}

/**
 * Only the first match is kept, so a value listing several decorations, such as "underline
 * line-through", gives only Underline, and no combined decoration is ever built. The tests are
 * case-sensitive: "None", "Underline" and an empty string all reach the else branch and give None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration = when {
    textDecoration.contains("none", false) -> TextDecoration.None
    textDecoration.contains("underline") -> TextDecoration.Underline
    textDecoration.contains("line-through") -> TextDecoration.LineThrough
    else -> TextDecoration.None
}

/**
 * Typography class for Android, conforms to LdTypographyThemeV2
 */
class JfTypographyV2(tokens: TypographyTokens = TypographyTokens) : LdTypographyThemeV2 {
	@Stable
	override val navTabText: TextStyle = tokens.Body3Bold
	@Stable
	override val navChipText: TextStyle =  tokens.Body2Bold
	/**
	 * swapAndSaveCurrentHeadline and swapAndSavePrice share Body4Regular. To style one of them
	 * apart, point it at another token rather than editing this one.
	 */
	@Stable
	override val swapAndSaveCurrentHeadline: TextStyle = tokens.Body4Regular
	@Stable
	override val swapAndSavePrice: TextStyle =  tokens.Body4Regular
	@Stable
	override val swapAndSaveProductName: TextStyle =  tokens.Body5Bold
	@Stable
	override val swapAndSaveSavingsHeadline: TextStyle = tokens.Body4Bold
	@Stable
	override val swapAndSaveSubcopy: TextStyle = tokens.Body5Regular
	@Stable
	override val storeIdentifierStoreName: TextStyle = tokens.Body5Bold
	/**
	 * These review-text roles use Body6Regular and Body4Regular. starRatingText and
	 * starRatingLargeText further down use Body5Regular and Body2Regular, so the two sets are
	 * styled independently.
	 */
	@Stable
	override val starRatingReviewText: TextStyle = tokens.Body6Regular
	@Stable
	override val starRatingLargeReviewText: TextStyle = tokens.Body4Regular
	@Stable
	override val snackbarBody: TextStyle = tokens.Body4Regular
	@Stable
	override val shoppingListItemRewardTextActive: TextStyle = tokens.Body5Regular
	/**
	 * The expired reward text takes Body5Underline while the active one takes Body5Regular, so the
	 * two states differ only by which token they name.
	 */
	@Stable
	override val shoppingListItemRewardTextExpired: TextStyle = tokens.Body5Underline
	@Stable
	override val shoppingListItemName: TextStyle = tokens.Body2Regular
	@Stable
	override val shoppingListItemSubcopy: TextStyle = tokens.Body5Regular
	@Stable
	override val shoppingListItemBrand: TextStyle = tokens.Body6Regular
	@Stable
	override val shoppingListItemCurrentPrice: TextStyle = tokens.Body4Regular
	@Stable
	override val shoppingListItemCurrentPriceExpired: TextStyle = tokens.Body5Regular
	/**
	 * The checked item name uses Body2StrikeThrough where the unchecked name uses Body2Regular.
	 * The checked look comes entirely from the chosen token and is not computed here.
	 */
	@Stable
	override val shoppingListItemNameChecked: TextStyle = tokens.Body2StrikeThrough
	@Stable
	override val sheetHeaderTitle: TextStyle = tokens.Title1Regular
	@Stable
	override val queryItemTyped: TextStyle = tokens.Body3Bold
	@Stable
	override val queryItemSuggested: TextStyle = tokens.Body2Regular
	@Stable
	override val progressStampNumberText: TextStyle = tokens.Body4Bold
	@Stable
	override val progressStampText: TextStyle = tokens.Body6Regular
	@Stable
	override val progressBarText: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val productTitleBrandText: TextStyle =  tokens.Body5Regular
	/**
	 * The inactive brand text names the same Body5Regular token as the active one, so the two
	 * states share one style.
	 */
	@Stable
	override val productTitleBrandTextInactive: TextStyle = tokens.Body5Regular
	@Stable
	override val productTileTitle: TextStyle = tokens.Body5Regular
	@Stable
	override val productTilePackageSize: TextStyle = tokens.Body5Regular
	@Stable
	override val productTilePcoCallout: TextStyle = tokens.Body5Regular
	@Stable
	override val productTileBrandText: TextStyle = tokens.Body5Bold
	@Stable
	override val productTileMemberPrice: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val productTileAddOnText: TextStyle = tokens.Body6Regular
	@Stable
	override val productTileRecipientTitle: TextStyle = tokens.Body5Bold
	@Stable
	override val productTileRecipientBody: TextStyle = tokens.Body5Regular
	@Stable
	override val productTileFrameBadgeText: TextStyle = tokens.Body6Regular
	/**
	 * priceText, priceTextPrimary and priceTextSecondary all take Body1BoldRegular, and both the
	 * primary and secondary was-prices take Body4Strike. The primary and secondary variants
	 * therefore resolve to the same styles.
	 */
	@Stable
	override val priceText: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val priceTextSmall: TextStyle = tokens.Body2Bold
	/**
	 * The Deem variant and the plain XSmall price both resolve to Body4Bold.
	 */
	@Stable
	override val priceTextXSmallDeem: TextStyle = tokens.Body4Bold
	@Stable
	override val priceTextXSmall: TextStyle = tokens.Body4Bold
	@Stable
	override val priceBigDeal: TextStyle = tokens.Body2Bold
	@Stable
	override val priceWasText: TextStyle = tokens.Body2Regular
	@Stable
	override val priceTextPrimary: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val priceWasTextPrimary: TextStyle =  tokens.Body4Strike
	@Stable
	override val priceDescriptor: TextStyle = tokens.Body2Regular
	@Stable
	override val priceTextSecondary: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val priceWasTextSecondary: TextStyle = tokens.Body4Strike
	@Stable
	override val priceInfoTitle: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val priceInfoSubtitle: TextStyle = tokens.Body5Bold
	@Stable
	override val priceInfoDetails: TextStyle = tokens.Body5Regular
	@Stable
	override val priceCtaText: TextStyle = tokens.Body5Regular
	@Stable
	override val priceUnitText: TextStyle = tokens.Body3BoldRegular
	/**
	 * The small and extra-small was-prices name regular tokens, unlike priceWasTextPrimary and
	 * priceWasTextSecondary, which name Body4Strike.
	 */
	@Stable
	override val priceWasTextSmall: TextStyle = tokens.Body4Regular
	@Stable
	override val priceWasTextXSmall: TextStyle = tokens.Body5Regular
	@Stable
	override val pcoBasePointsText: TextStyle = tokens.Body4Bold
	@Stable
	override val orderSummaryDefault: TextStyle = tokens.Body2Regular
	@Stable
	override val orderSummarySmall: TextStyle = tokens.Body5Regular
	@Stable
	override val orderSummaryBold: TextStyle = tokens.Body2Bold
	@Stable
	override val orderSummaryWasPrice: TextStyle = tokens.Body3Regular
	@Stable
	override val offerTileHeaderText: TextStyle =  tokens.Body2Regular
	@Stable
	override val offerTileRewardText: TextStyle =  tokens.Body3Bold
	@Stable
	override val offerTileTitleText: TextStyle =  tokens.Body3Bold
	@Stable
	override val offerTileQualificationText: TextStyle =  tokens.Body4Regular
	@Stable
	override val offerTileSubcopyText: TextStyle =  tokens.Body4Regular
	@Stable
	override val offerTileLink: TextStyle =  tokens.Body4Bold
	@Stable
	override val offerTileProductText: TextStyle =  tokens.Body5Regular
	@Stable
	override val offerTileImageErrorText: TextStyle =  tokens.Body5Regular
	/**
	 * offerTileInternalLink is the only offer tile role on an underline token; offerTileLink uses
	 * Body4Bold.
	 */
	@Stable
	override val offerTileInternalLink: TextStyle =  tokens.Body4BoldUnderline
	@Stable
	override val offerTileRewardTextWas: TextStyle = tokens.Body2Regular
	@Stable
	override val menutileLabelDefault: TextStyle = tokens.Body2Regular
	@Stable
	override val imageGalleryZoomHeadlineText: TextStyle = tokens.Title1Bold
	@Stable
	override val imageGalleryZoomCaptionText: TextStyle = tokens.Body5Bold
	@Stable
	override val iconButtonDefaultText: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val fulfillmentBodyText: TextStyle = tokens.Body2Regular
	@Stable
	override val fulfillmentBodyTextEmphasized: TextStyle = tokens.Body2Bold
	@Stable
	override val fulfillmentHeadlineText: TextStyle = tokens.Body2Bold
	@Stable
	override val fulfillmentDisclaimerText: TextStyle = tokens.Body2Regular
	@Stable
	override val formLabelText: TextStyle = tokens.Body3Regular
	@Stable
	override val formLabelTextSm: TextStyle = tokens.Body4Regular
	@Stable
	override val formInputText: TextStyle = tokens.Body1RegularRegular
	/**
	 * Helper and error text share Body3Regular with formLabelText, so these three roles cannot be
	 * told apart by typography alone.
	 */
	@Stable
	override val formHelperText: TextStyle = tokens.Body3Regular
	@Stable
	override val formErrorText: TextStyle = tokens.Body3Regular
	@Stable
	override val filtersLabelDefault: TextStyle =  tokens.Body2Regular
	@Stable
	override val filterGroupLink: TextStyle = tokens.Body2Bold
	@Stable
	override val dialogTitle: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val dialogBody: TextStyle = tokens.Body2Regular
	@Stable
	override val controlLabel: TextStyle =  tokens.Body3BoldRegular
	@Stable
	override val cardVerticalTitle: TextStyle = tokens.Body4Bold
	@Stable
	override val cardVerticalBody: TextStyle = tokens.Body4Regular
	/**
	 * Horizontal cards take Body2Bold and Body3Regular, while vertical cards take Body4Bold and
	 * Body4Regular, so the two layouts name separate tokens.
	 */
	@Stable
	override val cardHorizontalTitle: TextStyle = tokens.Body2Bold
	@Stable
	override val cardHorizontalBody: TextStyle = tokens.Body3Regular
	@Stable
	override val cardLink: TextStyle = tokens.Body2Regular
	@Stable
	override val cardCtaText: TextStyle = tokens.Body4Bold
	@Stable
	override val cardMiniInfoTitle: TextStyle = tokens.Body3Bold
	/**
	 * cardInfoTitle is the only card role that names a title token, Title3Regular.
	 */
	@Stable
	override val cardInfoTitle: TextStyle = tokens.Title3Regular
	@Stable
	override val cardInfoSubTitle: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val cardInfoBody: TextStyle = tokens.Body2Regular
	@Stable
	override val cardInfoDisclaimer: TextStyle = tokens.Body4Regular
	@Stable
	override val cardMiniInfoBody: TextStyle =  tokens.Body4Regular
	@Stable
	override val cardInfoCtaText: TextStyle = tokens.Body5Bold
	/**
	 * canvasHeaderText shares Title1Regular with sheetHeaderTitle above.
	 */
	@Stable
	override val canvasHeaderText: TextStyle = tokens.Title1Regular
	@Stable
	override val canvasHeaderCountdownText: TextStyle = tokens.Body4Regular
	/**
	 * buttonText and buttonButtonText further down both take Body3BoldRegular, and menuButtonText
	 * and buttonMenuButtonText both take Body4Bold. Change both members of a pair to keep them
	 * matching.
	 */
	@Stable
	override val buttonText: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val buttonUtilityText: TextStyle = tokens.Body5Bold
	@Stable
	override val menuButtonText: TextStyle = tokens.Body4Bold
	@Stable
	override val buttonViewAllText: TextStyle = tokens.Body3BoldUnderline
	/**
	 * Body3Emphasised is named by this role alone.
	 */
	@Stable
	override val tableEmphasizedText: TextStyle = tokens.Body3Emphasised
	@Stable
	override val tableDefaultText: TextStyle = tokens.Body3Regular
	@Stable
	override val bannerTitleSmall: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val bannerBodySmall: TextStyle = tokens.Body2Regular
	@Stable
	override val bannerTitleLarge: TextStyle = tokens.Title1Bold
	@Stable
	override val bannerBodyLarge: TextStyle = tokens.Body1RegularRegular
	@Stable
	override val bannerSuperheadline: TextStyle = tokens.Body5Bold
	/**
	 * badgeText and badgeBadgeText both take Body6Bold. dealBadgeText takes Body6Regular while
	 * badgeDealText takes Body6Bold, so the two deal-badge roles differ.
	 */
	@Stable
	override val badgeText: TextStyle = tokens.Body6Bold
	@Stable
	override val dealBadgeText: TextStyle = tokens.Body6Regular
	/**
	 * These alert roles and the alert*Text roles below name different tokens: Body1BoldRegular
	 * against Body1Bold, Body3Regular against Body3, and Body3BoldUnderline against Body3Bold. A
	 * change to one set does not carry over to the other.
	 */
	@Stable
	override val alertTitle: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val alertBody: TextStyle = tokens.Body3Regular
	@Stable
	override val alertLink: TextStyle = tokens.Body3BoldUnderline
	@Stable
	override val actionSheetOfferQualificationText: TextStyle = tokens.Body3Regular
	@Stable
	override val actionSheetActionText: TextStyle = tokens.Body4Bold
	@Stable
	override val actionSheetOfferRewardText: TextStyle = tokens.Body2Bold
	@Stable
	override val actionSheetText: TextStyle = tokens.Body3Regular
	@Stable
	override val actionSheetLink: TextStyle = tokens.Body3BoldUnderline
	@Stable
	override val accordionTitleText: TextStyle = tokens.Body2Bold
	@Stable
	override val accordionBodyText: TextStyle = tokens.Body3Regular
	@Stable
	override val atlDetailText: TextStyle = tokens.Body3Regular
	@Stable
	override val atlText: TextStyle = tokens.Body2Bold
	@Stable
	override val atcQuantityText: TextStyle = tokens.Body2Bold
	@Stable
	override val atcFullQuantityText: TextStyle = tokens.Body4Bold
	@Stable
	override val badgeBadgeText: TextStyle = tokens.Body6Bold
	@Stable
	override val badgeDealText: TextStyle = tokens.Body6Bold
	@Stable
	override val alertTitleText: TextStyle = tokens.Body1Bold
	/**
	 * Body3 here and Body4 further down are bare token names, separate from Body3Regular and
	 * Body4Regular.
	 */
	@Stable
	override val alertBodyText: TextStyle = tokens.Body3
	@Stable
	override val alertLinkText: TextStyle = tokens.Body3Bold
	@Stable
	override val appBarSearchPlaceholder: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val appBarPageTitle: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val appBarCartNumber: TextStyle = tokens.Body6Bold
	@Stable
	override val appBarOffersLoaded: TextStyle = tokens.Body5Bold
	@Stable
	override val appBarPointsBalanceText: TextStyle = tokens.Body4Bold
	/**
	 * The error form of the points balance names the bare Body4 token, while the normal balance
	 * text names Body4Bold.
	 */
	@Stable
	override val appBarPointsBalanceErrorText: TextStyle = tokens.Body4
	@Stable
	override val appBarPointsBalanceNumber: TextStyle = tokens.Body2Bold
	@Stable
	override val appBarPointsBalance: TextStyle = tokens.Body3Bold
	@Stable
	override val appBarRedeemableValue: TextStyle = tokens.Body2Bold
	/**
	 * bannerTitle and bannerBody repeat the tokens of bannerTitleSmall and bannerBodySmall.
	 */
	@Stable
	override val bannerTitle: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val bannerBody: TextStyle = tokens.Body2Regular
	@Stable
	override val buttonButtonText: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val buttonMenuButtonText: TextStyle = tokens.Body4Bold
	@Stable
	override val offerTileExpiryText: TextStyle = tokens.Body4Bold
	/**
	 * These productTile*Text roles repeat the tokens of productTileTitle, productTilePackageSize
	 * and productTilePcoCallout above. The price pair adds Body4Bold and Body5Strike.
	 */
	@Stable
	override val productTileTitleText: TextStyle = tokens.Body5Regular
	@Stable
	override val productTilePackageSizeText: TextStyle = tokens.Body5Regular
	@Stable
	override val productTilePriceText: TextStyle = tokens.Body4Bold
	@Stable
	override val productTileWasPriceText: TextStyle = tokens.Body5Strike
	@Stable
	override val productTilePcoCalloutText: TextStyle = tokens.Body5Regular
	/**
	 * From here each generic role maps to the token of the same name, with the role's
	 * Strikethrough spelled StrikeThrough in the token. The headline, large title and title groups
	 * each cover the regular, underline, strikethrough and italic forms.
	 */
	@Stable
	override val headlineRegular: TextStyle = tokens.HeadlineRegular
	@Stable
	override val headlineUnderline: TextStyle = tokens.HeadlineUnderline
	@Stable
	override val headlineStrikethrough: TextStyle = tokens.HeadlineStrikeThrough
	@Stable
	override val headlineItalic: TextStyle = tokens.HeadlineItalic
	@Stable
	override val largeTitleRegular: TextStyle = tokens.LargeTitleRegular
	@Stable
	override val largeTitleUnderline: TextStyle = tokens.LargeTitleUnderline
	@Stable
	override val largeTitleStrikethrough: TextStyle = tokens.LargeTitleStrikeThrough
	@Stable
	override val largeTitleItalic: TextStyle = tokens.LargeTitleItalic
	@Stable
	override val title1Regular: TextStyle = tokens.Title1Regular
	@Stable
	override val title1Underline: TextStyle = tokens.Title1Underline
	@Stable
	override val title1Strikethrough: TextStyle = tokens.Title1StrikeThrough
	@Stable
	override val title1Italic: TextStyle = tokens.Title1Italic
	@Stable
	override val title2Regular: TextStyle = tokens.Title2Regular
	@Stable
	override val title2Underline: TextStyle = tokens.Title2Underline
	@Stable
	override val title2Strikethrough: TextStyle = tokens.Title2StrikeThrough
	@Stable
	override val title2Italic: TextStyle = tokens.Title2Italic
	@Stable
	override val title3Regular: TextStyle = tokens.Title3Regular
	@Stable
	override val title3Underline: TextStyle = tokens.Title3Underline
	@Stable
	override val title3Strikethrough: TextStyle = tokens.Title3StrikeThrough
	@Stable
	override val title3Italic: TextStyle = tokens.Title3Italic
	/**
	 * Each body size from 1 to 6 has a Bold group and a Regular group, and each group has Regular,
	 * Underline, Strikethrough and Italic forms.
	 */
	@Stable
	override val body1BoldRegular: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val body1BoldUnderline: TextStyle = tokens.Body1BoldUnderline
	@Stable
	override val body1BoldStrikethrough: TextStyle = tokens.Body1BoldStrikeThrough
	@Stable
	override val body1BoldItalic: TextStyle = tokens.Body1BoldItalic
	@Stable
	override val body1RegularRegular: TextStyle = tokens.Body1RegularRegular
	@Stable
	override val body1RegularUnderline: TextStyle = tokens.Body1RegularUnderline
	@Stable
	override val body1RegularStrikethrough: TextStyle = tokens.Body1RegularStrikeThrough
	@Stable
	override val body1RegularItalic: TextStyle = tokens.Body1RegularItalic
	@Stable
	override val body2BoldRegular: TextStyle = tokens.Body2BoldRegular
	@Stable
	override val body2BoldUnderline: TextStyle = tokens.Body2BoldUnderline
	@Stable
	override val body2BoldStrikethrough: TextStyle = tokens.Body2BoldStrikeThrough
	@Stable
	override val body2BoldItalic: TextStyle = tokens.Body2BoldItalic
	@Stable
	override val body2RegularRegular: TextStyle = tokens.Body2RegularRegular
	@Stable
	override val body2RegularUnderline: TextStyle = tokens.Body2RegularUnderline
	@Stable
	override val body2RegularStrikethrough: TextStyle = tokens.Body2RegularStrikeThrough
	@Stable
	override val body2RegularItalic: TextStyle = tokens.Body2RegularItalic
	@Stable
	override val body3BoldRegular: TextStyle = tokens.Body3BoldRegular
	@Stable
	override val body3BoldUnderline: TextStyle = tokens.Body3BoldUnderline
	@Stable
	override val body3BoldStrikethrough: TextStyle = tokens.Body3BoldStrikeThrough
	@Stable
	override val body3BoldItalic: TextStyle = tokens.Body3BoldItalic
	@Stable
	override val body3RegularRegular: TextStyle = tokens.Body3RegularRegular
	@Stable
	override val body3RegularUnderline: TextStyle = tokens.Body3RegularUnderline
	@Stable
	override val body3RegularStrikethrough: TextStyle = tokens.Body3RegularStrikeThrough
	@Stable
	override val body3RegularItalic: TextStyle = tokens.Body3RegularItalic
	@Stable
	override val body4RegularRegular: TextStyle = tokens.Body4RegularRegular
	@Stable
	override val body4RegularUnderline: TextStyle = tokens.Body4RegularUnderline
	@Stable
	override val body4RegularStrikethrough: TextStyle = tokens.Body4RegularStrikeThrough
	@Stable
	override val body4RegularItalic: TextStyle = tokens.Body4RegularItalic
	@Stable
	override val body4BoldRegular: TextStyle = tokens.Body4BoldRegular
	@Stable
	override val body4BoldUnderline: TextStyle = tokens.Body4BoldUnderline
	@Stable
	override val body4BoldStrikethrough: TextStyle = tokens.Body4BoldStrikeThrough
	@Stable
	override val body4BoldItalic: TextStyle = tokens.Body4BoldItalic
	@Stable
	override val body5RegularRegular: TextStyle = tokens.Body5RegularRegular
	@Stable
	override val body5RegularUnderline: TextStyle = tokens.Body5RegularUnderline
	@Stable
	override val body5RegularStrikethrough: TextStyle = tokens.Body5RegularStrikeThrough
	@Stable
	override val body5RegularItalic: TextStyle = tokens.Body5RegularItalic
	@Stable
	override val body5BoldRegular: TextStyle = tokens.Body5BoldRegular
	@Stable
	override val body5BoldUnderline: TextStyle = tokens.Body5BoldUnderline
	@Stable
	override val body5BoldStrikethrough: TextStyle = tokens.Body5BoldStrikeThrough
	@Stable
	override val body5BoldItalic: TextStyle = tokens.Body5BoldItalic
	@Stable
	override val body6RegularRegular: TextStyle = tokens.Body6RegularRegular
	@Stable
	override val body6RegularUnderline: TextStyle = tokens.Body6RegularUnderline
	@Stable
	override val body6RegularStrikethrough: TextStyle = tokens.Body6RegularStrikeThrough
	@Stable
	override val body6RegularItalic: TextStyle = tokens.Body6RegularItalic
	/**
	 * The three link roles map one-to-one to Link01, Link02 and Link03.
	 */
	@Stable
	override val linkLink01: TextStyle = tokens.Link01
	@Stable
	override val linkLink02: TextStyle = tokens.Link02
	@Stable
	override val linkLink03: TextStyle = tokens.Link03
	@Stable
	override val starRatingText: TextStyle = tokens.Body5Regular
	@Stable
	override val starRatingLargeText: TextStyle = tokens.Body2Regular
	/**
	 * The Body6 bold group sits apart from the other body groups and lists Italic before
	 * Strikethrough and Underline; this order has no effect on the values.
	 */
	@Stable
	override val body6BoldRegular: TextStyle = tokens.Body6BoldRegular
	@Stable
	override val body6BoldItalic: TextStyle = tokens.Body6BoldItalic
	@Stable
	override val body6BoldStrikethrough: TextStyle = tokens.Body6BoldStrikeThrough
	@Stable
	override val body6BoldUnderline: TextStyle = tokens.Body6BoldUnderline
	/**
	 * searchQueryItemTyped matches queryItemTyped on Body3Bold. searchQueryItemSuggested takes
	 * Body3BoldRegular where queryItemSuggested takes Body2Regular.
	 */
	@Stable
	override val searchQueryItemTyped: TextStyle = tokens.Body3Bold
	@Stable
	override val searchQueryItemSuggested: TextStyle = tokens.Body3BoldRegular
	/**
	 * Markdown headings step down through Body1BoldRegular, Body1Regular, Body2Regular and
	 * Body3Regular. Headings 2 and 3 share one token, and headings 4 and 5 share Body2Regular with
	 * paragraphs and list items, so those levels render alike.
	 */
	@Stable
	override val markdownHeading1: TextStyle = tokens.Body1BoldRegular
	@Stable
	override val markdownHeading2: TextStyle = tokens.Body1Regular
	@Stable
	override val markdownHeading3: TextStyle = tokens.Body1Regular
	@Stable
	override val markdownHeading4: TextStyle = tokens.Body2Regular
	@Stable
	override val markdownHeading5: TextStyle = tokens.Body2Regular
	@Stable
	override val markdownHeading6: TextStyle = tokens.Body3Regular
	@Stable
	override val markdownParagraph: TextStyle = tokens.Body2Regular
	@Stable
	override val markdownListItem: TextStyle = tokens.Body2Regular
}
