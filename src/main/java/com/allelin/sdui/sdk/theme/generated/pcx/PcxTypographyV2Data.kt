/*
 * Holds a fixed table of named text styles, one mutable property per style. Each property starts
 * as a new PcxTextStyleData built from six positional values: the family "Roboto", a weight
 * string, two integers, a signed decimal and a decoration keyword. Nothing here computes or checks
 * these values; callers read a property or assign a replacement. Every PcxTypographyV2Data
 * instance builds its own set of objects when it is constructed. Component-named entries (nav,
 * price, card, banner, app bar and others) sit beside scale-named groups (headline, largeTitle,
 * title1–title3, body1–body6, markdown), and many entries repeat the same six values.
 */
package com.allelin.sdui.sdk.theme.generated.pcx

/**
 * The class has no constructor parameters, methods or validation, so any PcxTextStyleData can be
 * assigned to any property; the initializers below are the only values the class supplies. Across
 * every default, the first integer is never smaller than the second. Only
 * appBarPointsBalanceNumber has the two equal (34 and 34).
 */
class PcxTypographyV2Data {
    /**
     * navTabText and navChipText differ only in weight, SemiBold versus Regular. Both use the
     * 16/12 pair with a 0.0 decimal, the same values as body5BoldRegular and body5RegularRegular.
     */
    var navTabText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var navChipText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    /**
     * The swapAndSave entries use two integer pairs: 21/16 for headlines and subcopy, and 22/17
     * for price and product name. At 21/16 the decimal follows the weight: Regular gets -0.24
     * here, while SemiBold gets -0.32 in swapAndSaveSavingsHeadline. body2RegularRegular and
     * body2BoldRegular split the same way.
     */
    var swapAndSaveCurrentHeadline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var swapAndSavePrice: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var swapAndSaveProductName: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var swapAndSaveSavingsHeadline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var swapAndSaveSubcopy: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var storeIdentifierStoreName: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * These two repeat the values of starRatingText and starRatingLargeText further down. Each
     * property owns a separate object, so assigning a new style to one member of such a pair
     * leaves its twin unchanged.
     */
    var starRatingReviewText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var starRatingLargeReviewText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var snackbarBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    /**
     * The active and expired reward entries are identical, as are shoppingListItemCurrentPrice and
     * its Expired variant below, so these defaults carry no difference between the two states.
     * These two are the only entries using the 13/12 pair, and they use "Bold" rather than
     * SemiBold.
     */
    var shoppingListItemRewardTextActive: PcxTextStyleData = PcxTextStyleData("Roboto", "Bold", 13, 12, -0.32, "none")
    var shoppingListItemRewardTextExpired: PcxTextStyleData = PcxTextStyleData("Roboto", "Bold", 13, 12, -0.32, "none")
    var shoppingListItemName: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    /**
     * Subcopy and brand use the "Medium" weight with 13/11 and a 0.0 decimal, whereas most Regular
     * and SemiBold entries at 13/11 use 0.06.
     */
    var shoppingListItemSubcopy: PcxTextStyleData = PcxTextStyleData("Roboto", "Medium", 13, 11, 0.0, "none")
    var shoppingListItemBrand: PcxTextStyleData = PcxTextStyleData("Roboto", "Medium", 13, 11, 0.0, "none")
    var shoppingListItemCurrentPrice: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var shoppingListItemCurrentPriceExpired: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    /**
     * This is the only shopping list entry with "line-through". It uses a positive 0.25 decimal at
     * the 20/15 pair, where the body3 entries of that size use -0.23.
     */
    var shoppingListItemNameChecked: PcxTextStyleData = PcxTextStyleData("Roboto", "Medium", 20, 15, 0.25, "line-through")
    /**
     * The 24/20 pair with 0.38 at SemiBold matches title3Regular. dialogTitle, cardVerticalTitle,
     * bannerTitleSmall, bannerTitle, appBarPageTitle and priceBigDeal share the same values.
     */
    var sheetHeaderTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    /**
     * queryItemTyped and queryItemSuggested repeat searchQueryItemTyped and
     * searchQueryItemSuggested exactly. Within each pair only the weight differs: Regular for
     * typed, SemiBold for suggested.
     */
    var queryItemTyped: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var queryItemSuggested: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var progressStampNumberText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var progressStampText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var progressBarText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    /**
     * productTitleBrandText and productTitleBrandTextInactive differ only in decoration,
     * "underline" versus "none". productTileBrandText matches the inactive variant.
     */
    var productTitleBrandText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "underline")
    var productTitleBrandTextInactive: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var productTilePackageSize: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * productTilePcoCallout equals productTilePcoCalloutText declared later. Likewise,
     * productTileTitle and productTilePackageSize equal their ...Text counterparts, each as a
     * separate object.
     */
    var productTilePcoCallout: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var productTileBrandText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileMemberPrice: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTileAddOnText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var productTileRecipientTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var productTileRecipientBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var productTileFrameBadgeText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    /**
     * priceText, priceTextSmall and priceTextXSmall step down through the 18/13, 16/12 and 13/11
     * pairs at SemiBold. priceTextXSmallDeem differs from priceTextXSmall only by its Regular
     * weight.
     */
    var priceText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var priceTextSmall: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var priceTextXSmallDeem: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceTextXSmall: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var priceBigDeal: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    /**
     * priceWasText, priceWasTextPrimary, priceWasTextSmall and priceWasTextXSmall carry
     * "line-through". priceWasTextSecondary carries "none" and holds the same values as
     * priceTextSecondary.
     */
    var priceWasText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    /**
     * priceTextPrimary uses title2Regular's values (28/22, 0.35). priceWasTextPrimary steps down
     * to the title3 pair, 24/20 with 0.38, and adds "line-through".
     */
    var priceTextPrimary: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var priceWasTextPrimary: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "line-through")
    var priceDescriptor: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var priceTextSecondary: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var priceWasTextSecondary: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * The priceInfo, priceCta and priceUnit entries all sit at 13/11 with 0.06. They vary only by
     * weight: SemiBold for the title and CTA, Regular for the rest.
     */
    var priceInfoTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var priceInfoSubtitle: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceInfoDetails: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceCtaText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var priceUnitText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var priceWasTextSmall: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "line-through")
    var priceWasTextXSmall: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "line-through")
    var pcoBasePointsText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * orderSummaryWasPrice is orderSummaryDefault plus "line-through". orderSummaryBold takes the
     * SemiBold 21/16 decimal of -0.32 rather than the Regular -0.24.
     */
    var orderSummaryDefault: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var orderSummarySmall: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var orderSummaryBold: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var orderSummaryWasPrice: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "line-through")
    var offerTileHeaderText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * offerTileRewardText and offerTileTitleText are identical, both SemiBold at 22/17 with -0.41,
     * like body1BoldRegular.
     */
    var offerTileRewardText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var offerTileTitleText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var offerTileQualificationText: PcxTextStyleData = PcxTextStyleData("Roboto", "Medium", 18, 13, 0.0, "undefined")
    var offerTileSubcopyText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * offerTileLink and offerTileInternalLink are identical. Both are underlined at 21/16 with
     * -0.24, the values of body2RegularUnderline.
     */
    var offerTileLink: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    var offerTileProductText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var offerTileImageErrorText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var offerTileInternalLink: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    /**
     * This entry drops to the 20/15 pair, one step below offerTileRewardText's 22/17, keeps that
     * entry's -0.41 decimal, and adds "line-through".
     */
    var offerTileRewardTextWas: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.41, "line-through")
    var menutileLabelDefault: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var imageGalleryZoomHeadlineText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var imageGalleryZoomCaptionText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var iconButtonDefaultText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var fulfillmentBodyText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var fulfillmentBodyTextEmphasized: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var fulfillmentHeadlineText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var fulfillmentDisclaimerText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * formLabelText, formHelperText and formErrorText are identical, all matching
     * body3RegularRegular. formLabelTextSm uses the smaller 18/13 pair, and formInputText the
     * larger 22/17.
     */
    var formLabelText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var formLabelTextSm: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var formInputText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var formHelperText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var formErrorText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var filtersLabelDefault: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var filterGroupLink: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * dialogTitle takes the title3 values. dialogBody and controlLabel both match
     * body3RegularRegular.
     */
    var dialogTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var dialogBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var controlLabel: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    /**
     * Vertical cards use larger pairs than horizontal ones: title 24/20 versus 22/17, body 21/16
     * versus 18/13.
     */
    var cardVerticalTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var cardVerticalBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var cardHorizontalTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var cardHorizontalBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var cardLink: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    var cardCtaText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * cardMiniInfoTitle and cardInfoTitle are identical. cardMiniInfoBody and cardInfoBody are
     * likewise identical at 16/12.
     */
    var cardMiniInfoTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var cardInfoTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var cardInfoSubTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var cardInfoBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var cardInfoDisclaimer: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var cardMiniInfoBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var cardInfoCtaText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var canvasHeaderText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * The countdown text reuses title1Regular's values (34/28, 0.34), a larger pair than
     * canvasHeaderText's 21/16.
     */
    var canvasHeaderCountdownText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    /**
     * The 21/17 pair with 0.25 appears only here and in buttonButtonText. linkLink01 uses the same
     * integers with a 0.0 decimal.
     */
    var buttonText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 17, 0.25, "none")
    var buttonUtilityText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var menuButtonText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var buttonViewAllText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var tableEmphasizedText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var tableDefaultText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    /**
     * bannerTitleSmall and bannerBodySmall hold the same values as bannerTitle and bannerBody
     * further down. The Large variants move to the title2 and body1 values.
     */
    var bannerTitleSmall: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var bannerBodySmall: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var bannerTitleLarge: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var bannerBodyLarge: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var bannerSuperheadline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    /**
     * badgeText, dealBadgeText and badgeDealText are three separate objects with identical values.
     */
    var badgeText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var dealBadgeText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * These three match alertTitleText, alertBodyText and alertLinkText declared later. The link
     * differs from the body only by "underline".
     */
    var alertTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var alertBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var alertLink: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    var actionSheetOfferQualificationText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * actionSheetActionText and actionSheetOfferRewardText are identical. actionSheetText differs
     * from them only by Regular weight.
     */
    var actionSheetActionText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var actionSheetOfferRewardText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var actionSheetText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var actionSheetLink: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var accordionTitleText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var accordionBodyText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * The atl and atc entries follow the same scale as the body groups: 22/17 with -0.41, and
     * 21/16 with -0.24 for Regular or -0.32 for SemiBold.
     */
    var atlDetailText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var atlText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var atcQuantityText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var atcFullQuantityText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var badgeDealText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    /**
     * buttonButtonText and buttonMenuButtonText duplicate buttonText and menuButtonText. Updating
     * one of each pair does not update the other.
     */
    var buttonButtonText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 17, 0.25, "none")
    var buttonMenuButtonText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    /**
     * From here the scale groups come in variants of one style. The Regular and Italic variants
     * use "none", and Underline and Strikethrough add "underline" or "line-through". Italic lives
     * only in the weight string: "SemiBold Italic" for SemiBold groups, "Italic" for
     * Regular-weight ones.
     */
    var headlineRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var headlineUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "underline")
    var headlineStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "line-through")
    var headlineItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 22, 17, -0.41, "none")
    /**
     * largeTitle uses the largest pair in the table, 41/34 with 0.41.
     */
    var largeTitleRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "none")
    var largeTitleUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "underline")
    var largeTitleStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 41, 34, 0.41, "line-through")
    var largeTitleItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 41, 34, 0.41, "none")
    /**
     * title1 through title3 step down through 34/28, 28/22 and 24/20, each with a positive
     * decimal: 0.34, 0.35 and 0.38.
     */
    var title1Regular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    var title1Underline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "underline")
    var title1Strikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "line-through")
    var title1Italic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 34, 28, 0.34, "none")
    var title2Regular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var title2Underline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "underline")
    var title2Strikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "line-through")
    var title2Italic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 28, 22, 0.35, "none")
    var title3Regular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var title3Underline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "underline")
    var title3Strikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "line-through")
    var title3Italic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 24, 20, 0.38, "none")
    /**
     * body1Bold holds the same values as the headline group, and body1Regular differs from it only
     * in weight. All eight use 22/17 with -0.41.
     */
    var body1BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var body1BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "underline")
    var body1BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "line-through")
    var body1BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 22, 17, -0.41, "none")
    var body1RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    var body1RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "underline")
    var body1RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "line-through")
    var body1RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 22, 17, -0.41, "none")
    /**
     * At 21/16 the bold and regular body2 groups differ in decimal as well as weight: -0.32 for
     * SemiBold, -0.24 for Regular.
     */
    var body2BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var body2BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "underline")
    var body2BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "line-through")
    var body2BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 21, 16, -0.32, "none")
    var body2RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var body2RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "underline")
    var body2RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "line-through")
    var body2RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 21, 16, -0.24, "none")
    /**
     * Both body3 groups use 20/15 with -0.23 and differ only in weight.
     */
    var body3BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var body3BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "underline")
    var body3BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "line-through")
    var body3BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 20, 15, -0.23, "none")
    var body3RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var body3RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    var body3RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "line-through")
    var body3RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 20, 15, -0.23, "none")
    /**
     * body4 declares the Regular group before the Bold group. Both use 18/13 with a 0.0 decimal.
     */
    var body4RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var body4RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "underline")
    var body4RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "line-through")
    var body4RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 18, 13, 0.0, "none")
    var body4BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var body4BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "underline")
    var body4BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "line-through")
    var body4BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 18, 13, 0.0, "none")
    /**
     * body5 follows the same layout at 16/12 with 0.0.
     */
    var body5RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var body5RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "underline")
    var body5RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "line-through")
    var body5RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 16, 12, 0.0, "none")
    var body5BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var body5BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "underline")
    var body5BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "line-through")
    var body5BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 16, 12, 0.0, "none")
    /**
     * Only the Regular body6 group is declared here. The Bold body6 entries come later, in the
     * order Regular, Italic, Strikethrough, Underline.
     */
    var body6RegularRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var body6RegularUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "underline")
    var body6RegularStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "line-through")
    var body6RegularItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "Italic", 13, 11, 0.06, "none")
    /**
     * linkLink01 and linkLink02 differ only in the second integer, 17 versus 16. linkLink03
     * matches body3RegularUnderline.
     */
    var linkLink01: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 17, 0.0, "underline")
    var linkLink02: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, 0.0, "underline")
    var linkLink03: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    var alertTitleText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    var alertBodyText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var alertLinkText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "underline")
    /**
     * productTileTitleText, productTilePackageSizeText and productTilePcoCalloutText repeat the
     * values of the earlier productTile entries without the Text suffix.
     */
    var productTileTitleText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 16, 12, 0.0, "none")
    var productTilePackageSizeText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var productTilePriceText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 22, 17, -0.41, "none")
    /**
     * This entry shares priceWasText's 18/13 Regular values but uses "none" instead of
     * "line-through".
     */
    var productTileWasPriceText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var productTilePcoCalloutText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 18, 13, 0.0, "none")
    var bannerTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var bannerBody: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * The app bar entries span from the 13/11 cart number to the 34/34 points balance number.
     */
    var appBarSearchPlaceholder: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 18, 13, 0.0, "none")
    var appBarPageTitle: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var appBarCartNumber: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var appBarOffersLoaded: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    /**
     * The combination of "Bold" weight, 22/16 and 0.34 appears in no other entry. The next-but-one
     * entry is the only "ExtraBold" one.
     */
    var appBarPointsBalanceText: PcxTextStyleData = PcxTextStyleData("Roboto", "Bold", 22, 16, 0.34, "none")
    var appBarPointsBalanceErrorText: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var appBarPointsBalanceNumber: PcxTextStyleData = PcxTextStyleData("Roboto", "ExtraBold", 34, 34, 0.35, "none")
    var appBarPointsBalance: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var appBarRedeemableValue: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var offerTileExpiryText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 13, 11, 0.06, "none")
    var starRatingText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 16, 12, 0.0, "none")
    var starRatingLargeText: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    /**
     * The Bold body6 entries use 13/11 at SemiBold. The Italic variant carries "SemiBold Italic"
     * with decoration "none".
     */
    var body6BoldRegular: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "none")
    var body6BoldItalic: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold Italic", 13, 11, 0.06, "none")
    var body6BoldStrikethrough: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.41, "line-through")
    var body6BoldUnderline: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 13, 11, 0.06, "underline")
    var searchQueryItemTyped: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 20, 15, -0.23, "none")
    var searchQueryItemSuggested: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    /**
     * The six markdown headings reuse the SemiBold scale from largest to smallest: title1, title2
     * and title3, then the headline/body1Bold, body2Bold and body3Bold values.
     */
    var markdownHeading1: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 34, 28, 0.34, "none")
    var markdownHeading2: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 28, 22, 0.35, "none")
    var markdownHeading3: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 24, 20, 0.38, "none")
    var markdownHeading4: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 22, 17, -0.41, "none")
    var markdownHeading5: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 21, 16, -0.32, "none")
    var markdownHeading6: PcxTextStyleData = PcxTextStyleData("Roboto", "SemiBold", 20, 15, -0.23, "none")
    /**
     * markdownParagraph and markdownListItem are identical, both matching body2RegularRegular at
     * 21/16 with -0.24.
     */
    var markdownParagraph: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
    var markdownListItem: PcxTextStyleData = PcxTextStyleData("Roboto", "Regular", 21, 16, -0.24, "none")
}
