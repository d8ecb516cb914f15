package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.typography.LdFont

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.Stable
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

fun getFontFamily(fontFamily: String): FontFamily =
    when {
        // Matching is case-sensitive, and unmatched names fall back to roboto.
        fontFamily.contains("Roboto", false) -> LdFont.roboto
        fontFamily.contains("Gotham", false) -> LdFont.gotham
        fontFamily.contains("Noir", false) -> LdFont.noir
        else -> LdFont.roboto
    }

fun getFontWeight(fontWeight: String): FontWeight = when {
    fontWeight.contains("Regular") -> FontWeight.Normal
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Semi Bold Italic") -> FontWeight.SemiBold
    fontWeight.contains("SemiBold") or fontWeight.contains("Semi Bold") -> FontWeight.SemiBold
    // This is checked before Bold, so "Bold Italic" yields Normal, not Bold.
    fontWeight.contains("Italic") -> FontWeight.Normal
    fontWeight.contains("Medium") -> FontWeight.Medium
    fontWeight.contains("Bold") -> FontWeight.Bold
    else -> FontWeight.Normal
}

// 1 marks an italic style, 0 a normal one
fun getFontStyle(fontWeight: String): Int = when {
    fontWeight.contains("Regular") -> 0
    // Regular is checked first, so "Regular Italic" gives 0.
    fontWeight.contains("SemiBold Italic") or fontWeight.contains("Italic") -> 1
    else -> 0
}

fun getTextDecoration(textDecoration: String): TextDecoration = when {
    // Matching is case-sensitive, and "none" wins over any other token in the same string.
    textDecoration.contains("none", false) -> TextDecoration.None
    textDecoration.contains("underline") -> TextDecoration.Underline
    textDecoration.contains("line-through") -> TextDecoration.LineThrough
    else -> TextDecoration.None
}

/**
 * Typography class for Android, conforms to LdTypographyThemeV2
 */
class JfTypographyV2(typographyData: JfTypographyV2Data = JfTypographyV2Data()) : LdTypographyThemeV2 {
	@Stable
	override val navTabText: TextStyle = typographyData.navTabText.toTextStyle()
	@Stable
	override val navChipText: TextStyle = typographyData.navChipText.toTextStyle()
	@Stable
	override val swapAndSaveCurrentHeadline: TextStyle = typographyData.swapAndSaveCurrentHeadline.toTextStyle()
	@Stable
	override val swapAndSavePrice: TextStyle = typographyData.swapAndSavePrice.toTextStyle()
	@Stable
	override val swapAndSaveProductName: TextStyle = typographyData.swapAndSaveProductName.toTextStyle()
	@Stable
	override val swapAndSaveSavingsHeadline: TextStyle = typographyData.swapAndSaveSavingsHeadline.toTextStyle()
	@Stable
	override val swapAndSaveSubcopy: TextStyle = typographyData.swapAndSaveSubcopy.toTextStyle()
	@Stable
	override val storeIdentifierStoreName: TextStyle = typographyData.storeIdentifierStoreName.toTextStyle()
	@Stable
	override val starRatingReviewText: TextStyle = typographyData.starRatingReviewText.toTextStyle()
	@Stable
	override val starRatingLargeReviewText: TextStyle = typographyData.starRatingLargeReviewText.toTextStyle()
	@Stable
	override val snackbarBody: TextStyle = typographyData.snackbarBody.toTextStyle()
	@Stable
	override val shoppingListItemRewardTextActive: TextStyle = typographyData.shoppingListItemRewardTextActive.toTextStyle()
	/**
	 * The expired reward text differs from the active one only by using the Underline variant
	 * instead of Body5Regular.
	 */
	@Stable
	override val shoppingListItemRewardTextExpired: TextStyle = typographyData.shoppingListItemRewardTextExpired.toTextStyle()
	@Stable
	override val shoppingListItemName: TextStyle = typographyData.shoppingListItemName.toTextStyle()
	@Stable
	override val shoppingListItemSubcopy: TextStyle = typographyData.shoppingListItemSubcopy.toTextStyle()
	@Stable
	override val shoppingListItemBrand: TextStyle = typographyData.shoppingListItemBrand.toTextStyle()
	@Stable
	override val shoppingListItemCurrentPrice: TextStyle = typographyData.shoppingListItemCurrentPrice.toTextStyle()
	@Stable
	override val shoppingListItemCurrentPriceExpired: TextStyle = typographyData.shoppingListItemCurrentPriceExpired.toTextStyle()
	/**
	 * The checked item name uses the strike-through variant of Body2, while the unchecked name
	 * uses Body2Regular. Checking an item therefore adds a line without changing the style's size
	 * token.
	 */
	@Stable
	override val shoppingListItemNameChecked: TextStyle = typographyData.shoppingListItemNameChecked.toTextStyle()
	@Stable
	override val sheetHeaderTitle: TextStyle = typographyData.sheetHeaderTitle.toTextStyle()
	@Stable
	override val queryItemTyped: TextStyle = typographyData.queryItemTyped.toTextStyle()
	@Stable
	override val queryItemSuggested: TextStyle = typographyData.queryItemSuggested.toTextStyle()
	@Stable
	override val progressStampNumberText: TextStyle = typographyData.progressStampNumberText.toTextStyle()
	@Stable
	override val progressStampText: TextStyle = typographyData.progressStampText.toTextStyle()
	@Stable
	override val progressBarText: TextStyle = typographyData.progressBarText.toTextStyle()
	@Stable
	override val productTitleBrandText: TextStyle = typographyData.productTitleBrandText.toTextStyle()
	@Stable
	override val productTitleBrandTextInactive: TextStyle = typographyData.productTitleBrandTextInactive.toTextStyle()
	@Stable
	override val productTileTitle: TextStyle = typographyData.productTileTitle.toTextStyle()
	@Stable
	override val productTilePackageSize: TextStyle = typographyData.productTilePackageSize.toTextStyle()
	@Stable
	override val productTilePcoCallout: TextStyle = typographyData.productTilePcoCallout.toTextStyle()
	@Stable
	override val productTileBrandText: TextStyle = typographyData.productTileBrandText.toTextStyle()
	@Stable
	override val productTileMemberPrice: TextStyle = typographyData.productTileMemberPrice.toTextStyle()
	@Stable
	override val productTileAddOnText: TextStyle = typographyData.productTileAddOnText.toTextStyle()
	@Stable
	override val productTileRecipientTitle: TextStyle = typographyData.productTileRecipientTitle.toTextStyle()
	@Stable
	override val productTileRecipientBody: TextStyle = typographyData.productTileRecipientBody.toTextStyle()
	@Stable
	override val productTileFrameBadgeText: TextStyle = typographyData.productTileFrameBadgeText.toTextStyle()
	@Stable
	override val priceText: TextStyle = typographyData.priceText.toTextStyle()
	@Stable
	override val priceTextSmall: TextStyle = typographyData.priceTextSmall.toTextStyle()
	@Stable
	override val priceTextXSmallDeem: TextStyle = typographyData.priceTextXSmallDeem.toTextStyle()
	@Stable
	override val priceTextXSmall: TextStyle = typographyData.priceTextXSmall.toTextStyle()
	@Stable
	override val priceBigDeal: TextStyle = typographyData.priceBigDeal.toTextStyle()
	@Stable
	override val priceWasText: TextStyle = typographyData.priceWasText.toTextStyle()
	/**
	 * priceText, priceTextPrimary and priceTextSecondary all read Body1BoldRegular.
	 * priceWasTextPrimary and priceWasTextSecondary both read Body4Strike. Primary and secondary
	 * therefore render alike until their tokens differ.
	 */
	@Stable
	override val priceTextPrimary: TextStyle = typographyData.priceTextPrimary.toTextStyle()
	@Stable
	override val priceWasTextPrimary: TextStyle = typographyData.priceWasTextPrimary.toTextStyle()
	@Stable
	override val priceDescriptor: TextStyle = typographyData.priceDescriptor.toTextStyle()
	@Stable
	override val priceTextSecondary: TextStyle = typographyData.priceTextSecondary.toTextStyle()
	@Stable
	override val priceWasTextSecondary: TextStyle = typographyData.priceWasTextSecondary.toTextStyle()
	@Stable
	override val priceInfoTitle: TextStyle = typographyData.priceInfoTitle.toTextStyle()
	@Stable
	override val priceInfoSubtitle: TextStyle = typographyData.priceInfoSubtitle.toTextStyle()
	@Stable
	override val priceInfoDetails: TextStyle = typographyData.priceInfoDetails.toTextStyle()
	@Stable
	override val priceCtaText: TextStyle = typographyData.priceCtaText.toTextStyle()
	@Stable
	override val priceUnitText: TextStyle = typographyData.priceUnitText.toTextStyle()
	@Stable
	override val priceWasTextSmall: TextStyle = typographyData.priceWasTextSmall.toTextStyle()
	@Stable
	override val priceWasTextXSmall: TextStyle = typographyData.priceWasTextXSmall.toTextStyle()
	@Stable
	override val pcoBasePointsText: TextStyle = typographyData.pcoBasePointsText.toTextStyle()
	@Stable
	override val orderSummaryDefault: TextStyle = typographyData.orderSummaryDefault.toTextStyle()
	@Stable
	override val orderSummarySmall: TextStyle = typographyData.orderSummarySmall.toTextStyle()
	@Stable
	override val orderSummaryBold: TextStyle = typographyData.orderSummaryBold.toTextStyle()
	@Stable
	override val orderSummaryWasPrice: TextStyle = typographyData.orderSummaryWasPrice.toTextStyle()
	@Stable
	override val offerTileHeaderText: TextStyle = typographyData.offerTileHeaderText.toTextStyle()
	@Stable
	override val offerTileRewardText: TextStyle = typographyData.offerTileRewardText.toTextStyle()
	@Stable
	override val offerTileTitleText: TextStyle = typographyData.offerTileTitleText.toTextStyle()
	@Stable
	override val offerTileQualificationText: TextStyle = typographyData.offerTileQualificationText.toTextStyle()
	@Stable
	override val offerTileSubcopyText: TextStyle = typographyData.offerTileSubcopyText.toTextStyle()
	@Stable
	override val offerTileLink: TextStyle = typographyData.offerTileLink.toTextStyle()
	@Stable
	override val offerTileProductText: TextStyle = typographyData.offerTileProductText.toTextStyle()
	@Stable
	override val offerTileImageErrorText: TextStyle = typographyData.offerTileImageErrorText.toTextStyle()
	@Stable
	override val offerTileInternalLink: TextStyle = typographyData.offerTileInternalLink.toTextStyle()
	@Stable
	override val offerTileRewardTextWas: TextStyle = typographyData.offerTileRewardTextWas.toTextStyle()
	@Stable
	override val menutileLabelDefault: TextStyle = typographyData.menutileLabelDefault.toTextStyle()
	@Stable
	override val imageGalleryZoomHeadlineText: TextStyle = typographyData.imageGalleryZoomHeadlineText.toTextStyle()
	@Stable
	override val imageGalleryZoomCaptionText: TextStyle = typographyData.imageGalleryZoomCaptionText.toTextStyle()
	@Stable
	override val iconButtonDefaultText: TextStyle = typographyData.iconButtonDefaultText.toTextStyle()
	@Stable
	override val fulfillmentBodyText: TextStyle = typographyData.fulfillmentBodyText.toTextStyle()
	@Stable
	override val fulfillmentBodyTextEmphasized: TextStyle = typographyData.fulfillmentBodyTextEmphasized.toTextStyle()
	@Stable
	override val fulfillmentHeadlineText: TextStyle = typographyData.fulfillmentHeadlineText.toTextStyle()
	@Stable
	override val fulfillmentDisclaimerText: TextStyle = typographyData.fulfillmentDisclaimerText.toTextStyle()
	@Stable
	override val formLabelText: TextStyle = typographyData.formLabelText.toTextStyle()
	@Stable
	override val formLabelTextSm: TextStyle = typographyData.formLabelTextSm.toTextStyle()
	@Stable
	override val formInputText: TextStyle = typographyData.formInputText.toTextStyle()
	@Stable
	override val formHelperText: TextStyle = typographyData.formHelperText.toTextStyle()
	@Stable
	override val formErrorText: TextStyle = typographyData.formErrorText.toTextStyle()
	@Stable
	override val filtersLabelDefault: TextStyle = typographyData.filtersLabelDefault.toTextStyle()
	@Stable
	override val filterGroupLink: TextStyle = typographyData.filterGroupLink.toTextStyle()
	@Stable
	override val dialogTitle: TextStyle = typographyData.dialogTitle.toTextStyle()
	@Stable
	override val dialogBody: TextStyle = typographyData.dialogBody.toTextStyle()
	@Stable
	override val controlLabel: TextStyle = typographyData.controlLabel.toTextStyle()
	@Stable
	override val cardVerticalTitle: TextStyle = typographyData.cardVerticalTitle.toTextStyle()
	@Stable
	override val cardVerticalBody: TextStyle = typographyData.cardVerticalBody.toTextStyle()
	/**
	 * This is the first interface member in the file. The card properties above it are not part of
	 * LdTypographyThemeV2.
	 */
	@Stable
	override val cardHorizontalTitle: TextStyle = typographyData.cardHorizontalTitle.toTextStyle()
	@Stable
	override val cardHorizontalBody: TextStyle = typographyData.cardHorizontalBody.toTextStyle()
	@Stable
	override val cardLink: TextStyle = typographyData.cardLink.toTextStyle()
	@Stable
	override val cardCtaText: TextStyle = typographyData.cardCtaText.toTextStyle()
	@Stable
	override val cardMiniInfoTitle: TextStyle = typographyData.cardMiniInfoTitle.toTextStyle()
	@Stable
	override val cardInfoTitle: TextStyle = typographyData.cardInfoTitle.toTextStyle()
	@Stable
	override val cardInfoSubTitle: TextStyle = typographyData.cardInfoSubTitle.toTextStyle()
	@Stable
	override val cardInfoBody: TextStyle = typographyData.cardInfoBody.toTextStyle()
	@Stable
	override val cardInfoDisclaimer: TextStyle = typographyData.cardInfoDisclaimer.toTextStyle()
	@Stable
	override val cardMiniInfoBody: TextStyle = typographyData.cardMiniInfoBody.toTextStyle()
	@Stable
	override val cardInfoCtaText: TextStyle = typographyData.cardInfoCtaText.toTextStyle()
	@Stable
	override val canvasHeaderText: TextStyle = typographyData.canvasHeaderText.toTextStyle()
	@Stable
	override val canvasHeaderCountdownText: TextStyle = typographyData.canvasHeaderCountdownText.toTextStyle()
	@Stable
	override val buttonText: TextStyle = typographyData.buttonText.toTextStyle()
	@Stable
	override val buttonUtilityText: TextStyle = typographyData.buttonUtilityText.toTextStyle()
	@Stable
	override val menuButtonText: TextStyle = typographyData.menuButtonText.toTextStyle()
	@Stable
	override val buttonViewAllText: TextStyle = typographyData.buttonViewAllText.toTextStyle()
	@Stable
	override val tableEmphasizedText: TextStyle = typographyData.tableEmphasizedText.toTextStyle()
	@Stable
	override val tableDefaultText: TextStyle = typographyData.tableDefaultText.toTextStyle()
	/**
	 * bannerTitleSmall and bannerBodySmall use the same tokens as bannerTitle and bannerBody
	 * further down. They are independent members, so a token change must be made on both to keep
	 * them matched.
	 */
	@Stable
	override val bannerTitleSmall: TextStyle = typographyData.bannerTitleSmall.toTextStyle()
	@Stable
	override val bannerBodySmall: TextStyle = typographyData.bannerBodySmall.toTextStyle()
	@Stable
	override val bannerTitleLarge: TextStyle = typographyData.bannerTitleLarge.toTextStyle()
	@Stable
	override val bannerBodyLarge: TextStyle = typographyData.bannerBodyLarge.toTextStyle()
	@Stable
	override val bannerSuperheadline: TextStyle = typographyData.bannerSuperheadline.toTextStyle()
	/**
	 * badgeText and badgeBadgeText both use Body6Bold. The interface member badgeDealText is also
	 * Body6Bold, but dealBadgeText below is Body6Regular, so a deal badge's weight depends on
	 * which member a caller reads.
	 */
	@Stable
	override val badgeText: TextStyle = typographyData.badgeText.toTextStyle()
	@Stable
	override val dealBadgeText: TextStyle = typographyData.dealBadgeText.toTextStyle()
	@Stable
	override val alertTitle: TextStyle = typographyData.alertTitle.toTextStyle()
	@Stable
	override val alertBody: TextStyle = typographyData.alertBody.toTextStyle()
	@Stable
	override val alertLink: TextStyle = typographyData.alertLink.toTextStyle()
	@Stable
	override val actionSheetOfferQualificationText: TextStyle = typographyData.actionSheetOfferQualificationText.toTextStyle()
	@Stable
	override val actionSheetActionText: TextStyle = typographyData.actionSheetActionText.toTextStyle()
	@Stable
	override val actionSheetOfferRewardText: TextStyle = typographyData.actionSheetOfferRewardText.toTextStyle()
	@Stable
	override val actionSheetText: TextStyle = typographyData.actionSheetText.toTextStyle()
	@Stable
	override val actionSheetLink: TextStyle = typographyData.actionSheetLink.toTextStyle()
	@Stable
	override val accordionTitleText: TextStyle = typographyData.accordionTitleText.toTextStyle()
	@Stable
	override val accordionBodyText: TextStyle = typographyData.accordionBodyText.toTextStyle()
	@Stable
	override val atlDetailText: TextStyle = typographyData.atlDetailText.toTextStyle()
	@Stable
	override val atlText: TextStyle = typographyData.atlText.toTextStyle()
	@Stable
	override val atcQuantityText: TextStyle = typographyData.atcQuantityText.toTextStyle()
	@Stable
	override val atcFullQuantityText: TextStyle = typographyData.atcFullQuantityText.toTextStyle()
	@Stable
	override val badgeBadgeText: TextStyle = typographyData.badgeBadgeText.toTextStyle()
	@Stable
	override val badgeDealText: TextStyle = typographyData.badgeDealText.toTextStyle()
	/**
	 * alertTitleText, alertBodyText and alertLinkText are interface members separate from
	 * alertTitle, alertBody and alertLink above. They read other tokens: Body1Bold, Body3 and
	 * Body3Bold, against Body1BoldRegular, Body3Regular and Body3BoldUnderline. Editing one set
	 * leaves the other as it is.
	 */
	@Stable
	override val alertTitleText: TextStyle = typographyData.alertTitleText.toTextStyle()
	@Stable
	override val alertBodyText: TextStyle = typographyData.alertBodyText.toTextStyle()
	@Stable
	override val alertLinkText: TextStyle = typographyData.alertLinkText.toTextStyle()
	@Stable
	override val appBarSearchPlaceholder: TextStyle = typographyData.appBarSearchPlaceholder.toTextStyle()
	@Stable
	override val appBarPageTitle: TextStyle = typographyData.appBarPageTitle.toTextStyle()
	@Stable
	override val appBarCartNumber: TextStyle = typographyData.appBarCartNumber.toTextStyle()
	@Stable
	override val appBarOffersLoaded: TextStyle = typographyData.appBarOffersLoaded.toTextStyle()
	@Stable
	override val appBarPointsBalanceText: TextStyle = typographyData.appBarPointsBalanceText.toTextStyle()
	@Stable
	override val appBarPointsBalanceErrorText: TextStyle = typographyData.appBarPointsBalanceErrorText.toTextStyle()
	@Stable
	override val appBarPointsBalanceNumber: TextStyle = typographyData.appBarPointsBalanceNumber.toTextStyle()
	@Stable
	override val appBarPointsBalance: TextStyle = typographyData.appBarPointsBalance.toTextStyle()
	@Stable
	override val appBarRedeemableValue: TextStyle = typographyData.appBarRedeemableValue.toTextStyle()
	@Stable
	override val bannerTitle: TextStyle = typographyData.bannerTitle.toTextStyle()
	@Stable
	override val bannerBody: TextStyle = typographyData.bannerBody.toTextStyle()
	/**
	 * buttonButtonText and buttonMenuButtonText repeat the tokens of buttonText and
	 * menuButtonText. Each pair is independent, so keep them in step by hand.
	 */
	@Stable
	override val buttonButtonText: TextStyle = typographyData.buttonButtonText.toTextStyle()
	@Stable
	override val buttonMenuButtonText: TextStyle = typographyData.buttonMenuButtonText.toTextStyle()
	@Stable
	override val offerTileExpiryText: TextStyle = typographyData.offerTileExpiryText.toTextStyle()
	/**
	 * productTileTitleText, productTilePackageSizeText and productTilePcoCalloutText repeat the
	 * Body5Regular of productTileTitle, productTilePackageSize and productTilePcoCallout. Changing
	 * one member of a pair doesn't change the other.
	 */
	@Stable
	override val productTileTitleText: TextStyle = typographyData.productTileTitleText.toTextStyle()
	@Stable
	override val productTilePackageSizeText: TextStyle = typographyData.productTilePackageSizeText.toTextStyle()
	@Stable
	override val productTilePriceText: TextStyle = typographyData.productTilePriceText.toTextStyle()
	@Stable
	override val productTileWasPriceText: TextStyle = typographyData.productTileWasPriceText.toTextStyle()
	@Stable
	override val productTilePcoCalloutText: TextStyle = typographyData.productTilePcoCalloutText.toTextStyle()
	@Stable
	override val headlineRegular: TextStyle = typographyData.headlineRegular.toTextStyle()
	@Stable
	override val headlineUnderline: TextStyle = typographyData.headlineUnderline.toTextStyle()
	@Stable
	override val headlineStrikethrough: TextStyle = typographyData.headlineStrikethrough.toTextStyle()
	@Stable
	override val headlineItalic: TextStyle = typographyData.headlineItalic.toTextStyle()
	@Stable
	override val largeTitleRegular: TextStyle = typographyData.largeTitleRegular.toTextStyle()
	@Stable
	override val largeTitleUnderline: TextStyle = typographyData.largeTitleUnderline.toTextStyle()
	@Stable
	override val largeTitleStrikethrough: TextStyle = typographyData.largeTitleStrikethrough.toTextStyle()
	@Stable
	override val largeTitleItalic: TextStyle = typographyData.largeTitleItalic.toTextStyle()
	@Stable
	override val title1Regular: TextStyle = typographyData.title1Regular.toTextStyle()
	@Stable
	override val title1Underline: TextStyle = typographyData.title1Underline.toTextStyle()
	@Stable
	override val title1Strikethrough: TextStyle = typographyData.title1Strikethrough.toTextStyle()
	@Stable
	override val title1Italic: TextStyle = typographyData.title1Italic.toTextStyle()
	@Stable
	override val title2Regular: TextStyle = typographyData.title2Regular.toTextStyle()
	@Stable
	override val title2Underline: TextStyle = typographyData.title2Underline.toTextStyle()
	@Stable
	override val title2Strikethrough: TextStyle = typographyData.title2Strikethrough.toTextStyle()
	@Stable
	override val title2Italic: TextStyle = typographyData.title2Italic.toTextStyle()
	@Stable
	override val title3Regular: TextStyle = typographyData.title3Regular.toTextStyle()
	@Stable
	override val title3Underline: TextStyle = typographyData.title3Underline.toTextStyle()
	@Stable
	override val title3Strikethrough: TextStyle = typographyData.title3Strikethrough.toTextStyle()
	@Stable
	override val title3Italic: TextStyle = typographyData.title3Italic.toTextStyle()
	/**
	 * This block overrides Body1 to Body5 in both weights and all four decorations: 5 × 2 × 4 = 40
	 * properties. Each property ending in "Strikethrough" reads a token spelled "StrikeThrough".
	 */
	@Stable
	override val body1BoldRegular: TextStyle = typographyData.body1BoldRegular.toTextStyle()
	@Stable
	override val body1BoldUnderline: TextStyle = typographyData.body1BoldUnderline.toTextStyle()
	@Stable
	override val body1BoldStrikethrough: TextStyle = typographyData.body1BoldStrikethrough.toTextStyle()
	@Stable
	override val body1BoldItalic: TextStyle = typographyData.body1BoldItalic.toTextStyle()
	@Stable
	override val body1RegularRegular: TextStyle = typographyData.body1RegularRegular.toTextStyle()
	@Stable
	override val body1RegularUnderline: TextStyle = typographyData.body1RegularUnderline.toTextStyle()
	@Stable
	override val body1RegularStrikethrough: TextStyle = typographyData.body1RegularStrikethrough.toTextStyle()
	@Stable
	override val body1RegularItalic: TextStyle = typographyData.body1RegularItalic.toTextStyle()
	@Stable
	override val body2BoldRegular: TextStyle = typographyData.body2BoldRegular.toTextStyle()
	@Stable
	override val body2BoldUnderline: TextStyle = typographyData.body2BoldUnderline.toTextStyle()
	@Stable
	override val body2BoldStrikethrough: TextStyle = typographyData.body2BoldStrikethrough.toTextStyle()
	@Stable
	override val body2BoldItalic: TextStyle = typographyData.body2BoldItalic.toTextStyle()
	@Stable
	override val body2RegularRegular: TextStyle = typographyData.body2RegularRegular.toTextStyle()
	@Stable
	override val body2RegularUnderline: TextStyle = typographyData.body2RegularUnderline.toTextStyle()
	@Stable
	override val body2RegularStrikethrough: TextStyle = typographyData.body2RegularStrikethrough.toTextStyle()
	@Stable
	override val body2RegularItalic: TextStyle = typographyData.body2RegularItalic.toTextStyle()
	@Stable
	override val body3BoldRegular: TextStyle = typographyData.body3BoldRegular.toTextStyle()
	@Stable
	override val body3BoldUnderline: TextStyle = typographyData.body3BoldUnderline.toTextStyle()
	@Stable
	override val body3BoldStrikethrough: TextStyle = typographyData.body3BoldStrikethrough.toTextStyle()
	@Stable
	override val body3BoldItalic: TextStyle = typographyData.body3BoldItalic.toTextStyle()
	@Stable
	override val body3RegularRegular: TextStyle = typographyData.body3RegularRegular.toTextStyle()
	@Stable
	override val body3RegularUnderline: TextStyle = typographyData.body3RegularUnderline.toTextStyle()
	@Stable
	override val body3RegularStrikethrough: TextStyle = typographyData.body3RegularStrikethrough.toTextStyle()
	@Stable
	override val body3RegularItalic: TextStyle = typographyData.body3RegularItalic.toTextStyle()
	@Stable
	override val body4RegularRegular: TextStyle = typographyData.body4RegularRegular.toTextStyle()
	@Stable
	override val body4RegularUnderline: TextStyle = typographyData.body4RegularUnderline.toTextStyle()
	@Stable
	override val body4RegularStrikethrough: TextStyle = typographyData.body4RegularStrikethrough.toTextStyle()
	@Stable
	override val body4RegularItalic: TextStyle = typographyData.body4RegularItalic.toTextStyle()
	@Stable
	override val body4BoldRegular: TextStyle = typographyData.body4BoldRegular.toTextStyle()
	@Stable
	override val body4BoldUnderline: TextStyle = typographyData.body4BoldUnderline.toTextStyle()
	@Stable
	override val body4BoldStrikethrough: TextStyle = typographyData.body4BoldStrikethrough.toTextStyle()
	@Stable
	override val body4BoldItalic: TextStyle = typographyData.body4BoldItalic.toTextStyle()
	@Stable
	override val body5RegularRegular: TextStyle = typographyData.body5RegularRegular.toTextStyle()
	@Stable
	override val body5RegularUnderline: TextStyle = typographyData.body5RegularUnderline.toTextStyle()
	@Stable
	override val body5RegularStrikethrough: TextStyle = typographyData.body5RegularStrikethrough.toTextStyle()
	@Stable
	override val body5RegularItalic: TextStyle = typographyData.body5RegularItalic.toTextStyle()
	@Stable
	override val body5BoldRegular: TextStyle = typographyData.body5BoldRegular.toTextStyle()
	@Stable
	override val body5BoldUnderline: TextStyle = typographyData.body5BoldUnderline.toTextStyle()
	@Stable
	override val body5BoldStrikethrough: TextStyle = typographyData.body5BoldStrikethrough.toTextStyle()
	@Stable
	override val body5BoldItalic: TextStyle = typographyData.body5BoldItalic.toTextStyle()
	/**
	 * Body6 Regular variants add 4 more interface overrides. The Body6 Bold four come further
	 * down, making 48 body overrides in all.
	 */
	@Stable
	override val body6RegularRegular: TextStyle = typographyData.body6RegularRegular.toTextStyle()
	@Stable
	override val body6RegularUnderline: TextStyle = typographyData.body6RegularUnderline.toTextStyle()
	@Stable
	override val body6RegularStrikethrough: TextStyle = typographyData.body6RegularStrikethrough.toTextStyle()
	@Stable
	override val body6RegularItalic: TextStyle = typographyData.body6RegularItalic.toTextStyle()
	@Stable
	override val linkLink01: TextStyle = typographyData.linkLink01.toTextStyle()
	@Stable
	override val linkLink02: TextStyle = typographyData.linkLink02.toTextStyle()
	@Stable
	override val linkLink03: TextStyle = typographyData.linkLink03.toTextStyle()
	@Stable
	override val starRatingText: TextStyle = typographyData.starRatingText.toTextStyle()
	@Stable
	override val starRatingLargeText: TextStyle = typographyData.starRatingLargeText.toTextStyle()
	/**
	 * These complete the Body6 Bold set. Sitting apart from the Body6 Regular variants changes
	 * nothing, since order has no effect.
	 */
	@Stable
	override val body6BoldRegular: TextStyle = typographyData.body6BoldRegular.toTextStyle()
	@Stable
	override val body6BoldItalic: TextStyle = typographyData.body6BoldItalic.toTextStyle()
	@Stable
	override val body6BoldStrikethrough: TextStyle = typographyData.body6BoldStrikethrough.toTextStyle()
	@Stable
	override val body6BoldUnderline: TextStyle = typographyData.body6BoldUnderline.toTextStyle()
	/**
	 * searchQueryItemTyped matches queryItemTyped with Body3Bold. searchQueryItemSuggested uses
	 * Body3BoldRegular while queryItemSuggested uses Body2Regular, so the two suggested styles are
	 * not interchangeable.
	 */
	@Stable
	override val searchQueryItemTyped: TextStyle = typographyData.searchQueryItemTyped.toTextStyle()
	@Stable
	override val searchQueryItemSuggested: TextStyle = typographyData.searchQueryItemSuggested.toTextStyle()
	@Stable
	override val markdownHeading1: TextStyle = typographyData.markdownHeading1.toTextStyle()
	/**
	 * Heading levels 2 and 3 share Body1Regular, and levels 4 and 5 share Body2Regular, so each
	 * pair renders the same until their tokens differ.
	 */
	@Stable
	override val markdownHeading2: TextStyle = typographyData.markdownHeading2.toTextStyle()
	@Stable
	override val markdownHeading3: TextStyle = typographyData.markdownHeading3.toTextStyle()
	@Stable
	override val markdownHeading4: TextStyle = typographyData.markdownHeading4.toTextStyle()
	@Stable
	override val markdownHeading5: TextStyle = typographyData.markdownHeading5.toTextStyle()
	@Stable
	override val markdownHeading6: TextStyle = typographyData.markdownHeading6.toTextStyle()
	/**
	 * Paragraphs and list items use Body2Regular, the same token as heading levels 4 and 5.
	 */
	@Stable
	override val markdownParagraph: TextStyle = typographyData.markdownParagraph.toTextStyle()
	@Stable
	override val markdownListItem: TextStyle = typographyData.markdownListItem.toTextStyle()
}

private fun JfTextStyleData.toTextStyle(): TextStyle = TextStyle(
    fontFamily = getFontFamily(fontFamily),
    fontWeight = getFontWeight(fontWeight),
    fontStyle = FontStyle(getFontStyle(fontWeight)),
    fontSize = fontSize.sp,
    lineHeight = lineHeight.sp,
    letterSpacing = letterSpacing.sp,
    textDecoration = getTextDecoration(textDecoration)
)
