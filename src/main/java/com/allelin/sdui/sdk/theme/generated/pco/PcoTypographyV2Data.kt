/*
 * Holds a fixed set of default text styles as mutable properties of one class. Each property is
 * initialised with a new PcoTextStyleData built from six positional literals: a family name such
 * as "Roboto" or "Noir Pro", a weight or style name, two integers, a Double, and a decoration
 * keyword such as "none", "underline" or "line-through". The class has no constructor parameters,
 * methods or cross-references between properties, so every instance starts with identical values,
 * and the initialisers can run in declaration order with no dependency between them. Each property
 * is a var, so a holder of an instance can replace any single entry without touching the others.
 * In every entry the first integer is greater than or equal to the second.
 */
package com.allelin.sdui.sdk.theme.generated.pco

/**
 * Default PCO typography text styles.
 */
 class PcoTypographyV2Data {
    /**
     * Entries are not grouped by value. navTabText, progressStampNumberText, body2BoldRegular and
     * markdownHeading5 all pass ("Roboto", "Medium", 18, 13, 0.0, "none"), yet each builds its own
     * object. Restyling that shared look therefore means editing every matching line, not one.
     */
    var navTabText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var navChipText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    /**
     * Passes exactly the arguments of navChipText on the line above; the two stay equal only as
     * long as both literals are edited together.
     */
    var swapAndSaveCurrentHeadline = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    /**
     * Same six arguments as priceText, shoppingListItemCurrentPrice and offerTileRewardText. The
     * 20/15 pair combined with -0.41 recurs wherever these entries use "Medium" weight.
     */
    var swapAndSavePrice = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var swapAndSaveProductName = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var swapAndSaveSavingsHeadline = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var swapAndSaveSubcopy = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var storeIdentifierStoreName = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var starRatingReviewText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var starRatingLargeReviewText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var snackbarBody = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    /**
     * The Active and Expired reward entries pass identical arguments. The 13/12 integer pair
     * appears in these two entries and nowhere else in the class.
     */
    var shoppingListItemRewardTextActive = PcoTextStyleData("Roboto", "SemiBold", 13, 12, -0.32, "none")
    var shoppingListItemRewardTextExpired = PcoTextStyleData("Roboto", "SemiBold", 13, 12, -0.32, "none")
    var shoppingListItemName = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var shoppingListItemSubcopy = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var shoppingListItemBrand = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    /**
     * The plain and Expired current-price entries are identical, with Medium weight, 20/15 and
     * -0.41.
     */
    var shoppingListItemCurrentPrice = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var shoppingListItemCurrentPriceExpired = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    /**
     * Differs from shoppingListItemName only in the last argument, "line-through" instead of
     * "none". Any change to the name style must be copied here to keep the checked state matching.
     */
    var shoppingListItemNameChecked = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "line-through")
    /**
     * Same arguments as title3Regular, dialogTitle, priceBigDeal, bannerTitleSmall, bannerTitle
     * and markdownHeading3: Noir Pro "Semi Bold", 24/20, -0.32.
     */
    var sheetHeaderTitle = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var queryItemTyped = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var queryItemSuggested = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var progressStampNumberText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var progressStampText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var progressBarText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    /**
     * productTitleBrandText and productTitleBrandTextInactive differ only in the decoration
     * keyword: "underline" here, "none" on the next line.
     */
    var productTitleBrandText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "underline")
    var productTitleBrandTextInactive = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    /**
     * The 16/13 pair with -0.23 is used only here and in productTileTitleText further down.
     */
    var productTileTitle = PcoTextStyleData("Roboto", "Medium", 16, 13, -0.23, "none")
    var productTilePackageSize = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var productTilePcoCallout = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var productTileBrandText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var productTileMemberPrice = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var productTileAddOnText = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var productTileRecipientTitle = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var productTileRecipientBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var productTileFrameBadgeText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var priceText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var priceTextSmall = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var priceTextXSmallDeem = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var priceTextXSmall = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var priceBigDeal = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    /**
     * Identical to priceWasTextSmall and body3RegularStrikethrough, all being Regular, 18/11, 0.0,
     * "line-through".
     */
    var priceWasText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "line-through")
    /**
     * Same arguments as title2Regular and markdownHeading2.
     */
    var priceTextPrimary = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, -0.32, "none")
    /**
     * Equals title3Strikethrough rather than title2Strikethrough. Its integers are 24/20 and its
     * Double is 0.38, while priceTextPrimary above uses 28/22.
     */
    var priceWasTextPrimary = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, 0.38, "line-through")
    var priceDescriptor = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var priceTextSecondary = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var priceWasTextSecondary = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var priceInfoTitle = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var priceInfoSubtitle = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var priceInfoDetails = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var priceCtaText = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var priceUnitText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var priceWasTextSmall = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "line-through")
    var priceWasTextXSmall = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "line-through")
    var pcoBasePointsText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var orderSummaryDefault = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var orderSummarySmall = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var orderSummaryBold = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    /**
     * Same arguments as body2RegularStrikethrough, which is the 18/13 line-through variant with a
     * Double of 0.0.
     */
    var orderSummaryWasPrice = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    var offerTileHeaderText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var offerTileRewardText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var offerTileTitleText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var offerTileQualificationText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "undefined")
    var offerTileSubcopyText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.06, "undefined")
    var offerTileLink = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var offerTileProductText = PcoTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "undefined")
    var offerTileImageErrorText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var offerTileInternalLink = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    /**
     * Same arguments as body1BoldStrikethrough. It is offerTileRewardText with "line-through" as
     * the last argument.
     */
    var offerTileRewardTextWas = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "line-through")
    var menutileLabelDefault = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var imageGalleryZoomHeadlineText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var imageGalleryZoomCaptionText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var iconButtonDefaultText = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var fulfillmentBodyText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var fulfillmentBodyTextEmphasized = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var fulfillmentHeadlineText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var fulfillmentDisclaimerText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var formLabelText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var formLabelTextSm = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var formInputText = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var formHelperText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var formErrorText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var filtersLabelDefault = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var filterGroupLink = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var dialogTitle = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var dialogBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var controlLabel = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var cardVerticalTitle = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var cardVerticalBody = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var cardHorizontalTitle = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var cardHorizontalBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var cardLink = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var cardCtaText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var cardMiniInfoTitle = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var cardInfoTitle = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var cardInfoSubTitle = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var cardInfoBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var cardInfoDisclaimer = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var cardMiniInfoBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var cardInfoCtaText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var canvasHeaderText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    /**
     * Same arguments as title1Regular and markdownHeading1: Noir Pro "Semi Bold", 34/28, -0.32.
     */
    var canvasHeaderCountdownText = PcoTextStyleData("Noir Pro", "Semi Bold", 34, 28, -0.32, "none")
    /**
     * buttonText and buttonButtonText hold identical arguments but are separate properties.
     * Reassigning one leaves the other unchanged.
     */
    var buttonText = PcoTextStyleData("Roboto", "Bold", 22, 17, 0.41, "none")
    var buttonUtilityText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var menuButtonText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var buttonViewAllText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var tableEmphasizedText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var tableDefaultText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var bannerTitleSmall = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var bannerBodySmall = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var bannerTitleLarge = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, -0.32, "none")
    var bannerBodyLarge = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var bannerSuperheadline = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var badgeText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var dealBadgeText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var appBarPageTitle = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var appBarCartNumber = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var appBarSearchPlaceholder = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var appBarOffersLoaded = PcoTextStyleData("Roboto", "Medium", 22, 17, 0.06, "none")
    var appBarPointsBalanceText = PcoTextStyleData("Noir Pro", "SemiBold", 22, 16, 0.34, "none")
    var appBarPointsBalanceErrorText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    /**
     * The only entry whose two integers are equal (34, 34). Every other entry has a first integer
     * strictly larger than the second, for example 41/34 or 18/11.
     */
    var appBarPointsBalanceNumber = PcoTextStyleData("Noir Pro", "Bold", 34, 34, 0.35, "none")
    var appBarPointsBalance = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var appBarRedeemableValue = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var alertTitle = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var alertBody = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var alertLink = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var actionSheetOfferQualificationText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var actionSheetActionText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var actionSheetOfferRewardText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var actionSheetText = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var actionSheetLink = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var accordionTitleText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var accordionBodyText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var atlDetailText = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var atlText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var atcQuantityText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var atcFullQuantityText = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    /**
     * The Double is not constant within the largeTitle group. largeTitleRegular passes 0.35 while
     * the Underline, Strikethrough and Italic variants pass 0.41. A variant made by copying the
     * Regular line and changing only the decoration would not match these entries.
     */
    var largeTitleRegular = PcoTextStyleData("Noir Pro", "Semi Bold", 41, 34, 0.35, "none")
    var largeTitleUnderline = PcoTextStyleData("Noir Pro", "Semi Bold", 41, 34, 0.41, "underline")
    var largeTitleStrikethrough = PcoTextStyleData("Noir Pro", "Semi Bold", 41, 34, 0.41, "line-through")
    /**
     * Italic variants change the second argument rather than the decoration. Noir Pro "Semi Bold"
     * becomes "Semi Bold Italic", and the last argument stays "none".
     */
    var largeTitleItalic = PcoTextStyleData("Noir Pro", "Semi Bold Italic", 41, 34, 0.41, "none")
    /**
     * In the title1, title2 and title3 groups the Regular entry passes -0.32, while the other
     * three variants pass a positive value. That value is 0.34 for title1, 0.35 for title2 and
     * 0.38 for title3.
     */
    var title1Regular = PcoTextStyleData("Noir Pro", "Semi Bold", 34, 28, -0.32, "none")
    var title1Underline = PcoTextStyleData("Noir Pro", "Semi Bold", 34, 28, 0.34, "underline")
    var title1Strikethrough = PcoTextStyleData("Noir Pro", "Semi Bold", 34, 28, 0.34, "line-through")
    var title1Italic = PcoTextStyleData("Noir Pro", "Semi Bold Italic", 34, 28, 0.34, "none")
    var title2Regular = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, -0.32, "none")
    var title2Underline = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, 0.35, "underline")
    var title2Strikethrough = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, 0.35, "line-through")
    var title2Italic = PcoTextStyleData("Noir Pro", "Semi Bold Italic", 28, 22, 0.35, "none")
    var title3Regular = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var title3Underline = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, 0.38, "underline")
    var title3Strikethrough = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, 0.38, "line-through")
    var title3Italic = PcoTextStyleData("Noir Pro", "Semi Bold Italic", 24, 20, 0.38, "none")
    /**
     * headlineRegular passes 0.06, while its Underline, Strikethrough and Italic siblings pass
     * -0.41, so the group is not uniform in its Double.
     */
    var headlineRegular = PcoTextStyleData("Roboto", "Medium", 22, 17, 0.06, "none")
    var headlineUnderline = PcoTextStyleData("Roboto", "Medium", 22, 17, -0.41, "underline")
    var headlineStrikethrough = PcoTextStyleData("Roboto", "Medium", 22, 17, -0.41, "line-through")
    /**
     * For Roboto "Medium" groups the Italic variant uses "SemiBold Italic" as the second argument.
     * It does not use "Medium Italic".
     */
    var headlineItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 22, 17, -0.41, "none")
    var body1BoldRegular = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var body1BoldUnderline = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "underline")
    var body1BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "line-through")
    var body1BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 20, 15, -0.41, "none")
    /**
     * body1RegularRegular passes 0.25, while the other three body1Regular variants pass 0.0.
     * body1RegularItalic uses plain "Italic" as the second argument.
     */
    var body1RegularRegular = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    var body1RegularUnderline = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.0, "underline")
    var body1RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.0, "line-through")
    var body1RegularItalic = PcoTextStyleData("Roboto", "Italic", 20, 15, 0.0, "none")
    var body2BoldRegular = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var body2BoldUnderline = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "underline")
    var body2BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "line-through")
    var body2BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 18, 13, 0.0, "none")
    /**
     * Same pattern one size down. body2RegularRegular passes 0.06 and its Underline, Strikethrough
     * and Italic siblings pass 0.0.
     */
    var body2RegularRegular = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var body2RegularUnderline = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var body2RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    var body2RegularItalic = PcoTextStyleData("Roboto", "Italic", 18, 13, 0.0, "none")
    /**
     * The body3, body4 and body5 groups carry identical arguments variant for variant: 18/11, 0.0,
     * with "Medium" for Bold and "Regular" for Regular. All twenty-four entries are nonetheless
     * independent properties.
     */
    var body3BoldRegular = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var body3BoldUnderline = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "underline")
    var body3BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "line-through")
    var body3BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 18, 11, 0.0, "none")
    var body3RegularRegular = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var body3RegularUnderline = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var body3RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "line-through")
    var body3RegularItalic = PcoTextStyleData("Roboto", "Italic", 18, 11, 0.0, "none")
    var body4RegularRegular = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var body4RegularUnderline = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var body4RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "line-through")
    var body4RegularItalic = PcoTextStyleData("Roboto", "Italic", 18, 11, 0.0, "none")
    var body4BoldRegular = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var body4BoldUnderline = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "underline")
    var body4BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "line-through")
    var body4BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 18, 11, 0.0, "none")
    var body5RegularRegular = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var body5RegularUnderline = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var body5RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "line-through")
    var body5RegularItalic = PcoTextStyleData("Roboto", "Italic", 18, 11, 0.0, "none")
    var body5BoldRegular = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var body5BoldUnderline = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "underline")
    var body5BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "line-through")
    var body5BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 18, 11, 0.0, "none")
    /**
     * body6 is the only numbered body group using 13/11. All four of its Regular variants pass
     * 0.0.
     */
    var body6RegularRegular = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    var body6RegularUnderline = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "underline")
    var body6RegularStrikethrough = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "line-through")
    var body6RegularItalic = PcoTextStyleData("Roboto", "Italic", 13, 11, 0.0, "none")
    /**
     * These two entries mirror buttonText and menuButtonText exactly, as separate properties built
     * from the same literals.
     */
    var buttonButtonText = PcoTextStyleData("Roboto", "Bold", 22, 17, 0.41, "none")
    var buttonMenuButtonText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    /**
     * Each linkLinkNN entry and its External twin pass identical arguments. Moving from 01 to 02
     * to 03, the integers step from 20/15 to 18/13 to 18/11, with "underline" on all six.
     */
    var linkLink01 = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.0, "underline")
    var linkLink01External = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.0, "underline")
    var linkLink02 = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var linkLink02External = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var linkLink03 = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var linkLink03External = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    /**
     * alertTitleText, alertBodyText and alertLinkText repeat the arguments of alertTitle,
     * alertBody and alertLink. badgeDealText below likewise repeats dealBadgeText.
     */
    var alertTitleText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var alertBodyText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var alertLinkText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "underline")
    var badgeDealText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    /**
     * productTileTitleText, productTilePackageSizeText and productTilePcoCalloutText repeat
     * productTileTitle, productTilePackageSize and productTilePcoCallout argument for argument.
     */
    var productTileTitleText = PcoTextStyleData("Roboto", "Medium", 16, 13, -0.23, "none")
    var productTilePackageSizeText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    /**
     * Matches body1RegularRegular and shoppingListItemName ("Regular", 20/15, 0.25). It does not
     * match priceText, which uses "Medium" and -0.41 at the same integers.
     */
    var productTilePriceText = PcoTextStyleData("Roboto", "Regular", 20, 15, 0.25, "none")
    /**
     * Same arguments as body3RegularRegular and productTileFrameBadgeText: Regular, 18/11, 0.0,
     * "none".
     */
    var productTileWasPriceText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var productTilePcoCalloutText = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    var productTileVariantsText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.0, "none")
    /**
     * bannerTitle and bannerBody repeat bannerTitleSmall and bannerBodySmall, not the Large pair
     * (28/22 and 20/15).
     */
    var bannerTitle = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var bannerBody = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    /**
     * Same arguments as offerTileSubcopyText.
     */
    var offerTileExpiryText = PcoTextStyleData("Roboto", "Regular", 13, 11, 0.06, "undefined")
    /**
     * starRatingText and starRatingLargeText repeat starRatingReviewText and
     * starRatingLargeReviewText.
     */
    var starRatingText = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var starRatingLargeText = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    /**
     * Within body6 Bold, Regular, Italic and Underline pass 0.06, but Strikethrough passes 0.41.
     * By contrast, every body6 Regular variant passes 0.0.
     */
    var body6BoldRegular = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "none")
    var body6BoldItalic = PcoTextStyleData("Roboto", "SemiBold Italic", 13, 11, 0.06, "none")
    var body6BoldStrikethrough = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.41, "line-through")
    var body6BoldUnderline = PcoTextStyleData("Roboto", "Medium", 13, 11, 0.06, "underline")
    /**
     * The two search entries repeat queryItemTyped and queryItemSuggested, which differ only in
     * weight, "Regular" versus "Medium".
     */
    var searchQueryItemTyped = PcoTextStyleData("Roboto", "Regular", 18, 11, 0.0, "none")
    var searchQueryItemSuggested = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    /**
     * Markdown headings 1 to 3 reuse the arguments of title1Regular, title2Regular and
     * title3Regular. Headings 4 to 6 reuse body1BoldRegular, body2BoldRegular and
     * body3BoldRegular.
     */
    var markdownHeading1 = PcoTextStyleData("Noir Pro", "Semi Bold", 34, 28, -0.32, "none")
    var markdownHeading2 = PcoTextStyleData("Noir Pro", "Semi Bold", 28, 22, -0.32, "none")
    var markdownHeading3 = PcoTextStyleData("Noir Pro", "Semi Bold", 24, 20, -0.32, "none")
    var markdownHeading4 = PcoTextStyleData("Roboto", "Medium", 20, 15, -0.41, "none")
    var markdownHeading5 = PcoTextStyleData("Roboto", "Medium", 18, 13, 0.0, "none")
    var markdownHeading6 = PcoTextStyleData("Roboto", "Medium", 18, 11, 0.0, "none")
    /**
     * Paragraph and list item both pass the arguments of body2RegularRegular ("Regular", 18/13,
     * 0.06, "none").
     */
    var markdownParagraph = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
    var markdownListItem = PcoTextStyleData("Roboto", "Regular", 18, 13, 0.06, "none")
}
