package com.allelin.sdui.sdk.theme.generated.theme

import androidx.compose.ui.text.TextStyle as c0_2

/**
 * Every member has a default, so an implementation may override any subset of them, or none. A
 * style left alone resolves to the no-argument c0_2(), not to a related style. For example,
 * headlineBold does not fall back to headlineRegular.
 */
interface LdTypographyThemeV2 {
    /**
     * Interfaces hold no state, so this getter evaluates c0_2() again on every read and nothing is
     * cached. An implementation that wants one stored value per style must override with its own
     * property. The same holds for every member below.
     */
    val largeTitleBold: c0_2
        get() = c0_2()
    val largeTitleItalic: c0_2
        get() = c0_2()
    val largeTitleRegular: c0_2
        get() = c0_2()
    val largeTitleStrikethrough: c0_2
        get() = c0_2()
    val largeTitleUnderline: c0_2
        get() = c0_2()
    /**
     * largeTitle, headline and title1 to title3 each have the same five variants: Bold, Italic,
     * Regular, Strikethrough and Underline. Each variant is its own member, so Italic or Underline
     * never inherits a size or weight set on Regular.
     */
    val headlineBold: c0_2
        get() = c0_2()
    val headlineItalic: c0_2
        get() = c0_2()
    val headlineRegular: c0_2
        get() = c0_2()
    val headlineStrikethrough: c0_2
        get() = c0_2()
    val headlineUnderline: c0_2
        get() = c0_2()
    val title1Bold: c0_2
        get() = c0_2()
    val title1Italic: c0_2
        get() = c0_2()
    val title1Regular: c0_2
        get() = c0_2()
    val title1Strikethrough: c0_2
        get() = c0_2()
    val title1Underline: c0_2
        get() = c0_2()
    val title2Bold: c0_2
        get() = c0_2()
    val title2Italic: c0_2
        get() = c0_2()
    val title2Regular: c0_2
        get() = c0_2()
    val title2Strikethrough: c0_2
        get() = c0_2()
    val title2Underline: c0_2
        get() = c0_2()
    val title3Bold: c0_2
        get() = c0_2()
    val title3Italic: c0_2
        get() = c0_2()
    val title3Regular: c0_2
        get() = c0_2()
    val title3Strikethrough: c0_2
        get() = c0_2()
    val title3Underline: c0_2
        get() = c0_2()
    /**
     * In the body scale the second word is the weight and the third is the decoration. So
     * body1BoldRegular is bold with no decoration, and body1RegularRegular is plain. Each level
     * from 1 to 6 has all eight combinations, and no member of one level reads another.
     */
    val body1BoldItalic: c0_2
        get() = c0_2()
    val body1BoldRegular: c0_2
        get() = c0_2()
    val body1BoldStrikethrough: c0_2
        get() = c0_2()
    val body1BoldUnderline: c0_2
        get() = c0_2()
    val body1RegularItalic: c0_2
        get() = c0_2()
    val body1RegularRegular: c0_2
        get() = c0_2()
    val body1RegularStrikethrough: c0_2
        get() = c0_2()
    val body1RegularUnderline: c0_2
        get() = c0_2()
    val body2BoldItalic: c0_2
        get() = c0_2()
    val body2BoldRegular: c0_2
        get() = c0_2()
    val body2BoldStrikethrough: c0_2
        get() = c0_2()
    val body2BoldUnderline: c0_2
        get() = c0_2()
    val body2RegularItalic: c0_2
        get() = c0_2()
    val body2RegularRegular: c0_2
        get() = c0_2()
    val body2RegularStrikethrough: c0_2
        get() = c0_2()
    val body2RegularUnderline: c0_2
        get() = c0_2()
    val body3BoldItalic: c0_2
        get() = c0_2()
    val body3BoldRegular: c0_2
        get() = c0_2()
    val body3BoldStrikethrough: c0_2
        get() = c0_2()
    val body3BoldUnderline: c0_2
        get() = c0_2()
    val body3RegularItalic: c0_2
        get() = c0_2()
    val body3RegularRegular: c0_2
        get() = c0_2()
    val body3RegularStrikethrough: c0_2
        get() = c0_2()
    val body3RegularUnderline: c0_2
        get() = c0_2()
    val body4BoldItalic: c0_2
        get() = c0_2()
    val body4BoldRegular: c0_2
        get() = c0_2()
    val body4BoldStrikethrough: c0_2
        get() = c0_2()
    val body4BoldUnderline: c0_2
        get() = c0_2()
    val body4RegularItalic: c0_2
        get() = c0_2()
    val body4RegularRegular: c0_2
        get() = c0_2()
    val body4RegularStrikethrough: c0_2
        get() = c0_2()
    val body4RegularUnderline: c0_2
        get() = c0_2()
    val body5BoldItalic: c0_2
        get() = c0_2()
    val body5BoldRegular: c0_2
        get() = c0_2()
    val body5BoldStrikethrough: c0_2
        get() = c0_2()
    val body5BoldUnderline: c0_2
        get() = c0_2()
    val body5RegularItalic: c0_2
        get() = c0_2()
    val body5RegularRegular: c0_2
        get() = c0_2()
    val body5RegularStrikethrough: c0_2
        get() = c0_2()
    val body5RegularUnderline: c0_2
        get() = c0_2()
    val body6BoldItalic: c0_2
        get() = c0_2()
    val body6BoldRegular: c0_2
        get() = c0_2()
    val body6BoldStrikethrough: c0_2
        get() = c0_2()
    val body6BoldUnderline: c0_2
        get() = c0_2()
    val body6RegularItalic: c0_2
        get() = c0_2()
    val body6RegularRegular: c0_2
        get() = c0_2()
    val body6RegularStrikethrough: c0_2
        get() = c0_2()
    val body6RegularUnderline: c0_2
        get() = c0_2()
    /**
     * Each link level has a plain member and an External member, and the External one does not
     * derive from the plain one. Overriding linkLink01 alone leaves linkLink01External at the
     * default.
     */
    val linkLink01: c0_2
        get() = c0_2()
    val linkLink01External: c0_2
        get() = c0_2()
    val linkLink02: c0_2
        get() = c0_2()
    val linkLink02External: c0_2
        get() = c0_2()
    val linkLink03: c0_2
        get() = c0_2()
    val linkLink03External: c0_2
        get() = c0_2()
    /**
     * From here on, members name a component rather than a scale step. None of them derives from
     * the scale above, so changing body1RegularRegular does not move dialogBody or any other
     * component style.
     */
    val pcoBasePointsText: c0_2
        get() = c0_2()
    val progressBarText: c0_2
        get() = c0_2()
    val accordionBodyText: c0_2
        get() = c0_2()
    val accordionTitleText: c0_2
        get() = c0_2()
    val actionSheetActionText: c0_2
        get() = c0_2()
    val actionSheetLink: c0_2
        get() = c0_2()
    val actionSheetOfferQualificationText: c0_2
        get() = c0_2()
    val actionSheetOfferRewardText: c0_2
        get() = c0_2()
    val actionSheetText: c0_2
        get() = c0_2()
    /**
     * alertBody and alertBodyText are separate members, as are alertLink and alertLinkText, and
     * alertTitle and alertTitleText. Overriding one leaves the other at its default, so a theme
     * that sets only one of a pair gives the other the no-argument c0_2().
     */
    val alertBody: c0_2
        get() = c0_2()
    val alertBodyText: c0_2
        get() = c0_2()
    val alertLink: c0_2
        get() = c0_2()
    val alertLinkText: c0_2
        get() = c0_2()
    val alertTitle: c0_2
        get() = c0_2()
    val alertTitleText: c0_2
        get() = c0_2()
    val appBarCartNumber: c0_2
        get() = c0_2()
    val appBarOffersLoaded: c0_2
        get() = c0_2()
    val appBarPageTitle: c0_2
        get() = c0_2()
    val appBarPointsBalance: c0_2
        get() = c0_2()
    val appBarPointsBalanceErrorText: c0_2
        get() = c0_2()
    val appBarPointsBalanceNumber: c0_2
        get() = c0_2()
    val appBarPointsBalanceText: c0_2
        get() = c0_2()
    val appBarRedeemableValue: c0_2
        get() = c0_2()
    val appBarSearchPlaceholder: c0_2
        get() = c0_2()
    val atcFullQuantityText: c0_2
        get() = c0_2()
    val atcQuantityText: c0_2
        get() = c0_2()
    val atlDetailText: c0_2
        get() = c0_2()
    val atlText: c0_2
        get() = c0_2()
    val badgeBadgeText: c0_2
        get() = c0_2()
    val badgeDealText: c0_2
        get() = c0_2()
    val badgeText: c0_2
        get() = c0_2()
    val bannerBody: c0_2
        get() = c0_2()
    val bannerBodyLarge: c0_2
        get() = c0_2()
    val bannerBodySmall: c0_2
        get() = c0_2()
    val bannerSuperheadline: c0_2
        get() = c0_2()
    val bannerTitle: c0_2
        get() = c0_2()
    val bannerTitleLarge: c0_2
        get() = c0_2()
    val bannerTitleSmall: c0_2
        get() = c0_2()
    val buttonButtonText: c0_2
        get() = c0_2()
    val buttonMenuButtonText: c0_2
        get() = c0_2()
    val buttonText: c0_2
        get() = c0_2()
    val buttonUtilityText: c0_2
        get() = c0_2()
    val buttonViewAllText: c0_2
        get() = c0_2()
    val canvasHeaderCountdownText: c0_2
        get() = c0_2()
    val canvasHeaderText: c0_2
        get() = c0_2()
    val cardCtaText: c0_2
        get() = c0_2()
    val cardHorizontalBody: c0_2
        get() = c0_2()
    val cardHorizontalTitle: c0_2
        get() = c0_2()
    val cardInfoBody: c0_2
        get() = c0_2()
    val cardInfoCtaText: c0_2
        get() = c0_2()
    val cardInfoDisclaimer: c0_2
        get() = c0_2()
    val cardInfoSubTitle: c0_2
        get() = c0_2()
    val cardInfoTitle: c0_2
        get() = c0_2()
    val cardLink: c0_2
        get() = c0_2()
    val cardMiniInfoBody: c0_2
        get() = c0_2()
    val cardMiniInfoTitle: c0_2
        get() = c0_2()
    val cardVerticalBody: c0_2
        get() = c0_2()
    val cardVerticalTitle: c0_2
        get() = c0_2()
    val controlLabel: c0_2
        get() = c0_2()
    /**
     * dealBadgeText and badgeDealText are independent, and neither getter refers to the other.
     */
    val dealBadgeText: c0_2
        get() = c0_2()
    val dialogBody: c0_2
        get() = c0_2()
    val dialogTitle: c0_2
        get() = c0_2()
    val filterGroupLink: c0_2
        get() = c0_2()
    val filtersLabelDefault: c0_2
        get() = c0_2()
    val formErrorText: c0_2
        get() = c0_2()
    val formHelperText: c0_2
        get() = c0_2()
    val formInputText: c0_2
        get() = c0_2()
    val formLabelText: c0_2
        get() = c0_2()
    val formLabelTextSm: c0_2
        get() = c0_2()
    val fulfillmentBodyText: c0_2
        get() = c0_2()
    val fulfillmentBodyTextEmphasized: c0_2
        get() = c0_2()
    val fulfillmentDisclaimerText: c0_2
        get() = c0_2()
    val fulfillmentHeadlineText: c0_2
        get() = c0_2()
    val iconButtonDefaultText: c0_2
        get() = c0_2()
    val imageGalleryZoomCaptionText: c0_2
        get() = c0_2()
    val imageGalleryZoomHeadlineText: c0_2
        get() = c0_2()
    /**
     * The six markdown headings are separate from largeTitle, headline and title1 to title3.
     * Overriding the title scale leaves them at the default.
     */
    val markdownHeading1: c0_2
        get() = c0_2()
    val markdownHeading2: c0_2
        get() = c0_2()
    val markdownHeading3: c0_2
        get() = c0_2()
    val markdownHeading4: c0_2
        get() = c0_2()
    val markdownHeading5: c0_2
        get() = c0_2()
    val markdownHeading6: c0_2
        get() = c0_2()
    val markdownListItem: c0_2
        get() = c0_2()
    val markdownParagraph: c0_2
        get() = c0_2()
    val menuButtonText: c0_2
        get() = c0_2()
    val menutileLabelDefault: c0_2
        get() = c0_2()
    val navChipText: c0_2
        get() = c0_2()
    val navTabText: c0_2
        get() = c0_2()
    val offerTileExpiryText: c0_2
        get() = c0_2()
    val offerTileHeaderText: c0_2
        get() = c0_2()
    val offerTileImageErrorText: c0_2
        get() = c0_2()
    val offerTileInternalLink: c0_2
        get() = c0_2()
    val offerTileLink: c0_2
        get() = c0_2()
    val offerTileProductText: c0_2
        get() = c0_2()
    val offerTileQualificationText: c0_2
        get() = c0_2()
    val offerTileRewardText: c0_2
        get() = c0_2()
    val offerTileRewardTextWas: c0_2
        get() = c0_2()
    val offerTileSubcopyText: c0_2
        get() = c0_2()
    val offerTileTitleText: c0_2
        get() = c0_2()
    val orderSummaryBold: c0_2
        get() = c0_2()
    val orderSummaryDefault: c0_2
        get() = c0_2()
    val orderSummarySmall: c0_2
        get() = c0_2()
    val orderSummaryWasPrice: c0_2
        get() = c0_2()
    val priceBigDeal: c0_2
        get() = c0_2()
    val priceCtaText: c0_2
        get() = c0_2()
    val priceDescriptor: c0_2
        get() = c0_2()
    val priceInfoDetails: c0_2
        get() = c0_2()
    val priceInfoSubtitle: c0_2
        get() = c0_2()
    val priceInfoTitle: c0_2
        get() = c0_2()
    val priceText: c0_2
        get() = c0_2()
    val priceTextPrimary: c0_2
        get() = c0_2()
    val priceTextSecondary: c0_2
        get() = c0_2()
    val priceTextSmall: c0_2
        get() = c0_2()
    val priceTextXSmall: c0_2
        get() = c0_2()
    val priceTextXSmallDeem: c0_2
        get() = c0_2()
    val priceUnitText: c0_2
        get() = c0_2()
    val priceWasText: c0_2
        get() = c0_2()
    val priceWasTextPrimary: c0_2
        get() = c0_2()
    val priceWasTextSecondary: c0_2
        get() = c0_2()
    val priceWasTextSmall: c0_2
        get() = c0_2()
    val priceWasTextXSmall: c0_2
        get() = c0_2()
    val productTileAddOnText: c0_2
        get() = c0_2()
    val productTileBrandText: c0_2
        get() = c0_2()
    val productTileFrameBadgeText: c0_2
        get() = c0_2()
    val productTileMemberPrice: c0_2
        get() = c0_2()
    /**
     * productTilePackageSize and productTilePackageSizeText each keep their own default, as do
     * productTilePcoCallout and productTilePcoCalloutText.
     */
    val productTilePackageSize: c0_2
        get() = c0_2()
    val productTilePackageSizeText: c0_2
        get() = c0_2()
    val productTilePcoCallout: c0_2
        get() = c0_2()
    val productTilePcoCalloutText: c0_2
        get() = c0_2()
    val productTilePriceText: c0_2
        get() = c0_2()
    val productTileRecipientBody: c0_2
        get() = c0_2()
    val productTileRecipientTitle: c0_2
        get() = c0_2()
    val productTileTitle: c0_2
        get() = c0_2()
    val productTileTitleText: c0_2
        get() = c0_2()
    val productTileVariantsText: c0_2
        get() = c0_2()
    val productTileWasPriceText: c0_2
        get() = c0_2()
    val productTitleBrandText: c0_2
        get() = c0_2()
    val productTitleBrandTextInactive: c0_2
        get() = c0_2()
    val progressStampNumberText: c0_2
        get() = c0_2()
    val progressStampText: c0_2
        get() = c0_2()
    /**
     * queryItemSuggested, queryItemTyped, searchQueryItemSuggested and searchQueryItemTyped are
     * four distinct members with no link between them. A change meant for both the queryItem and
     * searchQueryItem forms has to override both names.
     */
    val queryItemSuggested: c0_2
        get() = c0_2()
    val queryItemTyped: c0_2
        get() = c0_2()
    val searchQueryItemSuggested: c0_2
        get() = c0_2()
    val searchQueryItemTyped: c0_2
        get() = c0_2()
    val sheetHeaderTitle: c0_2
        get() = c0_2()
    val shoppingListItemBrand: c0_2
        get() = c0_2()
    val shoppingListItemCurrentPrice: c0_2
        get() = c0_2()
    val shoppingListItemCurrentPriceExpired: c0_2
        get() = c0_2()
    val shoppingListItemName: c0_2
        get() = c0_2()
    val shoppingListItemNameChecked: c0_2
        get() = c0_2()
    val shoppingListItemRewardTextActive: c0_2
        get() = c0_2()
    val shoppingListItemRewardTextExpired: c0_2
        get() = c0_2()
    val shoppingListItemSubcopy: c0_2
        get() = c0_2()
    val snackbarBody: c0_2
        get() = c0_2()
    val starRatingLargeReviewText: c0_2
        get() = c0_2()
    val starRatingLargeText: c0_2
        get() = c0_2()
    val starRatingReviewText: c0_2
        get() = c0_2()
    val starRatingText: c0_2
        get() = c0_2()
    val storeIdentifierStoreName: c0_2
        get() = c0_2()
    val swapAndSaveCurrentHeadline: c0_2
        get() = c0_2()
    val swapAndSavePrice: c0_2
        get() = c0_2()
    val swapAndSaveProductName: c0_2
        get() = c0_2()
    val swapAndSaveSavingsHeadline: c0_2
        get() = c0_2()
    val swapAndSaveSubcopy: c0_2
        get() = c0_2()
    val tableDefaultText: c0_2
        get() = c0_2()
    val tableEmphasizedText: c0_2
        get() = c0_2()
}
