package com.allelin.sdui.sdk.theme.generated.pcx

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.allelin.sdui.sdk.theme.typography.LdFont
import com.allelin.sdui.sdk.theme.generated.theme.LdTypographyThemeV2
import androidx.compose.ui.text.TextStyle

/**
 * The match is a case-sensitive prefix, so "Gotham Book" gives gotham. Any unmatched name falls
 * back to roboto.
 */
fun getFontFamily(fontFamily: String): androidx.compose.ui.text.font.FontFamily = when {
    fontFamily.startsWith("Roboto") -> LdFont.roboto
    fontFamily.startsWith("Gotham") -> LdFont.gotham
    fontFamily.startsWith("Noir") -> LdFont.noir
    else -> LdFont.roboto
}

/**
 * Every italic variant still maps to a weight. For example, "Semi Bold Italic" gives SemiBold.
 * Unmatched strings give Normal.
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
 * Only the "SemiBold Italic" and "Italic" prefixes give Italic. Everything else gives Normal.
 */
fun getFontStyle(fontWeight: String): FontStyle = when {
    fontWeight.startsWith("Regular") -> FontStyle.Normal
    fontWeight.startsWith("SemiBold Italic") -> FontStyle.Italic
    fontWeight.startsWith("Italic") -> FontStyle.Italic
    else -> FontStyle.Normal
}

/**
 * The keywords must be lowercase. Unmatched values give None.
 */
fun getTextDecoration(textDecoration: String): TextDecoration = when {
    textDecoration.startsWith("none") -> TextDecoration.None
    textDecoration.startsWith("underline") -> TextDecoration.Underline
    textDecoration.startsWith("line-through") -> TextDecoration.LineThrough
    else -> TextDecoration.None
}

// Every style is built from the given design tokens.
class PcxTypographyV2(typographyData: PcxTypographyV2Data = PcxTypographyV2Data()) : LdTypographyThemeV2 {
    /**
     * All properties are vals with initializers, so every style, the private ones too, is built
     * once when the instance is constructed and then kept. To read different tokens, build a new
     * instance instead of changing this one. No initializer reads another property of this class,
     * so declaration order does not change any result. Passing a tokens object other than the
     * BaseTokensV2 default reuses this whole mapping with other sizes and faces.
     */
    override val navTabText: TextStyle = typographyData.navTabText.toTextStyle()
    override val navChipText: TextStyle = typographyData.navChipText.toTextStyle()
    override val swapAndSaveCurrentHeadline: TextStyle = typographyData.swapAndSaveCurrentHeadline.toTextStyle()
    override val swapAndSavePrice: TextStyle = typographyData.swapAndSavePrice.toTextStyle()
    override val swapAndSaveProductName: TextStyle = typographyData.swapAndSaveProductName.toTextStyle()
    override val swapAndSaveSavingsHeadline: TextStyle = typographyData.swapAndSaveSavingsHeadline.toTextStyle()
    override val swapAndSaveSubcopy: TextStyle = typographyData.swapAndSaveSubcopy.toTextStyle()
    override val storeIdentifierStoreName: TextStyle = typographyData.storeIdentifierStoreName.toTextStyle()
    override val starRatingReviewText: TextStyle = typographyData.starRatingReviewText.toTextStyle()
    override val starRatingLargeReviewText: TextStyle = typographyData.starRatingLargeReviewText.toTextStyle()
    override val snackbarBody: TextStyle = typographyData.snackbarBody.toTextStyle()
    override val shoppingListItemRewardTextActive: TextStyle = typographyData.shoppingListItemRewardTextActive.toTextStyle()
    override val shoppingListItemRewardTextExpired: TextStyle = typographyData.shoppingListItemRewardTextExpired.toTextStyle()
    override val shoppingListItemName: TextStyle = typographyData.shoppingListItemName.toTextStyle()
    override val shoppingListItemSubcopy: TextStyle = typographyData.shoppingListItemSubcopy.toTextStyle()
    override val shoppingListItemBrand: TextStyle = typographyData.shoppingListItemBrand.toTextStyle()
    override val shoppingListItemCurrentPrice: TextStyle = typographyData.shoppingListItemCurrentPrice.toTextStyle()
    /**
     * The expired price keeps the current price's size token, fontSmallSize, and only swaps bold
     * for strikethrough, so switching between the two does not change the text size.
     */
    override val shoppingListItemCurrentPriceExpired: TextStyle = typographyData.shoppingListItemCurrentPriceExpired.toTextStyle()
    /**
     * A checked item keeps the fontRegularSize of shoppingListItemName and only adds
     * strikethrough.
     */
    override val shoppingListItemNameChecked: TextStyle = typographyData.shoppingListItemNameChecked.toTextStyle()
    override val sheetHeaderTitle: TextStyle = typographyData.sheetHeaderTitle.toTextStyle()
    override val queryItemTyped: TextStyle = typographyData.queryItemTyped.toTextStyle()
    override val queryItemSuggested: TextStyle = typographyData.queryItemSuggested.toTextStyle()
    override val progressStampNumberText: TextStyle = typographyData.progressStampNumberText.toTextStyle()
    override val progressStampText: TextStyle = typographyData.progressStampText.toTextStyle()
    override val progressBarText: TextStyle = typographyData.progressBarText.toTextStyle()
    override val productTitleBrandText: TextStyle = typographyData.productTitleBrandText.toTextStyle()
    override val productTitleBrandTextInactive: TextStyle = typographyData.productTitleBrandTextInactive.toTextStyle()
    override val productTileTitle: TextStyle = typographyData.productTileTitle.toTextStyle()
    override val productTilePackageSize: TextStyle = typographyData.productTilePackageSize.toTextStyle()
    override val productTilePcoCallout: TextStyle = typographyData.productTilePcoCallout.toTextStyle()
    override val productTileBrandText: TextStyle = typographyData.productTileBrandText.toTextStyle()
    override val productTileMemberPrice: TextStyle = typographyData.productTileMemberPrice.toTextStyle()
    override val productTileAddOnText: TextStyle = typographyData.productTileAddOnText.toTextStyle()
    override val productTileRecipientTitle: TextStyle = typographyData.productTileRecipientTitle.toTextStyle()
    override val productTileRecipientBody: TextStyle = typographyData.productTileRecipientBody.toTextStyle()
    override val productTileFrameBadgeText: TextStyle = typographyData.productTileFrameBadgeText.toTextStyle()
    override val priceText: TextStyle = typographyData.priceText.toTextStyle()
    override val priceTextSmall: TextStyle = typographyData.priceTextSmall.toTextStyle()
    /**
     * The Deem and plain XSmall prices differ only in weight: regular here, bold on the next line,
     * both at fontPriceXSmallSize.
     */
    override val priceTextXSmallDeem: TextStyle = typographyData.priceTextXSmallDeem.toTextStyle()
    override val priceTextXSmall: TextStyle = typographyData.priceTextXSmall.toTextStyle()
    override val priceBigDeal: TextStyle = typographyData.priceBigDeal.toTextStyle()
    override val priceWasText: TextStyle = typographyData.priceWasText.toTextStyle()
    /**
     * The primary price pair repeats priceText and priceWasText: bold at fontProductPriceSize over
     * strikethrough at fontSmallSize.
     */
    override val priceTextPrimary: TextStyle = typographyData.priceTextPrimary.toTextStyle()
    override val priceWasTextPrimary: TextStyle = typographyData.priceWasTextPrimary.toTextStyle()
    override val priceDescriptor: TextStyle = typographyData.priceDescriptor.toTextStyle()
    override val priceTextSecondary: TextStyle = typographyData.priceTextSecondary.toTextStyle()
    /**
     * The secondary was-price sits one size token below its current price: fontXSmallSize here
     * against fontSmallSize for priceTextSecondary.
     */
    override val priceWasTextSecondary: TextStyle = typographyData.priceWasTextSecondary.toTextStyle()
    override val priceInfoTitle: TextStyle = typographyData.priceInfoTitle.toTextStyle()
    override val priceInfoSubtitle: TextStyle = typographyData.priceInfoSubtitle.toTextStyle()
    override val priceInfoDetails: TextStyle = typographyData.priceInfoDetails.toTextStyle()
    override val priceCtaText: TextStyle = typographyData.priceCtaText.toTextStyle()
    override val priceUnitText: TextStyle = typographyData.priceUnitText.toTextStyle()
    override val priceWasTextSmall: TextStyle = typographyData.priceWasTextSmall.toTextStyle()
    override val priceWasTextXSmall: TextStyle = typographyData.priceWasTextXSmall.toTextStyle()
    override val pcoBasePointsText: TextStyle = typographyData.pcoBasePointsText.toTextStyle()
    override val orderSummaryDefault: TextStyle = typographyData.orderSummaryDefault.toTextStyle()
    override val orderSummarySmall: TextStyle = typographyData.orderSummarySmall.toTextStyle()
    override val orderSummaryBold: TextStyle = typographyData.orderSummaryBold.toTextStyle()
    override val orderSummaryWasPrice: TextStyle = typographyData.orderSummaryWasPrice.toTextStyle()
    override val offerTileHeaderText: TextStyle = typographyData.offerTileHeaderText.toTextStyle()
    override val offerTileRewardText: TextStyle = typographyData.offerTileRewardText.toTextStyle()
    override val offerTileTitleText: TextStyle = typographyData.offerTileTitleText.toTextStyle()
    override val offerTileQualificationText: TextStyle = typographyData.offerTileQualificationText.toTextStyle()
    override val offerTileSubcopyText: TextStyle = typographyData.offerTileSubcopyText.toTextStyle()
    /**
     * offerTileLink uses the underline factory, while offerTileInternalLink below uses bold. Both
     * are at fontXSmallSize.
     */
    override val offerTileLink: TextStyle = typographyData.offerTileLink.toTextStyle()
    override val offerTileProductText: TextStyle = typographyData.offerTileProductText.toTextStyle()
    override val offerTileImageErrorText: TextStyle = typographyData.offerTileImageErrorText.toTextStyle()
    override val offerTileInternalLink: TextStyle = typographyData.offerTileInternalLink.toTextStyle()
    override val offerTileRewardTextWas: TextStyle = typographyData.offerTileRewardTextWas.toTextStyle()
    override val menutileLabelDefault: TextStyle = typographyData.menutileLabelDefault.toTextStyle()
    override val imageGalleryZoomHeadlineText: TextStyle = typographyData.imageGalleryZoomHeadlineText.toTextStyle()
    override val imageGalleryZoomCaptionText: TextStyle = typographyData.imageGalleryZoomCaptionText.toTextStyle()
    override val iconButtonDefaultText: TextStyle = typographyData.iconButtonDefaultText.toTextStyle()
    override val fulfillmentBodyText: TextStyle = typographyData.fulfillmentBodyText.toTextStyle()
    override val fulfillmentBodyTextEmphasized: TextStyle = typographyData.fulfillmentBodyTextEmphasized.toTextStyle()
    override val fulfillmentHeadlineText: TextStyle = typographyData.fulfillmentHeadlineText.toTextStyle()
    override val fulfillmentDisclaimerText: TextStyle = typographyData.fulfillmentDisclaimerText.toTextStyle()
    override val formLabelText: TextStyle = typographyData.formLabelText.toTextStyle()
    override val formLabelTextSm: TextStyle = typographyData.formLabelTextSm.toTextStyle()
    override val formInputText: TextStyle = typographyData.formInputText.toTextStyle()
    override val formHelperText: TextStyle = typographyData.formHelperText.toTextStyle()
    override val formErrorText: TextStyle = typographyData.formErrorText.toTextStyle()
    override val filtersLabelDefault: TextStyle = typographyData.filtersLabelDefault.toTextStyle()
    override val filterGroupLink: TextStyle = typographyData.filterGroupLink.toTextStyle()
    override val dialogTitle: TextStyle = typographyData.dialogTitle.toTextStyle()
    override val dialogBody: TextStyle = typographyData.dialogBody.toTextStyle()
    override val controlLabel: TextStyle = typographyData.controlLabel.toTextStyle()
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
    override val canvasHeaderText: TextStyle = typographyData.canvasHeaderText.toTextStyle()
    override val canvasHeaderCountdownText: TextStyle = typographyData.canvasHeaderCountdownText.toTextStyle()
    override val buttonText: TextStyle = typographyData.buttonText.toTextStyle()
    override val buttonUtilityText: TextStyle = typographyData.buttonUtilityText.toTextStyle()
    override val menuButtonText: TextStyle = typographyData.menuButtonText.toTextStyle()
    override val buttonViewAllText: TextStyle = typographyData.buttonViewAllText.toTextStyle()
    override val tableEmphasizedText: TextStyle = typographyData.tableEmphasizedText.toTextStyle()
    override val tableDefaultText: TextStyle = typographyData.tableDefaultText.toTextStyle()
    override val bannerTitleSmall: TextStyle = typographyData.bannerTitleSmall.toTextStyle()
    override val bannerBodySmall: TextStyle = typographyData.bannerBodySmall.toTextStyle()
    override val bannerTitleLarge: TextStyle = typographyData.bannerTitleLarge.toTextStyle()
    override val bannerBodyLarge: TextStyle = typographyData.bannerBodyLarge.toTextStyle()
    override val bannerSuperheadline: TextStyle = typographyData.bannerSuperheadline.toTextStyle()
    override val badgeText: TextStyle = typographyData.badgeText.toTextStyle()
    override val dealBadgeText: TextStyle = typographyData.dealBadgeText.toTextStyle()
    override val alertTitle: TextStyle = typographyData.alertTitle.toTextStyle()
    override val alertBody: TextStyle = typographyData.alertBody.toTextStyle()
    override val alertLink: TextStyle = typographyData.alertLink.toTextStyle()
    override val actionSheetOfferQualificationText: TextStyle = typographyData.actionSheetOfferQualificationText.toTextStyle()
    override val actionSheetActionText: TextStyle = typographyData.actionSheetActionText.toTextStyle()
    override val actionSheetOfferRewardText: TextStyle = typographyData.actionSheetOfferRewardText.toTextStyle()
    override val actionSheetText: TextStyle = typographyData.actionSheetText.toTextStyle()
    override val actionSheetLink: TextStyle = typographyData.actionSheetLink.toTextStyle()
    override val accordionTitleText: TextStyle = typographyData.accordionTitleText.toTextStyle()
    override val accordionBodyText: TextStyle = typographyData.accordionBodyText.toTextStyle()
    override val atlDetailText: TextStyle = typographyData.atlDetailText.toTextStyle()
    override val atlText: TextStyle = typographyData.atlText.toTextStyle()
    override val atcQuantityText: TextStyle = typographyData.atcQuantityText.toTextStyle()
    override val atcFullQuantityText: TextStyle = typographyData.atcFullQuantityText.toTextStyle()
    /**
     * badgeText, dealBadgeText and this style are all bold at fontXXSmallSize.
     */
    override val badgeDealText: TextStyle = typographyData.badgeDealText.toTextStyle()
    /**
     * These repeat buttonText and menuButtonText exactly. Keep each pair in step if they are meant
     * to look alike.
     */
    override val buttonButtonText: TextStyle = typographyData.buttonButtonText.toTextStyle()
    override val buttonMenuButtonText: TextStyle = typographyData.buttonMenuButtonText.toTextStyle()
    /**
     * Private members are not part of LdTypographyThemeV2 and cannot be read from outside this
     * class, but they are still built at construction.
     */
    override val headlineRegular: TextStyle = typographyData.headlineRegular.toTextStyle()
    override val headlineUnderline: TextStyle = typographyData.headlineUnderline.toTextStyle()
    override val headlineStrikethrough: TextStyle = typographyData.headlineStrikethrough.toTextStyle()
    override val headlineItalic: TextStyle = typographyData.headlineItalic.toTextStyle()
    override val largeTitleRegular: TextStyle = typographyData.largeTitleRegular.toTextStyle()
    override val largeTitleUnderline: TextStyle = typographyData.largeTitleUnderline.toTextStyle()
    override val largeTitleStrikethrough: TextStyle = typographyData.largeTitleStrikethrough.toTextStyle()
    override val largeTitleItalic: TextStyle = typographyData.largeTitleItalic.toTextStyle()
    override val title1Regular: TextStyle = typographyData.title1Regular.toTextStyle()
    override val title1Underline: TextStyle = typographyData.title1Underline.toTextStyle()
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
    override val body1BoldRegular: TextStyle = typographyData.body1BoldRegular.toTextStyle()
    override val body1BoldUnderline: TextStyle = typographyData.body1BoldUnderline.toTextStyle()
    override val body1BoldStrikethrough: TextStyle = typographyData.body1BoldStrikethrough.toTextStyle()
    override val body1BoldItalic: TextStyle = typographyData.body1BoldItalic.toTextStyle()
    override val body1RegularRegular: TextStyle = typographyData.body1RegularRegular.toTextStyle()
    override val body1RegularUnderline: TextStyle = typographyData.body1RegularUnderline.toTextStyle()
    override val body1RegularStrikethrough: TextStyle = typographyData.body1RegularStrikethrough.toTextStyle()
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
    /**
     * The body4 variants use fontXSmallSize, the same size token as body3. So body3 and body4
     * members with the same factory render identically, for example body3BoldRegular and
     * body4BoldRegular are both bold at fontXSmallSize. Giving body4 its own size means changing
     * these lines.
     */
    override val body4RegularRegular: TextStyle = typographyData.body4RegularRegular.toTextStyle()
    override val body4RegularUnderline: TextStyle = typographyData.body4RegularUnderline.toTextStyle()
    override val body4RegularStrikethrough: TextStyle = typographyData.body4RegularStrikethrough.toTextStyle()
    override val body4RegularItalic: TextStyle = typographyData.body4RegularItalic.toTextStyle()
    override val body4BoldRegular: TextStyle = typographyData.body4BoldRegular.toTextStyle()
    override val body4BoldUnderline: TextStyle = typographyData.body4BoldUnderline.toTextStyle()
    override val body4BoldStrikethrough: TextStyle = typographyData.body4BoldStrikethrough.toTextStyle()
    override val body4BoldItalic: TextStyle = typographyData.body4BoldItalic.toTextStyle()
    /**
     * body5 steps down to fontXXSmallSize, and both body6 groups step down to fontXXXSmallSize.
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
    override val linkLink01: TextStyle = typographyData.linkLink01.toTextStyle()
    override val linkLink02: TextStyle = typographyData.linkLink02.toTextStyle()
    override val linkLink03: TextStyle = typographyData.linkLink03.toTextStyle()
    /**
     * These three use the same factories and sizes as alertTitle, alertBody and alertLink, so each
     * pair renders the same. Editing only one member of a pair makes them diverge.
     */
    override val alertTitleText: TextStyle = typographyData.alertTitleText.toTextStyle()
    override val alertBodyText: TextStyle = typographyData.alertBodyText.toTextStyle()
    override val alertLinkText: TextStyle = typographyData.alertLinkText.toTextStyle()
    override val productTileTitleText: TextStyle = typographyData.productTileTitleText.toTextStyle()
    override val productTilePackageSizeText: TextStyle = typographyData.productTilePackageSizeText.toTextStyle()
    override val productTilePriceText: TextStyle = typographyData.productTilePriceText.toTextStyle()
    override val productTileWasPriceText: TextStyle = typographyData.productTileWasPriceText.toTextStyle()
    override val productTilePcoCalloutText: TextStyle = typographyData.productTilePcoCalloutText.toTextStyle()
    /**
     * Same factories and sizes as bannerTitleLarge and bannerBodyLarge.
     */
    override val bannerTitle: TextStyle = typographyData.bannerTitle.toTextStyle()
    override val bannerBody: TextStyle = typographyData.bannerBody.toTextStyle()
    override val appBarSearchPlaceholder: TextStyle = typographyData.appBarSearchPlaceholder.toTextStyle()
    override val appBarPageTitle: TextStyle = typographyData.appBarPageTitle.toTextStyle()
    override val appBarCartNumber: TextStyle = typographyData.appBarCartNumber.toTextStyle()
    override val appBarOffersLoaded: TextStyle = typographyData.appBarOffersLoaded.toTextStyle()
    override val appBarPointsBalanceText: TextStyle = typographyData.appBarPointsBalanceText.toTextStyle()
    override val appBarPointsBalanceErrorText: TextStyle = typographyData.appBarPointsBalanceErrorText.toTextStyle()
    /**
     * Shares fontPriceXSmallSize and bold with priceTextXSmall, so the points number follows price
     * sizing, not body sizing.
     */
    override val appBarPointsBalanceNumber: TextStyle = typographyData.appBarPointsBalanceNumber.toTextStyle()
    override val appBarPointsBalance: TextStyle = typographyData.appBarPointsBalance.toTextStyle()
    override val appBarRedeemableValue: TextStyle = typographyData.appBarRedeemableValue.toTextStyle()
    /**
     * These match offerTileSubcopyText, starRatingReviewText and starRatingLargeReviewText in face
     * and size.
     */
    override val offerTileExpiryText: TextStyle = typographyData.offerTileExpiryText.toTextStyle()
    override val starRatingText: TextStyle = typographyData.starRatingText.toTextStyle()
    override val starRatingLargeText: TextStyle = typographyData.starRatingLargeText.toTextStyle()
    override val body6BoldRegular: TextStyle = typographyData.body6BoldRegular.toTextStyle()
    override val body6BoldItalic: TextStyle = typographyData.body6BoldItalic.toTextStyle()
    override val body6BoldStrikethrough: TextStyle = typographyData.body6BoldStrikethrough.toTextStyle()
    override val body6BoldUnderline: TextStyle = typographyData.body6BoldUnderline.toTextStyle()
    /**
     * Same factories and sizes as queryItemTyped and queryItemSuggested.
     */
    override val searchQueryItemTyped: TextStyle = typographyData.searchQueryItemTyped.toTextStyle()
    override val searchQueryItemSuggested: TextStyle = typographyData.searchQueryItemSuggested.toTextStyle()
    /**
     * Heading size follows heading level, all bold: h1 uses fontTitlePageSize, h2 to h4 use
     * fontTitle1Size to fontTitle3Size, h5 uses fontSmallSize and h6 uses fontXSmallSize.
     * Paragraphs and list items below share fontRegularSize in the regular face.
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

private fun PcxTextStyleData.toTextStyle(): TextStyle = TextStyle(
    fontFamily = getFontFamily(fontFamily),
    fontWeight = getFontWeight(fontWeight),
    fontStyle = getFontStyle(fontWeight),
    fontSize = fontSize.sp,
    lineHeight = lineHeight.sp,
    letterSpacing = letterSpacing.sp,
    textDecoration = getTextDecoration(textDecoration)
)
